/*
 * Displays a lottery's statistics and a paged list of its participants. The constructor sets up
 * the refresh gesture and the list with its load-more footer and adapter. Pull-to-refresh calls
 * the presenter's refresh, and reaching the footer calls loadUsers. The presenter pushes results
 * back through setLoading, showStat, showUsers and showButtons.
 */
package com.synovia.telnevik.lottery.detail;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lottery.detail.LotteryStatPresenter;
import app.lottery.detail.LotteryStatView;
import app.lottery.detail.LotteryUserAdapter;

import com.synovia.telnevik.lottery.entity.LotteryPrize;
import com.synovia.telnevik.lottery.entity.LotteryStat;
import com.synovia.telnevik.lottery.entity.LotteryUser;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import widget.common.LoadMoreView;

import java.util.List;

public class LotteryDataView extends LotteryStatPresenter {

    public AppBarLayout mAppBarLayout;
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public LinearLayout mContainerLotterySuccess;
    public TextView mTvBrowserNum;
    public TextView mTvJoinNum;
    public TextView mTvSuccessNum;

    public LotteryUserAdapter adapter;
    public LayoutInflater inflater;

    public LotteryDataView(View view, LotteryStatView presenterView) {
        // The bound widget fields are used right below, so they must already be set when super
        // returns.
        super(view, presenterView);
        // Pull-to-refresh is only enabled while the app bar is fully expanded
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The offset is 0 when the bar is fully expanded and negative as it scrolls away; for
            // example, -40 disables refreshing.
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
            }
        });

        inflater = LayoutInflater.from(getContext());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same footer is both added to the list and registered as its load-more view, so it is
        // shown on screen and also receives the load-more state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadUsers());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        adapter = new LotteryUserAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean isLoading) {
        mRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showStat(LotteryStat lotteryStat) {
        List<LotteryPrize> prizes = lotteryStat.getPrizeList();
        // Rows are cleared first, so calling showStat again replaces the prize rows instead of
        // appending duplicates.
        mContainerLotterySuccess.removeAllViews();
        for (LotteryPrize prize : prizes) {
            // Inflated against the container without attaching, so its layout params fit the
            // container. It is added below, after binding.
            View view = inflater.inflate(
                    R.layout.telnevik_segment_lottery_successinfo,
                    mContainerLotterySuccess,
                    false);
            PrizeViewHolder holder = new PrizeViewHolder(getContext(), view);
            holder.bindPrize(prize);
            mContainerLotterySuccess.addView(view);
        }
        // The counts are shown as plain integers; a uv of 120 reads "120".
        mTvBrowserNum.setText(String.valueOf(lotteryStat.getUv()));
        mTvJoinNum.setText(String.valueOf(lotteryStat.getDrawUserNum()));
        mTvSuccessNum.setText(String.valueOf(lotteryStat.getLuckUserNum()));
    }

    @Override
    public void showUsers(List<LotteryUser> lotteryUsers) {
        adapter.setUsers(lotteryUsers);
    }

    @Override
    public void showButtons(boolean hasNext, boolean isEmpty) {
        // Both flags go straight to the list so it can end the current load-more and update its
        // footer.
        mRecyclerView.loadMoreFinish(hasNext, isEmpty);
    }
}
