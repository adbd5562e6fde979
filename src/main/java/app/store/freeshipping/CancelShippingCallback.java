/*
 * Handles the HTTP reply to a free-shipping cancellation: on success the presenter enters publish
 * mode and a success toast appears, and otherwise the response's message is shown as a toast.
 */
package app.store.freeshipping;

import android.content.Context;

import com.synovia.telnevik.freeshipping.MainPresenter;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class CancelShippingCallback extends HttpCallback<String> {

    public final MainPresenter presenter;

    public CancelShippingCallback(MainPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            this.presenter.enterPublishMode();
            this.presenter.view.showToast(R.string.telnevik_freeshipping_cancel_success);
        } else {
            // On failure the presenter's mode is left as it was and only the message is shown.
            this.presenter.view.showToast(response.getMessage());
        }
    }
}
