/*
 * Handles the server's answer to an activity cancel request made from a PinDetailFragment. On
 * success it shows a success toast through the fragment's presenter, posts a RefreshListEvent on
 * the default EventBus and closes the hosting activity. On failure it shows the server's message
 * and leaves the screen open.
 */
package app.activity.data;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.main.biz.RefreshListEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Callback for the activity cancel request.
 */
public class CancelResultCallback extends HttpCallback<String> {

    public final PinDetailFragment fragment;

    public CancelResultCallback(PinDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            fragment.mPresenter.showToast(R.string.telnevik_activity_cancel_succeed);
            // broadcast the cancel event
            EventBus.getDefault().post(new RefreshListEvent());
            // The event is posted before finishing, so subscribers can refresh their lists even
            // though this screen goes away; getActivity returns null if the fragment is already
            // detached, which makes this line throw.
            fragment.getActivity().finish();
        } else {
            fragment.mPresenter.showToast(response.getMessage());
        }
    }
}
