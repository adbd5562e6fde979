/*
 * Bridge object whose three methods page script calls with the editor content and with image and
 * video counts. Each call is handed to a TaskExecutor, which passes it to the current
 * EditorListener.
 */
package com.calderio.mother.manager.base.widget.editor;

import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import app.common.support.executor.TaskExecutor;
import app.core.editor.bridge.EditorListener;

public class EditorJavascript {

    private EditorListener listener;
    private final TaskExecutor executor = new TaskExecutor();

    public void setListener(EditorListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    @Keep
    public void onValue(final String value){
        // The listener is read when the task runs, not when script calls in, so setting it to null
        // drops calls still waiting in the executor.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onValue(value);
                }
            }
        });
    }

    @JavascriptInterface
    @Keep
    public void onImageLength(final int length){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onImageLength(length);
                }
            }
        });
    }

    @JavascriptInterface
    @Keep
    public void onVideoLength(final int length){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoLength(length);
                }
            }
        });
    }
}
