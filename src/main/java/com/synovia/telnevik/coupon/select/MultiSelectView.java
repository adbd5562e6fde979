/*
 * Drives the coupon selection screen's list: a pull-to-refresh layout, a SwipeRecyclerView with a
 * load-more footer, and a confirm button. The constructor wires each gesture to a presenter call.
 * The presenter then calls back into the overridden methods to show a first page, finish a later
 * page, redraw one row or toggle the refresh indicator.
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

import app.store.promotion.CouponDetailPresenter;
import app.store.promotion.CouponDetailView;
import widget.common.LoadMoreView;
import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class MultiSelectView extends CouponDetailPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public View mViewConfirm;

    public MultiSelectAdapter adapter;

    public MultiSelectView(Activity activity, CouponDetailView presenter) {
        super(activity, presenter);

        // mRefreshLayout and mRecyclerView are used right after super, so they must already be
        // bound by then; MultiSelectView_ViewBinding is what fills them.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showCouponLoading());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(getColor(R.color.transparent), dimensionPixelSize,dimensionPixelSize));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() ->
                getPresenter().showCouponEmpty());

        adapter = new MultiSelectAdapter(getContext());
        // Listeners are set before setAdapter so every holder gets them; add goes to showCount and
        // minus goes to showTab, each with the row's position.
        adapter.setAddListener((view, position) ->
                getPresenter().showCount(position));

        adapter.setMinusListener((view, position) ->
                getPresenter().showTab(position));

        mRecyclerView.setAdapter(adapter);
    }

    public void dispatchAction(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            getPresenter().showCouponError();
        }
    }

    @Override
    public void showCoupons(List<Coupon> coupons, Page page) {
        adapter.setCoupons(coupons);
        // The first argument says whether the list is empty and the second whether the page
        // reports more; page must not be null here.
        boolean data = CollectionUtils.isEmpty(coupons);
        mRecyclerView.loadMoreFinish(data, page.hasMore());
    }

    @Override
    public void loadCouponPage(Page page) {
        // A full notify is used because the appended coupons went into the list the adapter
        // already holds.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }

    @Override
    public void setStatusFilter(int position) {
        // Redraws one row so updateNumber shows the new count.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_create, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_create) {
            getPresenter().showCouponList();
        }
    }

}
