/*
 * Drives the goods list screen. The constructor hooks pull-to-refresh to loadGoods and gives the
 * list a vertical LinearLayoutManager and a ListAdapter; the overrides toggle the refresh spinner
 * and swap in new goods.
 */
package com.synovia.telnevik.cytaro.detail.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.coupon.goods.ListAdapter;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import cytaro.contract.GoodsListPresenter;
import cytaro.contract.GoodsListView2;

import java.util.List;

public class GoodsView extends GoodsListPresenter {

    ListAdapter adapter;

    SwipeRefreshLayout mRefreshLayout;

    SwipeRecyclerView mRecyclerView;

    public GoodsView(Activity activity, GoodsListView2 view) {
        super(activity, view);

        // Both view fields must already hold views here, or these calls throw
        // NullPointerException.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadGoods());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showGoods(List<GoodsInfo> goodsInfos) {
        adapter.setGoods(goodsInfos);
        // Redraws all rows, since the whole list has just been replaced.
        adapter.notifyDataSetChanged();
    }
}
