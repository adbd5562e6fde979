/*
 * Handles the reply to a save request. On success it marks the preview screen's result as OK, with
 * no data attached, and closes the screen. On failure it shows the reply's message as a toast and
 * keeps the screen open.
 */
package template.preview;

import android.app.Activity;
import android.content.Context;

import com.synovia.telnevik.template.preview.PreviewActivity;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class SaveResultCallback extends HttpCallback<String> {
    public final PreviewActivity activity;

    public SaveResultCallback(PreviewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            PreviewActivity.getPreviewView(activity).showToast(response.getMessage());
        }
    }
}
