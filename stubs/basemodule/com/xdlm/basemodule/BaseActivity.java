package com.xdlm.basemodule;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import com.xdlm.basemodule.utils.ToastUtil;

/**
 * Replacement of the maker's base module: the base activity. It sets the content, then calls
 * init(), initView() and initData() in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final long BACK_INTERVAL = 2000;
    protected Context mContext;
    protected AppCompatActivity mActivity;
    private int backToExit = 1;
    private int backCount;
    private long lastBack;
    private ProgressDialog loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContent();
        init();
        initView();
        initData();
    }

    protected void setContent() {
        setContentView(getContentView());
    }

    public abstract LinearLayoutCompat getBannerAdBox();

    public abstract int getContentView();

    public abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void setStatusBarTextColor(boolean dark) {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(dark);
    }

    /**
     * Back must then be pressed that many times, each within two seconds of the last, to leave.
     */
    public void setBackToExit(int times) {
        backToExit = times;
    }

    @Override
    public void onBackPressed() {
        long now = SystemClock.uptimeMillis();
        backCount = now - lastBack < BACK_INTERVAL ? backCount + 1 : 1;
        lastBack = now;
        if (backCount < backToExit) {
            ToastUtil.showToast("再按一次退出");
            return;
        }
        super.onBackPressed();
    }

    public void showLoadView(String text) {
        if (loadView == null) {
            loadView = new ProgressDialog(this);
            loadView.setCancelable(false);
        }
        loadView.setMessage(text);
        loadView.show();
    }

    public void hideLoadView() {
        if (loadView != null) {
            loadView.dismiss();
        }
    }
}
