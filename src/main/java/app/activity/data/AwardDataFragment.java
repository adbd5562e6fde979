/*
 * Shows statistics for one award activity. onViewCreated builds the AwardDataView presenter.
 * onActivityCreated then reads the activity id, turns loading on and calls loadData, which sends
 * three tagged GET requests: the award amount, the share statistics and the first page of reward
 * orders. Each reply goes to the presenter, or to a toast on failure. The loaded orders and page
 * info stay in fields, so showRewardEmpty can fetch the next page and append it. hideRewardLoading
 * only opens the "/telnevik/activity/user/list" route for this activity.
 */
package app.activity.data;

import android.os.Bundle;
import org.apache.commons.collections4.CollectionUtils;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.details.AwardDataView;
import com.synovia.telnevik.activity.entity.AwardAmount;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.reward.entity.RewardOrder;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class AwardDataFragment extends BaseFragment implements RewardContract {

    /**
     * Read from the "KEY_STRING" argument and sent as activity_id with every request and the
     * route.
     */
    public String mActivityId;

    /**
     * Created in onViewCreated; onActivityCreated and every callback use it, so it must exist
     * before loadData runs.
     */
    public RewardPresenter mPresenter;

    /**
     * Holds every order loaded so far: loadData replaces it with the first page and
     * showRewardEmpty appends each later page.
     */
    public List<RewardOrder> mOrders;

    /**
     * Page info from the latest successful orders reply; showRewardEmpty requests its current page
     * plus one.
     */
    public Page mPage;

    @Override
    public void hideRewardLoading() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/user/list");
        postcard.withString("KEY_ACTIVITY_ID", mActivityId);
        // The activity type is sent as the string "40", next to the id under "KEY_ACTIVITY_ID".
        postcard.withString("KEY_ACTIVITY_TYPE", "40");
        postcard.navigation();
    }

    /**
     * The three requests run independently and may return in any order. Only the orders callback
     * clears loading, so loading can end before the amount or share replies have arrived.
     */
    @Override
    public void loadData() {
        HttpClient.get(ApiUrls.AWARD_AMOUNT)
                .tag(this)
                .param("activity_id", mActivityId)
                .execute(new HttpCallback<AwardAmount>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<AwardAmount, String> response) {
                        if (response.isSuccess()) {
                            mPresenter.showAwardAmount(response.getData());
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });

        HttpClient.get(ApiUrls.AWARD_SHARE_STATISTICS)
                .tag(this)
                .param("activity_id", mActivityId)
                .execute(new HttpCallback<List<ShareStatistics>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<ShareStatistics>, String> response) {
                        if (response.isSuccess()) {
                            List<ShareStatistics> data = response.getData();
                            // When the list is null or empty, the presenter is given
                            // Collections.emptyList() in place of the response list.
                            if (CollectionUtils.isEmpty(data)) data = Collections.emptyList();
                            mPresenter.showRewardShares(data);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                    }
                });

        HttpClient.get(ApiUrls.REWARD_ORDER_LIST)
                .tag(this)
                .param("activity_id", mActivityId)
                .param("page", 1)
                .param("per-page", 10)
                .execute(new HttpCallback<ListWrapper<RewardOrder>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardOrder>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardOrder> data = response.getData();
                            // A first-page load replaces whatever mOrders held before instead of
                            // adding to it.
                            mOrders = data.getList();
                            // The adapter keeps this list, so a missing one is replaced by an
                            // empty list that load-more can append to.
                            if (mOrders == null) mOrders = new ArrayList<>();
                            mPage = data.getPage();

                            mPresenter.showRewardOrders(mOrders, mPage);
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                        // Runs after success and failure alike, so a failed orders request still
                        // ends loading.
                        mPresenter.setLoading(false);
                    }
                });
    }

    /**
     * Loads the next page of orders. For example, with mPage at current page 1 it requests page 2
     * with 10 per page, adds any returned orders to mOrders and passes the new page to the
     * presenter. It depends on loadData having set mPage and mOrders first.
     */
    @Override
    public void showRewardEmpty() {
        HttpClient.get(ApiUrls.REWARD_ORDER_LIST)
                .tag(this)
                .param("activity_id", mActivityId)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 10)
                .execute(new HttpCallback<ListWrapper<RewardOrder>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardOrder>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardOrder> data = response.getData();

                            List<RewardOrder> orderList = data.getList();
                            // New orders, if any, are appended, and mPage advances on every
                            // successful load-more.
                            if (CollectionUtils.isNotEmpty(orderList)) {
                                mOrders.addAll(orderList);
                            }
                            mPage = data.getPage();
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                        // Called after failure as well, so the presenter hears back either way;
                        // after a failure it gets the unchanged page.
                        mPresenter.showRewardPage(mPage);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_data_award, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before onActivityCreated in the fragment lifecycle, so the presenter exists by the
        // time loading starts.
        mPresenter = new AwardDataView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // getArguments must not be null here, and the id is read under "KEY_STRING".
        mActivityId = arguments.getString("KEY_STRING");

        // Loading is switched on before the requests go out, and the orders callback switches it
        // off.
        mPresenter.setLoading(true);
        loadData();
    }
}
