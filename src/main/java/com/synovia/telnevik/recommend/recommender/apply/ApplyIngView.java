/*
 * Drives the tab of applications under review by connecting a pull-to-refresh list with a
 * load-more footer to its presenter. Pulling down reloads the reward config and the list, reaching
 * the end requests the next page, and row buttons forward approve and reject calls by position.
 * The auto-approval switch sends its checked state through dispatchAction. The presenter pushes
 * data back through showConfig, showRecords, setLoading and showEmptyState.
 */
package com.synovia.telnevik.recommend.recommender.apply;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.synovia.telnevik.recommend.entity.ApplyRecords;
import com.synovia.telnevik.recommend.entity.RewardConfig;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.j.g.v0.recommend.ApplyingPresenter;
import d.j.g.v0.recommend.ApplyingView;
import d.j.g.v0.recommend.apply.ApplyRecordsAdapter;
import reward.statistic.RewardLoadMoreView;

import java.util.List;

/**
 * 申请审核中列表
 */
public class ApplyIngView extends ApplyingPresenter {

    public AppBarLayout mAppBarLayout;
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public SwitchCompat mSwitchApply;

    public ApplyRecordsAdapter adapter;

    public ApplyIngView(View view, ApplyingView applyingView) {
        super(view, applyingView);

        // Pull-to-refresh is enabled only while the app bar is fully expanded: offset 0 enables
        // it, while a scrolled-up offset such as -40 disables it.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The same RewardLoadMoreView is added as the footer and registered as the load-more view,
        // so the loading state appears at the end of the list.
        RewardLoadMoreView loadMoreView = new RewardLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Load-more asks only for the next page of records, while pull-to-refresh also reloads the
        // config that drives the auto-approval switch.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadApplyRecords());
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().loadRewardConfig();
            getPresenter().refresh();
        });

        adapter = new ApplyRecordsAdapter(getContext());
        //同意申请
        adapter.setRejectListener((clickedView, position) -> getPresenter().approveApply(position));
        //拒绝申请
        adapter.setApproveListener((clickedView, position) -> getPresenter().rejectApply(position));

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The click arrives after the switch has toggled, so isChecked already holds the new value
     * being sent.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.switch_autoapply: {
                getPresenter().setAutoAuth(mSwitchApply.isChecked());
            }
            break;
        }
    }

    @Override
    public void setLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    /**
     * Checked only when isAutoAuth equals 1; any other value leaves the switch unchecked.
     */
    @Override
    public void showConfig(RewardConfig config) {
        mSwitchApply.setChecked(config.getIsAutoAuth() == 1);
    }

    @Override
    public void showRecords(List<ApplyRecords> data) {
        adapter.setRecords(data);
    }

    /**
     * Forwards both flags unchanged to the list's loadMoreFinish, which ends the current load-more
     * round.
     */
    @Override
    public void showEmptyState(boolean hasMore, boolean network) {
        mRecyclerView.loadMoreFinish(hasMore, network);
    }
}
