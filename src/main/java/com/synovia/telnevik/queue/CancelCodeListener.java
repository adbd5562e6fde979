/*
 * Confirm-button handler of the cancel dialog: it keeps the activity, the chosen code and its list
 * position, and posts the cancel request whose reply CancelCodeCallback handles with these same
 * fields.
 */
package com.synovia.telnevik.queue;

import android.content.DialogInterface;

import com.synovia.telnevik.queue.entity.Code;

import d.j.model.ApiUrls;
import app.core.http.request.HttpClient;

public class CancelCodeListener implements DialogInterface.OnClickListener {

    public final QueueActivity activity;

    public final Code code;

    public final int position;

    public CancelCodeListener(QueueActivity activity, Code code, int position) {
        this.activity = activity;
        this.code = code;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The code id goes both in the path and as the id parameter.
        HttpClient.post(ApiUrls.QUEUE_CODE_CANCEL).path(code.getId()).param("id", code.getId()).execute(new CancelCodeCallback(this, activity));
    }
}
