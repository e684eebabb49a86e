package com.xdlm.basemodule;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Replacement of the maker's base module: an activity that loads getUrl() into its WebView and
 * shows the loading progress in its ProgressBar, hidden once the page is done.
 */
public abstract class BaseWebViewActivity extends BaseActivity {
    protected WebView webView;

    public abstract String getUrl();

    public abstract int getWebViewId();

    public abstract int getProgressBarId();

    @Override
    public void init() {
        webView = findViewById(getWebViewId());
        ProgressBar progressBar = findViewById(getProgressBarId());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getUrl());
    }
}
