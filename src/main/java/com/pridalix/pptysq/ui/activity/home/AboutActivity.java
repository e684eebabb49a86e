/*
 * Shows an about screen with the installed version name and two links. The links open the user
 * agreement or the privacy policy in YhxyWebShowActivity, with the title and address taken from
 * BaseConstants. The banner ad area is the layout's bannerBox.
 */
package com.pridalix.pptysq.ui.activity.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;
import com.pridalix.pptysq.databinding.ActivityAboutBinding;
import com.pridalix.pptysq.ui.activity.function.YhxyWebShowActivity;

public class AboutActivity extends BaseViewBindingActivity<ActivityAboutBinding> {
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        // If the version lookup fails, getVersionName returns null and the label reads
        // "版本号：vnull".
        binding.tvVersion.setText("版本号：v" + getVersionName(mContext));
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        binding.userAgreement.setOnClickListener(view -> YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY()));
        binding.privacyPolicy.setOnClickListener(view -> YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC()));
    }

    @Override
    protected void initData() {
    }

    /**
     * Asks the package manager about the app's own package with no extra flags and returns its
     * versionName; if the package is not found, the exception is printed and null is returned.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
