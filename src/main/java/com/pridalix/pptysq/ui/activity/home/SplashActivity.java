/*
 * Acts as the launch gate. On the first run it shows an agreement dialog; agreeing saves "flag" as
 * true so later launches skip the dialog, and declining closes the app screen. startMain then
 * fetches the remote configuration. On success it stores the configuration, starts the SDKs, opens
 * MainActivity and finishes; on failure it offers a retry that runs init again.
 */
package com.pridalix.pptysq.ui.activity.home;

import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.ad.AdHelp;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.widget.MessageDialog;
import com.pridalix.pptysq.MyApplication;
import com.pridalix.pptysq.Utils.Dialog.DialogToolClass;
import com.pridalix.pptysq.databinding.ActivitySplashBinding;
import com.pridalix.pptysq.http.MyHttpRetrofit;

public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {

    @Override
    public void init() {
        // Once "flag" is true, this branch skips the dialog entirely, including on a retry after a
        // failed configuration fetch.
        if (SharedPrefUtil.getBoolean("flag", false)) {
            startMain();
        } else {
            DialogToolClass.agreement_Dialog(this, new DialogToolClass.onDeleteDialogClickListener() {
                @Override
                public void onAgree() {
                    SharedPrefUtil.saveBoolean("flag", true);
                    startMain();//同意隐私协议后继续启动
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
    }


    public void startMain() {
        MyHttpRetrofit.getConfigAll(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo baseSetInfo) {
                //判断是否与上次登录用户支付开关是否相同，有变动就退出登录
                if (SharedPrefUtil.getBoolean("paySwitch") != baseSetInfo.getInfo().getInfo().isPaySwitch()) {
                    SharedPrefUtil.outLogin();
                }
                SharedPrefUtil.saveBoolean("paySwitch", baseSetInfo.getInfo().getInfo().isPaySwitch());
                // The configuration is placed in BaseConstants before MyApplication.initSdk and
                // before MainActivity starts, so both run after it is available.
                BaseConstants.initBaseSetInfo(baseSetInfo);
                MyApplication.initSdk();
                startMainActivity();
            }

            @Override
            public void onFailure(int errCode, Throwable throwable) {
                MessageDialog messageDialog = new MessageDialog(mContext);
                messageDialog.setTitle("温馨提示").setMessage("查询更新信息失败，请确保网络通畅后重试！").hideRightBtn().setLeftBtn("重试", view1 -> {
                    messageDialog.dismiss();
                    // Retrying reruns init rather than startMain, so the agreement flag is checked
                    // again before the fetch is repeated.
                    init();
                }).show();
            }
        });
    }

    public void startMainActivity() {
        // Finishing the splash screen means the back key from MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from the splash ad request also moves on to MainActivity, whatever the result
        // code.
        if (requestCode == AdHelp.REQUEST_CODE_SPLASH) {
            startMainActivity();
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
