/*
 * Presenter-side view for the publish preview. It sets up the WebView clients, loads the preview
 * URL, and turns back and save presses into showSaving and hideSaving on getPresenter().
 */
package com.synovia.telnevik.template.publish;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.calderio.mother.manager.R;

import template.publish.SaveTemplatePresenter;
import template.publish.SaveView;
import ui.web.LinkWebViewClient;
import ui.web.TitleWebChromeBase;

public class PreviewView extends SaveTemplatePresenter {

    public WebView mWebView;

    public PreviewView(Activity activity, SaveView view) {
        super(activity, view);
        // mWebView must already be bound when the superclass constructor returns, because it is
        // used here right away.
        mWebView.setWebViewClient(new LinkWebViewClient(getContext()));
        mWebView.setWebChromeClient(new TitleWebChromeBase(getContext()));
    }

    @Override
    public void saveTemplate(String previewUrl) {
        mWebView.loadUrl(previewUrl);
    }

    public void dispatchAction(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            getPresenter().showSaving();

        } else if (id == R.id.btn_save) {
            getPresenter().hideSaving();
        }
    }
}
