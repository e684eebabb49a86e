/*
 * Collects a feedback message and a contact detail, posts them as a form to a feedback endpoint,
 * then shows either a thank-you dialog or a retry dialog. submit checks the input and fills a new
 * FanKuiInfo, then sends message 102 to mHandler, which calls submitInfo. The OkHttp callback
 * reports back through the same handler with 200 or 404, so the loader and dialogs are changed on
 * the thread that created the handler. The handler reaches the activity through a weak reference
 * and drops a message once the activity is gone or finishing.
 */
package com.pridalix.pptysq.ui.activity.function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hjq.shape.view.ShapeTextView;
import com.xdlm.basemodule.BaseActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.http.HttpUtil;
import com.xdlm.basemodule.utils.LazyUtils;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;
import com.xdlm.basemodule.widget.ExitDialog;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YhxyFanKuiDetailActivity extends BaseActivity {
    /**
     * Replaced by submit on each tap and read by submitInfo, so it must be filled before message
     * 102 is handled; a retry from the failure dialog resends this same instance.
     */
    private FanKuiInfo fanKuiInfo = null;
    private EditText etMessage;
    private EditText etCall;
    private ShapeTextView btnSubmit;
    private final WeakReference<Activity> weakReference = new WeakReference<>(this);
    /**
     * Created in a field initializer while the activity is being built, so the no-argument
     * constructor binds it to that thread's looper, and network results posted here reach the UI
     * on that thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returning before any dialog is built keeps a late network reply from opening a
            // window on an activity that has been collected or is closing.
            if (weakReference.get() == null) return;
            if (weakReference.get().isFinishing()) {
                return;
            }
            Context context = weakReference.get();
            // Codes: 100 shows progress with an image index in obj, 101 hides the loader, 102
            // starts the upload, 200 is success, 404 is a network, server or parse failure.
            if (msg.what == 100) {
                showLoadView("正在处理第" + msg.obj + "张图片");
            } else if (msg.what == 101) {
                hideLoadView();
            } else if (msg.what == 102) {
                submitInfo();
            } else if (msg.what == 200) {
                hideLoadView();
                // The success dialog hides its exit button, leaving one confirm button that both
                // dismisses the dialog and closes the page.
                ExitDialog dialog = new ExitDialog(context);
                dialog.getTvMessage().setText("非常感谢您的支持，我们会尽快处理。");
                dialog.getTvBtnExit().setVisibility(View.GONE);
                dialog.getTvBtnCancel().setText("确定");
                dialog.getTvBtnCancel().setOnClickListener(v -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.show();
            } else if (msg.what == 404) {
                hideLoadView();
                // The exit button closes the page, while confirm calls submitInfo again with the
                // stored fanKuiInfo, without checking the input fields a second time.
                ExitDialog dialog = new ExitDialog(context);
                dialog.getTvMessage().setText("网络异常，是否重新提交？");
                dialog.getTvBtnExit().setOnClickListener(v -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.getTvBtnCancel().setText("确定");
                dialog.getTvBtnCancel().setOnClickListener(v -> {
                    dialog.dismiss();
                    submitInfo();
                });
                dialog.show();
            }
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, YhxyFanKuiDetailActivity.class));
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        findViewById(R.id.btn_main_left).setOnClickListener(v -> {
            onBackPressed();
        });
        TextView tvMessageLength = findViewById(R.id.tvMessageLength);
        etMessage = findViewById(R.id.etMessage);
        etCall = findViewById(R.id.etCall);
        View llCallWx = findViewById(R.id.llCallWx);
        View llCall = findViewById(R.id.llCall);
        // Copies the support WeChat id to the clipboard before opening WeChat, so the user can
        // paste it there; the toast confirms the copy.
        llCallWx.setOnClickListener(v -> {
            LazyUtils.copy(mContext, BaseConstants.getKfWx());
            LazyUtils.openWx(mContext);
            ToastUtil.showToast("客服微信已复制至剪切板");
        });
        llCall.setOnClickListener(v -> LazyUtils.cell(mContext, BaseConstants.getKfTell()));
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Only afterTextChanged does work: it refreshes the character counter and the button tint
        // on every edit.
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the untrimmed text, so a message of two spaces shows (2/500) and
                // the active teal button, yet submit trims it to empty and rejects it.
                tvMessageLength.setText("(" + s.toString().length() + "/500)");
                if (s.toString().length() > 0) {
                    btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1ABBA9")).intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F0F0F0")).intoBackground();
                    btnSubmit.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    /**
     * Validates in order, message first and contact second, and stops at the first empty one with
     * a toast, so no request is sent.
     */
    private void submit() {
        fanKuiInfo = new FanKuiInfo();
        String message = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showToast("请详细描述您要反馈的问题");
            return;
        }
        fanKuiInfo.message = message;
        // The contact field is not trimmed, so input of only spaces passes this check and is sent
        // as the contact detail.
        if (TextUtils.isEmpty(etCall.getText().toString())) {
            ToastUtil.showToast("请输入联系方式");
            return;
        }
        fanKuiInfo.call = etCall.getText().toString();
        // Submission goes through the handler rather than a direct call, so the upload starts from
        // the handler's thread like the retry path does.
        mHandler.sendEmptyMessage(102);
    }

    /**
     * Builds the form from fanKuiInfo and the app's own data; model is always empty and type
     * always 1, because submit creates a fresh FanKuiInfo and no code here changes those defaults.
     */
    private void submitInfo() {
        showLoadView("正在提交反馈信息");
        FormBody body = new FormBody.Builder()
                .add("versionCode", "" + LazyUtils.getAppVersionCode(mContext))
                .add("appName", getPackageName())
                .add("market", "xiaomi")
                .add("model", fanKuiInfo.xinghao)
                .add("content", fanKuiInfo.message)
                .add("type", fanKuiInfo.type + "")
                .add("contactInfo", fanKuiInfo.call)
                .add("userId", SharedPrefUtil.getLoginInfo().getUserId() + "")
                .build();

        Request request = new Request.Builder()
                .url("https://api.example/appManage/api/users/feedback")
                .post(body)
                .build();
        // enqueue runs the callbacks on an OkHttp worker thread, so each outcome is passed to
        // mHandler as a message code instead of touching views here.
        HttpUtil.getInstant().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(404);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a JSON body whose code is 200 counts as success; another code, a body that
                // does not parse or a read that fails offers the retry.
                if (response.body() != null) {
                    try {
                        String content = response.body().string();
                        JSONObject jsonObject = new JSONObject(content);
                        mHandler.sendEmptyMessage(jsonObject.optInt("code") == 200 ? 200 : 404);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(404);
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_act_detail;
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    /**
     * Holds one submission's fields; imgs is created empty and is not used when the form is built.
     */
    private static class FanKuiInfo {
        String xinghao = "";
        int type = 1;
        String message = "";
        ArrayList<String> imgs = new ArrayList<>();
        String call = "";
    }
}
