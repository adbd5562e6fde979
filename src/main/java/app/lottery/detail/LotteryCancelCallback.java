/*
 * Handles the reply to a lottery cancel request sent from LotteryDetailFragment, reporting the
 * outcome through that fragment's presenter.
 */
package app.lottery.detail;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.core.feature.LotteryRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class LotteryCancelCallback extends HttpCallback<String> {
    /**
     * Toasts go through this fragment's package-private presenter, so its view must already be
     * created when the reply arrives.
     */
    private final LotteryDetailFragment detailFragment;

    public LotteryCancelCallback(LotteryDetailFragment detailFragment, Context context) {
        super(context);
    this.detailFragment = detailFragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        // On success the order is: a toast, then a LotteryRefreshEvent on the default EventBus,
        // then finishing the host activity. On failure only the server message is toasted.
        if (response.isSuccess()) {
            // 显示取消成功
            detailFragment.presenter.showToast(R.string.telnevik_activity_cancel_success);

            // Passes a LotteryCancelEvent to EventBus.getDefault().a before the page closes.
            EventBus.getDefault().post(new LotteryRefreshEvent());

            // 返回上个页面
            if (detailFragment.getActivity() != null) {
                // getActivity() is null once the fragment is detached, which can happen before the
                // reply comes back; then only the toast and event go out.
                detailFragment.getActivity().finish();
            }
        } else {
            // 显示错误信息
            detailFragment.presenter.showToast(response.getMessage());

        }
    }
}
