/*
 * Fragment-side web presenter that loads a URL or a block of HTML into its WebView. It uses the
 * same WebView client and chrome client types as BrowserView, but registers no JavaScript bridge.
 */
package com.synovia.telnevik.browser;

import android.view.View;
import android.webkit.WebView;

import app.ui.UrlHelper;

import d.j.g.web.WebFragmentView;
import d.j.g.web.WebFragmentPresenter;
import d.j.g.web.TitleWebChromeClient;

import ui.web.LinkWebViewClient;

public class NoTitleView extends WebFragmentPresenter {

    WebView mWebView;

    public NoTitleView(View view, WebFragmentView fragmentView) {
        super(view, fragmentView);
        // mWebView must already be bound when the super constructor returns.
        mWebView.setWebViewClient(new LinkWebViewClient(getContext()));
        mWebView.setWebChromeClient(new TitleWebChromeClient(getContext(), this, mWebView));
    }

    @Override
    public void loadUrl(String link) {
        mWebView.loadUrl(link);
    }

    @Override
    public void loadData(String html) {
        // Wrapped with an empty title, then loaded with a null base URL as UTF-8 HTML.
        String data = UrlHelper.buildHtml("", html);
        mWebView.loadDataWithBaseURL(null, data, "text/html;charset=utf-8", "utf-8", null);
    }
}
