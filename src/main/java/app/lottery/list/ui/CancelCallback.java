/*
 * Handles the server reply to the cancel request that LotteryListFragment.confirmCancel sends:
 * success shows a fixed toast and reloads through the host activity, failure shows the server's
 * message.
 */
package app.lottery.list.ui;

import android.content.Context;

import com.synovia.telnevik.lottery.list.LotteryActivity;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

public class CancelCallback extends HttpCallback<String> {
    public final LotteryListFragment fragment;

    public CancelCallback(LotteryListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            fragment.presenter.showToast(R.string.telnevik_activity_cancel_success);
            // When the fragment is detached, getActivity returns null and the reload is skipped;
            // the host is cast to LotteryActivity.
            if (fragment.getActivity() != null) {
                ((LotteryActivity) fragment.getActivity()).refresh();
            }
        } else {
            fragment.presenter.showToast(response.getMessage());
        }
    }
}
