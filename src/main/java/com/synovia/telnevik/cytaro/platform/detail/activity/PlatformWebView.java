package com.synovia.telnevik.cytaro.platform.detail.activity;

import android.app.Activity;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.synovia.telnevik.browser.JsApi;
import com.calderio.mother.manager.R;

import app.ui.UrlHelper;
import app.ui3.ViewUtils;
import d.j.g.web.TitleWebChromeClient;
import cytaro.confirmed.popup.ConfirmCallPresenter;
import cytaro.confirmed.popup.ConfirmCallView;
import ui.web.LinkWebViewClient;

/**
 * Holds the web view and phone button of the platform detail screen on top of
 * ConfirmCallPresenter. The constructor installs a link client, a title-tracking chrome client and
 * a JavaScript bridge. The activity then calls loadUrl or loadHtml, then updateStatus, then
 * handleBackPress on back and destroyWebView when it is destroyed.
 */
public class PlatformWebView extends ConfirmCallPresenter {

    public AppCompatButton mBtnPhone;
    public WebView mWebView;

    public TitleWebChromeClient chromeClient;

    public PlatformWebView(Activity activity, ConfirmCallView callView) {
        super(activity, callView);
        // mWebView is dereferenced right after super returns, so the superclass constructor must
        // already have bound the views.
        mWebView.setWebViewClient(new LinkWebViewClient(getContext()));
        chromeClient = new TitleWebChromeClient(getContext(), this, mWebView);
        mWebView.setWebChromeClient(chromeClient);
        // Page scripts reach the JsApi object as the global mmClient.
        mWebView.addJavascriptInterface(new JsApi(this), "mmClient");
    }

    public void loadHtml(String title, String data) {
        String html = UrlHelper.buildHtml(title, data);
        mWebView.loadDataWithBaseURL(null, html, "text/html;charset=utf-8", "utf-8", null);
    }

    public void loadUrl(String title, String url) {
        setTitle(title);
        // Locks the title only when one was supplied; a null or empty title leaves it unlocked.
        chromeClient.setTitleLocked(!TextUtils.isEmpty(title));
        mWebView.loadUrl(url);
    }

    public void updateStatus(int status) {
        // Status 1 disables and greys the button, and 3 enables it with the contact label plus a
        // number. Any other value leaves the button as the layout set it.
        if (status == 1) {
            mBtnPhone.setEnabled(false);
            mBtnPhone.setText(getString(R.string.telnevik_platform_activity_has_end));
            mBtnPhone.setBackground(getDrawable(R.drawable.shape_button_grey_normal));
        } else if (status == 3) {
            mBtnPhone.setEnabled(true);
            mBtnPhone.setText(getString(R.string.telnevik_platform_contract) + "400-555-0100");
        }
    }

    public void onViewClickListener(View v) {
        if (v.getId() == R.id.btn_phone) {
            getPresenter().call();
        }
    }

    public boolean handleBackPress() {
        // Returns true only when it consumed the press by stepping back in history, so the caller
        // closes the screen only otherwise.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void destroyWebView() {
        ViewUtils.destroyWebView(mWebView);
    }
}
