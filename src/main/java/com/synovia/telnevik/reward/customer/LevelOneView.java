/*
 * Renders the level-one reward screen: a header for one recommended user, a date-range label, and
 * a RecyclerView of the users below them with load-more and pull-to-refresh. The instance block
 * sends load-more to getPresenter().dismissLoading() and a pull to finishRefresh() plus
 * showCustomers(). Loading therefore stays in the activity, and this class only renders what it is
 * handed. It also owns the options menu, whose action item opens the clear-recommendation dialog
 * through the same callback object.
 */
package com.synovia.telnevik.reward.customer;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.reward.entity.RewardUser;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.glide.CircleCropTransformation;
import app.util.DateUtils;
import app.util.NumberUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import reward.customer.CustomerPresenter;
import reward.customer.CustomerView2;
import reward.customer.LevelAdapter;
import widget.common.LoadMoreView;

import java.util.Date;
import java.util.List;

/**
 * 麻点推荐
 * 一层
 */
public class LevelOneView extends CustomerPresenter {
    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvPhone;
    public TextView mTvAmount;
    public TextView mTvRegisterTime;
    public AppBarLayout mAppBarLayout;
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvDate;

    // Recycler的适配器
    public LevelAdapter adapter;

    /**
     * 麻点推荐团队
     */
    public LevelOneView(Activity activity, CustomerView2 view) {
        super(activity, view);
    }

    {
        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The instance initializer runs right after super(activity, view) returns. The bound views
        // such as mRecyclerView must already be set by then, or these calls fail.
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // One LoadMoreView serves as both the list footer and the load-more indicator, and
        // updateState later drives it through loadMoreFinish.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().dismissLoading());
        // 设置刷新回调
        mRefreshLayout.setOnRefreshListener(() -> {
            // A pull reloads both the first list page and the header user.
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
                // Pull-to-refresh stays enabled only while the app bar is fully expanded (offset
                // 0) or a refresh is already running. Any upward shift of the bar, such as offset
                // -40, disables it.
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
        // Loads a circle-cropped avatar, showing the same default image while loading and on
        // failure.
        DrawableRequestBuilder builder = Glide.with(getContext()).load(customer.getAvatar());
        builder.bitmapTransform(new CircleCropTransformation(getContext()));
        builder.error(R.drawable.default_failed_avatar);
        builder.placeholder(R.drawable.default_failed_avatar);
        builder.into(mIvImage);
        mTvName.setText(customer.getNickName());
        // The amount is in hundredths, so 12345 is shown as the currency format of 123.45.
        mTvAmount.setText(NumberUtil.formatCurrency((double) customer.getAmount() / 100));
        // The time is in seconds and is multiplied by 1000L for the formatter, which takes
        // milliseconds. The long literal keeps the product in long range.
        mTvRegisterTime.setText(getContext().getString(R.string.telnevik_reward_berecommendertime_format, DateUtils.format(customer.getBeRecommendationTime() * 1000L, "yyyy-MM-dd")));
        String phone = customer.getMobile();
        // An empty or null phone hides the phone row.
        if (TextUtils.isEmpty(phone)) {
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setText(phone);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void loadByTime(long startTime, long endTime) {
        // Only month and day are shown, such as "03.01" and "03.31", and both go into the range
        // format string.
        String start = DateUtils.format(new Date(startTime), "MM.dd");
        String end = DateUtils.format(new Date(endTime), "MM.dd");
        mTvDate.setText(getString(R.string.telnevik_reward_customer_award_format, start, end));
    }

    @Override
    public void showCustomers(List<RewardUser> customers) {
        adapter.setCustomers(customers);
    }

    @Override
    public void updateState(boolean empty, boolean hasMore) {
        // The empty and hasMore values come from the activity's list callback.
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_recommend_clear, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_action) {
            // The menu action goes to the activity, which asks for confirmation before clearing.
            getPresenter().showLoadError();
        }
    }
}
