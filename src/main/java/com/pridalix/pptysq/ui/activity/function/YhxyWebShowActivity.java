/*
 * Shows a web page whose title and address travel as intent extras under "title" and "url". getUrl
 * hands the address to the base web-view activity, and init sets the header text and back button
 * after the base setup runs.
 */
package com.pridalix.pptysq.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseWebViewActivity;
import com.pridalix.pptysq.R;

public class YhxyWebShowActivity extends BaseWebViewActivity {
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, YhxyWebShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {

    }

    @Override
    public String getUrl() {
        // Returns null if the activity was started without a "url" extra, for example by an intent
        // that did not go through start.
        return getIntent().getStringExtra("url");
    }

    @Override
    public void init() {
        // The base setup runs first, then the header views are bound.
        super.init();
        TextView textView = findViewById(R.id.tvTitle);
        findViewById(R.id.imgBtnBack).setOnClickListener(v -> onBackPressed());
        textView.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_dialog_web;
    }

    @Override
    public int getWebViewId() {
        return R.id.webView;
    }

    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }
}
