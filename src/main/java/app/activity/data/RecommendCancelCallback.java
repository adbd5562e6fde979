/*
 * Handles the reply when a recommended goods item is removed from RecommendDetailFragment. On
 * success it shows the reward-cancel success string, broadcasts a RefreshListEvent and finishes
 * the host activity. On failure it shows the server's message.
 */
package app.activity.data;

import app.core.http.HttpCallback;
import android.content.Context;

import com.calderio.mother.manager.R;

import base.kit.http.client.convert.HttpResponse;
import app.main.biz.RefreshListEvent;

import org.greenrobot.eventbus.EventBus;

public class RecommendCancelCallback extends HttpCallback<String> {

    /**
     * Held so the reply can reach both the fragment's presenter and its host activity.
     */
    public final RecommendDetailFragment mFragment;

    public RecommendCancelCallback(RecommendDetailFragment fragment, Context context) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            // On success, the toast comes first, then a RefreshListEvent is posted to EventBus, and then
            // the host activity closes.
            RecommendDetailFragment.getView(mFragment).showToast(R.string.telnevik_reward_cancel_success);
            EventBus.getDefault().post(new RefreshListEvent());
            // Skipped when the fragment is already detached and getActivity returns null.
            if (mFragment.getActivity() != null) {
                mFragment.getActivity().finish();
            }
        } else {
            RecommendDetailFragment.getView(mFragment).showToast(response.getMessage());
        }
    }
}
