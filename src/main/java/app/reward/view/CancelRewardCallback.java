/*
 * HTTP callback for cancelling a reward goods entry: success shows a confirmation toast and
 * reloads the owning fragment's list, failure shows the server's message.
 */
package app.reward.view;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class CancelRewardCallback extends HttpCallback<String> {
    public final RewardListFragment fragment;

    public CancelRewardCallback(RewardListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            fragment.presenter.showToast(R.string.telnevik_reward_cancel_success);
            fragment.presenter.refreshAdapter();
            // refreshGoods resets paging to the first page, so the reloaded list replaces the old
            // rows rather than being appended to them.
            fragment.refreshGoods();
        } else {
            fragment.presenter.showToast(response.getMessage());
        }
    }
}
