/*
 * Handles the server's reply when an award item is cancelled from AwardDetailFragment. On success
 * it reports through the fragment's presenter, broadcasts a RefreshListEvent and finishes the host
 * activity. On failure it shows the message carried by the response.
 */
package app.activity.data;

import app.core.http.HttpCallback;
import android.content.Context;

import com.calderio.mother.manager.R;

import base.kit.http.client.convert.HttpResponse;
import app.main.biz.RefreshListEvent;

import org.greenrobot.eventbus.EventBus;

public class AwardCancelCallback extends HttpCallback<String> {

    /**
     * Kept so the reply can reach both the fragment's presenter, through
     * AwardDetailFragment.getView, and its host activity.
     */
    public final AwardDetailFragment mFragment;

    public AwardCancelCallback(AwardDetailFragment fragment, Context context) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            // On success, the toast comes first, then a RefreshListEvent is posted to EventBus, and then
            // the host activity closes.
            AwardDetailFragment.getView(mFragment).showToast(R.string.telnevik_activity_cancel_succeed);
            EventBus.getDefault().post(new RefreshListEvent());
            // getActivity returns null once the fragment is detached, and in that case there is
            // nothing to finish.
            if (mFragment.getActivity() != null) {
                mFragment.getActivity().finish();
            }
        } else {
            AwardDetailFragment.getView(mFragment).showToast(response.getMessage());
        }
    }
}
