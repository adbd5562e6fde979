/*
 * Drives the browser WebView. It sets the WebView's clients, exposes JsApi to page script as
 * mmClient, loads URLs or HTML, and manages a share menu item. The item's visibility is kept in
 * shareVisible, so a value set before the menu exists is applied once onCreateOptionsMenu runs.
 * Tapping share injects script that calls mmClient.shareContent with the page URL and markup.
 * JsApi posts that for BrowserActivity to handle.
 */
package com.synovia.telnevik.browser;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.calderio.mother.manager.R;

import app.ui.UrlHelper;
import app.ui3.ViewUtils;

import d.j.g.web.WebBrowserView;
import d.j.g.web.TitleWebChromeClient;
import d.j.g.web.WebBrowserPresenter;

import ui.web.LinkWebViewClient;

public class BrowserView extends WebBrowserPresenter {

    /**
     * Assigned by view binding before the constructor body uses it.
     */
    WebView mWebView;

    private TitleWebChromeClient chromeClient;
    private MenuItem shareMenuItem;
    /**
     * Stays null until setFullscreen is first called; until then, onCreateOptionsMenu leaves the
     * item's default visibility alone.
     */
    private Boolean shareVisible;

    public BrowserView(Activity activity, WebBrowserView view) {
        super(activity, view);

        mWebView.setWebViewClient(new LinkWebViewClient(getContext()));
        chromeClient = new TitleWebChromeClient(getContext(), this, mWebView);
        mWebView.setWebChromeClient(chromeClient);
        // This name must match the mmClient object that the share script in onOptionsItemSelected
        // calls.
        mWebView.addJavascriptInterface(new JsApi(this), "mmClient");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_share_black, menu);
        shareMenuItem = menu.findItem(R.id.menu_share);
        if (shareMenuItem != null && shareVisible != null) {
            shareMenuItem.setVisible(shareVisible);
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        shareVisible = fullscreen;
        if (shareMenuItem != null) {
            shareMenuItem.setVisible(fullscreen);
        }
    }

    @Override
    public void onDestroy() {
        ViewUtils.destroyWebView(mWebView);
    }

    @Override
    public boolean canGoBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            String url = mWebView.getUrl();
            // Pages that are not network URLs, such as loaded HTML data, are not shared.
            if (URLUtil.isNetworkUrl(url)) {
                // Backslashes are escaped before quotes, so the backslash added for a quote is not
                // doubled. For example, it's becomes it\'s. The second script argument is the
                // page's whole html innerHTML, read inside the page.
                String format = "javascript:mmClient.shareContent('%s', document.getElementsByTagName('html')[0].innerHTML)";
                // The url is escaped so that it stays inside the quoted script string.
                String script = String.format(format, url.replace("\\", "\\\\").replace("'", "\\'"));
                mWebView.loadUrl(script);
            }
        }
    }

    @Override
    public void copyLink(String title, String url) {
        getActivity().setTitle(title);
        // The title is locked only when a non-empty title was passed.
        chromeClient.setTitleLocked(!TextUtils.isEmpty(title));
        mWebView.loadUrl(url);
    }

    @Override
    public void openShareUrl(String title, String html) {
        String data = UrlHelper.buildHtml(title, html);
        // Uses a null base URL and a null history URL, with the content declared as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, data, "text/html;charset=utf-8", "utf-8", null);
    }
}
