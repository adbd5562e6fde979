package app.activity.data;

import android.content.Context;

import com.calderio.mother.manager.R;

import d.app.net.RequestCallback;
import base.kit.http.client.convert.HttpResponse;
import d.app.store.RefreshEvent;

import i.b.a.c_2;

/**
 * Handles the answer to the remove request sent from RecommendDetailFragment.
 */
public class RecommendCancelCallback extends RequestCallback<String> {

    public final RecommendDetailFragment mFragment;

    public RecommendCancelCallback(RecommendDetailFragment fragment, Context context) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccessful()) {
            // On success, the toast comes first, then a RefreshEvent goes to c_2.d().a, and then
            // the host activity closes.
            RecommendDetailFragment.getView(mFragment).showToast(R.string.telnevik_reward_cancel_success);
            c_2.d().a(new RefreshEvent());
            // getActivity() returns null once the fragment is detached, and finishing is then
            // skipped.
            if (mFragment.getActivity() != null) {
                mFragment.getActivity().finish();
            }
        } else {
            // On failure the error is shown and the screen stays open.
            RecommendDetailFragment.getView(mFragment).showMessage(response.getError());
        }
    }
}
