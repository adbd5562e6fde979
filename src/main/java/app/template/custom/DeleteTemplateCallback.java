/*
 * Handles the reply to a template delete: success removes the template from the activity's list
 * and tells the list view its row index, while failure toasts the server message.
 */
package app.template.custom;

import android.content.Context;

import com.synovia.telnevik.template.custom.ListActivity;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

/**
 * Deletes the template that was at the given position when the callback was created.
 */
public class DeleteTemplateCallback extends HttpCallback<String> {

    public final ListActivity activity;
    public final int position;
    /**
     * Captured at construction and looked up again by equality on reply, so the right entry goes
     * even if the list shifted: created at 3 with row 1 removed meanwhile, it is found and removed
     * at 2.
     */
    private final Object template;

    public DeleteTemplateCallback(ListActivity activity, Context context, int position) {
        super(context);
        this.position = position;
        this.activity = activity;
        this.template = ListActivity.getTemplates(activity).get(position);
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            int index = ListActivity.getTemplates(activity).indexOf(template);
            // If the template is no longer in the list, nothing is removed or notified.
            if (index >= 0) {
                ListActivity.getTemplates(activity).remove(index);
                ListActivity.getListView(activity).onItemDeleted(index);
            }
        } else {
            ListActivity.getListView(activity).showToast(response.getMessage());
        }
    }
}
