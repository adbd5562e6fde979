/*
 * Presenter for the preview page that drives the WebView: it loads URLs, steps back through the
 * page history and forwards the QR code button click.
 */
package com.synovia.telnevik.goods.preview;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.calderio.mother.manager.R;

import app.web.title.TitleChromeClient;
import app.web.title.TitlePresenter;
import app.web.title.TitleView;
import app.ui3.ViewUtils;
import ui.web.LinkWebViewClient;

public class PreviewView extends TitlePresenter {

    public WebView mWebView;

    public PreviewView(Activity activity, TitleView view) {
        super(activity, view);
        // mWebView is dereferenced right after super returns, so it must already be bound by then;
        // PreviewView_ViewBinding is what assigns it.
        mWebView.setWebViewClient(new LinkWebViewClient(getActivity()));
        mWebView.setWebChromeClient(new TitleChromeClient(getActivity(), this));
    }


    @Override
    public void onDestroy() {
        ViewUtils.destroyWebView(mWebView);
    }

    @Override
    public void loadUrl(String title) {
        // The parameter named title carries the URL to load.
        mWebView.loadUrl(title);
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_qrcode) {
            getPresenter().onTitleChanged();
        }
    }

    @Override
    public boolean canGoBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}
