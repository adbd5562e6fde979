/*
 * Handles the server's reply to deleting a top-level category for an AddParentActivity, reporting
 * through that activity's view.
 */
package app.goods.category.mvp;

import android.app.Activity;
import android.content.Context;

import com.synovia.telnevik.goods.category.AddParentActivity;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class DeleteParentCallback extends HttpCallback<String> {

    public final AddParentActivity activity;

    public DeleteParentCallback(AddParentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            // On success it shows a toast, sets RESULT_OK for the screen that launched the
            // activity, then finishes it; a failure only shows the server's message and leaves the
            // screen open.
            activity.view.showToast(R.string.telnevik_category_delete_succeed);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.view.showToast(response.getMessage());
        }
    }
}
