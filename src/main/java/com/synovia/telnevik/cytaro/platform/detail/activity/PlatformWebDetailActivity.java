/*
 * Shows a platform detail page in a web view and lets the user start a phone contact from it.
 * onCreate builds a PlatformWebView, injects the intent extras, loads either the url or the inline
 * HTML, then sets the phone button from status. A back press walks the web history before closing
 * the screen.
 */
package com.synovia.telnevik.cytaro.platform.detail.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.store.util.ContactUtils;
import cytaro.confirmed.popup.ConfirmCallView;
import app.ui.StatusBarActivity;

/**
 * Live plan details of the platform.
 */
public class PlatformWebDetailActivity extends StatusBarActivity implements ConfirmCallView {

    /**
     * 平台详情 网页 url
     */
    public String url;
    public String title;
    public String data;
    /**
     * 平台当前状态 仅用于显示电话联系
     */
    public int status;

    public PlatformWebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_platform_web_detail);
        webView = new PlatformWebView(this, this);
        // Injection must run after the web view exists and before the branch below, because url,
        // title, data and status are unset until it does.
        ARouter.getInstance().inject(this);

        // A network url wins over inline data; with neither, the activity finishes.
        if (URLUtil.isNetworkUrl(url)) {
            webView.loadUrl(title, url);
        } else if (!TextUtils.isEmpty(data)) {
            webView.loadHtml(title, data);
        } else {
            finish();
        }

        webView.updateStatus(status);
    }

    @Override
    public void onDestroy() {
        webView.destroyWebView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!webView.handleBackPress()) {
            finish();
        }
    }

    @Override
    public void call() {
        ContactUtils.contactCustomer(this);
    }
}
