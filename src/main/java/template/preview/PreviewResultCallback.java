/*
 * Handles a reply that carries a list of display items. On success it returns that list to the
 * screen that opened the preview and closes the preview. On failure it shows the reply's message
 * as a toast and leaves the screen open.
 */
package template.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.preview.PreviewActivity;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

import java.util.ArrayList;

public class PreviewResultCallback extends HttpCallback<ArrayList<DisplayItem>> {
    public final PreviewActivity activity;

    public PreviewResultCallback(PreviewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse<ArrayList<DisplayItem>, String> response) {
        if (response.isSuccess()) {
            Intent intent = new Intent();
            // The opening screen must read the list back under this exact key.
            intent.putParcelableArrayListExtra("KEY_DATA", response.getData());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            PreviewActivity.getPreviewView(activity).showToast(response.getMessage());
        }
    }
}
