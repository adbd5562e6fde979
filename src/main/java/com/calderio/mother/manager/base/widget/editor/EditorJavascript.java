package com.calderio.mother.manager.base.widget.editor;

import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import com.yanzhenjie.nohttp.e_2;

import app.core.editor.bridge.EditorListener;

public class EditorJavascript {

    private EditorListener listener;

    @JavascriptInterface
    @Keep
    public void onValue(final String value){
        // The page calls these on a WebView bridge thread, so the listener is reached through a
        // Runnable given to e_2.si().post, not directly.
        e_2.si().post(new Runnable() {
            @Override
            public void run() {
                listener.onValue(value);
            }
        });
    }

    @JavascriptInterface
    @Keep
    public void onImageLength(final int length){
        e_2.si().post(new Runnable() {
            @Override
            public void run() {
                listener.onImageLength(length);
            }
        });
    }

    @JavascriptInterface
    @Keep
    public void onVideoLength(final int length){
        e_2.si().post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoLength(length);
            }
        });
    }
}
