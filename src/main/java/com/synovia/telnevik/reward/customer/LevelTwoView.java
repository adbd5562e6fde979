/*
 * Renders the level-two screen: the header user's avatar, name and amount, a team-size label, and
 * a RecyclerView of users with load-more and pull-to-refresh. Its instance block sends load-more
 * to getPresenter().dismissLoading() and a pull to finishRefresh() then showCustomers(), so every
 * request stays in the activity. Unlike the level-one screen, it has no phone, date or menu
 * handling.
 */
package com.synovia.telnevik.reward.customer;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.reward.entity.RewardUser;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.glide.CircleCropTransformation;
import app.util.NumberUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import reward.customer.CustomerListPresenter;
import reward.customer.CustomerListView2;
import reward.customer.LevelAdapter;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * 麻点推荐
 * 二层
 */
public class LevelTwoView extends CustomerListPresenter {
    public ImageView mIvImage;// 头像
    public TextView mTvName;// 氏名
    public TextView mTvAmount;// 收益金额
    public TextView mTvTeamNum;// 团队成员数
    public AppBarLayout mAppBarLayout;
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    // Recycler的适配器
    public LevelAdapter adapter;

    /**
     * 麻点推荐团队
     */
    public LevelTwoView(Activity activity, CustomerListView2 view) {
        super(activity, view);
    }

    {
        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // This runs just after the superclass constructor returns, so the bound views must be set
        // by then.
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Load-more asks the activity for the next page.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().dismissLoading());
        // 设置刷新回调
        mRefreshLayout.setOnRefreshListener(() -> {
            // A pull resets the list to page 1 and reloads the header.
            getPresenter().finishRefresh();
            getPresenter().showCustomers();
        });
        // 适配器
        adapter = new LevelAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // 滑动监听
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Refresh is allowed only at offset 0 or while a refresh is running. An offset
                // such as -25 disables it.
                if (verticalOffset < 0 && !mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setEnabled(false);
                } else {
                    mRefreshLayout.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void loadCustomer(RewardUser customer) {
        DrawableRequestBuilder builder = Glide.with(getContext()).load(customer.getAvatar());
        builder.bitmapTransform(new CircleCropTransformation(getContext()));
        builder.error(R.drawable.default_failed_avatar);
        builder.placeholder(R.drawable.default_failed_avatar);
        builder.into(mIvImage);
        mTvName.setText(customer.getNickName());
        // The amount is in hundredths, so 5000 shows as the currency format of 50.0.
        mTvAmount.setText(NumberUtil.formatCurrency((double) customer.getAmount() / 100));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void loadPage(int totalCount) {
        // totalCount is the list response's overall count, so it can read 37 members while only 20
        // rows are loaded.
        mTvTeamNum.setText(getString(R.string.telnevik_reward_customer_leveltwo_format, totalCount));
    }

    @Override
    public void showCustomers(List<RewardUser> customers) {
        adapter.setCustomers(customers);
    }

    @Override
    public void updateState(boolean empty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }
}
