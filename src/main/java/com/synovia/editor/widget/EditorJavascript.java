/*
 * Receives calls from the editor page's JavaScript; RichEditorView exposes it under the name
 * Callback. Each call is handed to a TaskExecutor, which then invokes the matching EditorListener
 * method with the same argument.
 */
package com.synovia.editor.widget;

import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import app.common.support.executor.TaskExecutor;
import app.core.editor.bridge.EditorListener;

/**
 * 用于 JavaScript 和 Java 之间的通讯
 */
public class EditorJavascript {
    public TaskExecutor executor;
    public EditorListener listener;

    public EditorJavascript(EditorListener listener) {
        this.listener = listener;
        executor = new TaskExecutor();
    }

    @Keep
    @JavascriptInterface
    public void onValue(final String content) {
        executor.execute(() -> listener.onValue(content));
    }

    @Keep
    @JavascriptInterface
    public void onImageLength(final int length) {
        executor.execute(() -> listener.onImageLength(length));
    }

    @Keep
    @JavascriptInterface
    public void onVideoLength(final int length) {
        executor.execute(() -> listener.onVideoLength(length));
    }
}
