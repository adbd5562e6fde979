/*
 * Builds the list part of the coupon selection screen on top of CouponSearchPresenter and forwards
 * user actions to the activity passed in as searchView. Pull-to-refresh, load-more, row taps, the
 * confirm button and the create menu item each call one presenter method. The presenter calls back
 * to redraw the list, end load-more or stop the spinner.
 */
package com.synovia.telnevik.coupon.select;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.promotion.CouponSearchPresenter;
import app.store.promotion.CouponSearchView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 优惠券选着界面
 */
public class SelectView extends CouponSearchPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    //确定选着
    public View mViewConfirm;

    public SelectAdapter adapter;

    public SelectView(Activity activity, CouponSearchView searchView) {
        super(activity, searchView);

        // The view fields are used right after super(...), so they must already be bound by then.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showSearchLoading());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int paddingSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), paddingSize, paddingSize));
        LoadMoreView moreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(moreView);
        mRecyclerView.setLoadMoreView(moreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showSearchEmpty());
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().showResultCount(position));

        // Built without a mode and without a list; rows appear once showSearchResults supplies the
        // list.
        adapter = new SelectAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setStatusFilter(int pos) {
        // Only the toggled row is bound again, which refreshes its check box.
        adapter.notifyItemChanged(pos);
    }

    /**
     * 与界面上的控件发生交互就要如此处理
     */
    public void onClickView(View view) {
        if (view.getId() == R.id.btn_confirm) {
            getPresenter().showSearchError();
        }
    }

    /**
     * 如果有需要加载菜单的特殊页面
     */
    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_coupon_manage, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_create) {
            getPresenter().showSearchList();
        }
    }

    @Override
    public void showSearchResults(List<Coupon> coupons, Page page) {
        adapter.setCoupons(coupons);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(coupons);
        // The first argument tells the footer whether the data is empty; the second, from
        // page.hasMore(), tells it whether another page exists.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void loadSearchPage(Page page) {
        adapter.notifyDataSetChanged();
        // Data is always reported as not empty here. The adapter's list already holds the appended
        // rows, so a full redraw shows them.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
