package app.market.activity;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;

/**
 * Asks the user to confirm, then deletes an activity on the server. The caller's callback runs
 * only when the deletion succeeds.
 */
public class ActivityDeleter {

    public Context context;

    public ActivityDeleter(Context context) {
        this.context = context;
    }

    public static ActivityDeleter create(Context context) {
        return new ActivityDeleter(context);
    }

    /**
     * The dialog cannot be dismissed without choosing a button. Cancel does nothing, and confirm
     * sends the delete request with the activity type.
     */
    public void confirmDelete(final String id, final int activityType, final DeleteCallback callback) {
        AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_activity_delete_tip)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .setPositiveButton(R.string.confirm, (dialog, which) -> deleteActivity(id, activityType, callback))
                .show();
    }

    /**
     * Shows the same dialog, but deletes through a different endpoint that takes only the id, with
     * no activity type.
     */
    public void confirmDeleteById(final String id, final DeleteCallback callback) {
        AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_activity_delete_tip)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .setPositiveButton(R.string.confirm, (dialog, which) -> deleteActivityById(id, callback))
                .show();
    }

    /**
     * On success the toast is shown before callback runs. On failure the server message is shown
     * and callback is never called.
     */
    public final void deleteActivity(final String id, final int activityType, final DeleteCallback callback) {
        HttpClient.delete(ApiUrls.ACTIVITY_DELETE)
                .tag(id)
                .param("id", id)
                .param("activity_type", activityType)
                .execute(new HttpCallback<String>(context) {
                    @Override
                    public void onResult(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showToastRes(context, R.string.telnevik_activity_delete_succeed);
                            callback.onDeleted();
                        } else {
                            ToastUtils.showToast(context, response.getMessage());
                        }
                    }
                });
    }

    /**
     * Does the same as deleteActivity but without activity_type. The request is tagged with the
     * id.
     */
    public final void deleteActivityById(final String id, final DeleteCallback callback) {
        HttpClient.delete(ApiUrls.ACTIVITY_DELETE_BY_ID)
                .tag(id)
                .param("id", id)
                .execute(new HttpCallback<String>(context) {
                    @Override
                    public void onResult(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showToastRes(context, R.string.telnevik_activity_delete_succeed);
                            callback.onDeleted();
                        } else {
                            ToastUtils.showToast(context, response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fires only after the server reports a successful deletion.
     */
    public interface DeleteCallback {

        void onDeleted();
    }

}
