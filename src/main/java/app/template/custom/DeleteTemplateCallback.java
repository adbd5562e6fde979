package app.template.custom;

import android.content.Context;

import com.synovia.telnevik.template.custom.ListActivity;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

/**
 * Deletes the template at the position captured when the callback was created.
 */
public class DeleteTemplateCallback extends HttpCallback<String> {

    public final ListActivity activity;
    public final int position;

    public DeleteTemplateCallback(ListActivity activity, Context context, int position) {
        super(context);
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            // Removes from the data list first, then notifies, so the view sees the shortened
            // list. Failure leaves the list untouched.
            ListActivity.getTemplates(activity).remove(position);
            ListActivity.getListView(activity).onItemDeleted(position);
        } else {
            ListActivity.getListView(activity).showToast(response.getMessage());
        }
    }
}
