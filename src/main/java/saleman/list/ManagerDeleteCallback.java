/*
 * Handles the server reply to deleting a saleman from the manager screen; a failure shows the
 * server message as a toast.
 */
package saleman.list;

import android.content.Context;

import com.synovia.telnevik.saleman.ManagerActivity;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class ManagerDeleteCallback extends HttpCallback<String> {

    public final ManagerActivity manager;

    public final int position;

    public ManagerDeleteCallback(ManagerActivity manager, Context context, int position) {
        super(context);
        this.manager = manager;
        this.position = position;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            manager.managerView.showToast(R.string.telnevik_delete_success);
            // The list shrinks before onSalemanChanged runs, so the view is told about a position
            // that now holds the next row or lies past the end.
            manager.salemen.remove(position);
            manager.managerView.onSalemanChanged(position);
        } else {
            manager.managerView.showToast(response.getMessage());
        }
    }
}
