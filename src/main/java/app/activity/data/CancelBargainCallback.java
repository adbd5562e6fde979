/*
 * Handles the reply to a bargain cancel request. On success it shows a confirmation toast, posts a
 * RefreshListEvent on the default EventBus and then finishes the fragment's host activity; on
 * failure it only shows the server message.
 */
package app.activity.data;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.main.biz.RefreshListEvent;

import org.greenrobot.eventbus.EventBus;

public class CancelBargainCallback extends HttpCallback<String> {
    /**
     * Held so the reply can reach the fragment's detail view and its host activity.
     */
    public final BargainDetailFragment fragment;

    public CancelBargainCallback(BargainDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {

            fragment.detailView.showToast(R.string.telnevik_activity_cancel_succeed);

            EventBus.getDefault().post(new RefreshListEvent());

            fragment.getActivity().finish();
        } else {
            fragment.detailView.showToast(response.getMessage());
        }
    }
}
