/*
 * Handles the reply to a template save: success sets the list view's empty state to true and hides
 * the activity's loading indicator, while failure only toasts the server message.
 */
package app.template.custom;

import android.content.Context;

import com.synovia.telnevik.template.custom.ListActivity;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class SaveTemplateCallback extends HttpCallback<String> {

    public final ListActivity activity;

    public SaveTemplateCallback(ListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            ListActivity.getListView(activity).setEmptyState(true);
            activity.hideLoading();
        } else {
            ListActivity.getListView(activity).showToast(response.getMessage());
        }
    }
}
