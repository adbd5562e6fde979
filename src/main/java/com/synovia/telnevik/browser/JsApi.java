/*
 * Bridges page script to the app. Methods marked @JavascriptInterface can be called from
 * JavaScript and forward requests as EventBus events, which BrowserActivity receives. @Keep stops
 * the class from being stripped away, so page script can still reach it.
 */
package com.synovia.telnevik.browser;

import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import app.core.module.CloseWindowEvent;
import d.j.model.NamePair;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * WebView JavaScript API
 */
@Keep
public class JsApi {

    private BasePresenter mView;

    public JsApi(BasePresenter mView) {
        this.mView = mView;
    }

    @JavascriptInterface
    public void isApp() {

    }

    @JavascriptInterface
    public void closeWindow() {
        // JavaScript interface calls arrive off the main thread; BrowserActivity's subscriber runs
        // on the main thread, so the event is the hand-off.
        EventBus.getDefault().post(new CloseWindowEvent());
    }

    @JavascriptInterface
    public void shareContent(String link, String html) {
        // link becomes the pair's left side and html its right side, which is how
        // BrowserActivity.shareContent reads them.
        EventBus.getDefault().post(new NamePair(link, html));
    }

}
