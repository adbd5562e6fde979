/*
 * Fragment that shows reward statistics for the current shop. onCreateView inflates the layout,
 * onViewCreated builds the presenter from that view, and onActivityCreated then calls refreshData,
 * so the presenter exists before any request starts. refreshData asks the presenter to load and
 * refresh, then requests the monthly statistic from the server; the presenter receives either the
 * data or the error message.
 */
package reward.statistic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d.j.model.ApiUrls;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;
import app.util.DateUtils;

import com.synovia.telnevik.reward.entity.RewardStatistic;
import com.synovia.telnevik.reward.main.RewardStatisticsView;
import com.calderio.mother.manager.R;

public class RewardStatisticFragment extends BaseFragment implements StatisticView {

    public StatisticPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_reward_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter takes the inflated view, so it can only be built here; refreshData depends
        // on this having run first.
        presenter = new RewardStatisticsView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshData();
    }

    /**
     * The current time passes through DateUtils.toCalendar once, and that single millisecond value
     * feeds both the presenter's load and the server request, so both use the same moment.
     */
    public final void refreshData() {
        long time = DateUtils.toCalendar(System.currentTimeMillis()).getTimeInMillis();
        presenter.loadByTime(time);
        presenter.refresh();
        showStatisticTime(time);
    }

    @Override
    public void showStatisticTime(long time) {
        // the server expects the month date in seconds
        HttpClient.get(ApiUrls.REWARD_STATISTICS)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("month_date", time / 1000L)
                .execute(new HttpCallback2<RewardStatistic>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<RewardStatistic, String> response) {
                        if (response.isSuccess()) {
                            RewardStatistic statistic = response.getData();
                            presenter.showStatistic(statistic);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // This runs after both the success and the failure branch, so
                        // loadStatistic always follows the reply.
                        presenter.loadStatistic();
                    }
                });
    }
}
