package app.activity.data;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.main.biz.RefreshListEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the cancel reply for the cash-back info screen. On success it shows a toast, posts
 * RefreshListEvent, then finishes the host activity; on failure it only shows the error.
 */
public class CancelPinCallback extends HttpCallback<String> {
    public final CashBackInfoFragment fragment;

    public CancelPinCallback(CashBackInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {

            fragment.view.showToast(R.string.telnevik_activity_cancel_succeed);

            EventBus.getDefault().post(new RefreshListEvent());

            fragment.getActivity().finish();
        } else {
            fragment.view.showToast(response.getMessage());
        }
    }
}
