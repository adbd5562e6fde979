package com.calderio.mother.manager.base;

import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;

import app.base.dialog.LoadingDialog;

/**
 * Base of the main app's screens: {@link app.ui.BaseActivity} (lifecycle log, activity stack, no
 * options menu, requests cancelled on finish) plus sending a request on the screen's behalf.
 */
public class BaseActivity extends app.ui.BaseActivity {

    private LoadingDialog loadingDialog;

    public <T> void request(HttpRequest<T> request, HttpCallback<T> callback) {
        request(request, callback, false);
    }

    /**
     * Sends the request tagged with this screen, so finishing the screen cancels it. With
     * showLoading the loading dialog stays up until the answer comes.
     */
    public <T> void request(HttpRequest<T> request, final HttpCallback<T> callback, final boolean showLoading) {
        request.setTag(this);
        if (showLoading) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        }
        request.execute(new HttpCallback<T>() {
            @Override
            public void onResponse(HttpResponse<T> response) {
                if (showLoading && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                callback.onResponse(response);
            }
        });
    }
}
