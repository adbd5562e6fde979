/*
 * Handles the reply to a code-cancel request sent by CancelCodeListener, using that listener's
 * activity, code and list position. On success it shows a toast naming the code and drops the row
 * locally; on failure it shows the server message.
 */
package com.synovia.telnevik.queue;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class CancelCodeCallback extends HttpCallback<String> {

    public final CancelCodeListener listener;

    public CancelCodeCallback(CancelCodeListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            listener.activity.view.showToast(listener.activity.getString(R.string.telnevik_queue_cancel_succeed, listener.code.getCode()));
            listener.activity.queue.getCodeList().remove(listener.position);
            listener.activity.view.onCallNumberChanged(listener.position);
        } else {
            listener.activity.view.showToast(response.getMessage());
        }
        // Runs on both outcomes, lifting the pause that was set when the cancel dialog opened.
        listener.activity.resumeRefresh();
    }
}
