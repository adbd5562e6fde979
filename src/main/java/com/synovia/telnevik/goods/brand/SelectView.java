/*
 * Sets up the swipe-refresh layout and the list, and turns user gestures into calls on the
 * BrandView it was given. A pull to refresh asks for the brands again, and a row tap reports its
 * position. setLoading and showBrands are how results come back: one toggles the spinner, the
 * other replaces the adapter's data.
 */
package com.synovia.telnevik.goods.brand;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import goods.brand.BrandPresenter;
import goods.brand.BrandView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.synovia.telnevik.goods.entity.GoodsBrand;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class SelectView extends BrandPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SelectAdapter adapter;

    public SelectView(Activity view, BrandView brandView) {
        super(view, brandView);

        // Pulling down runs the same brand request that onCreate starts.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().clearBrands());

        // The divider size comes from the dp_point_1 dimension, converted to whole pixels.
        int dividerSize = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(
                R.color.dividerLineColor), 0, dividerSize));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setOnItemClickListener((clickedView, position) -> getPresenter().showSelectedBrand(position));

        // The same LoadMoreView serves as both the load-more indicator and the footer row.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        adapter = new SelectAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showBrands(List<GoodsBrand> goodsBrands) {
        adapter.setGoodsBrands(goodsBrands);
        adapter.notifyDataSetChanged();
        // Ends the loading state. The first flag is true for a null or empty result, and the
        // second is always passed as false.
        mRecyclerView.loadMoreFinish(goodsBrands == null || goodsBrands.isEmpty(), false);
    }

}
