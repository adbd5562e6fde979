/*
 * Handles the server reply to a reback request from the manager screen. On success it shows a
 * toast, sets the list to refreshing and calls finishList on the activity. Unlike the delete
 * callback it edits no single row and keeps no position. A failure shows the server message.
 */
package saleman.list;

import android.content.Context;

import com.synovia.telnevik.saleman.ManagerActivity;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class ManagerRebackCallback extends HttpCallback<String> {

    public final ManagerActivity manager;

    public ManagerRebackCallback(ManagerActivity manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            manager.managerView.showToast(R.string.telnevik_reback_success);
            manager.managerView.setRefreshing(true);
            manager.finishList();
        } else {
            manager.managerView.showToast(response.getMessage());
        }
    }
}
