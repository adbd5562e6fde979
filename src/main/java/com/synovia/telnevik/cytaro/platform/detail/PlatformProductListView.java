/*
 * Sets up a vertical product list with a load-more footer. showGoods fills it by passing the goods
 * to a LiveProductAdapter and then ending the load-more state.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import cytaro.confirmed.contract.PopupPresenter;
import cytaro.confirmed.contract.PopupView;

import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 平台-商品列表
 */
public class PlatformProductListView extends PopupPresenter {

    public SwipeRecyclerView mRecyclerView;

    public final LiveProductAdapter liveProductAdapter;

    public PlatformProductListView(Activity aView, PopupView popupView){
        super(aView, popupView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 加载更多
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is added as the footer and registered as the load-more view, both
        // before the adapter is set.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        liveProductAdapter = new LiveProductAdapter(getContext());
        mRecyclerView.setAdapter(liveProductAdapter);
    }

    public void showGoods(List<GoodsInfo> goods){
        // The adapter keeps the list as given, and a null list shows zero rows.
        liveProductAdapter.setGoods(goods);
        // Whether the list is empty is passed first and false second. The adapter applies
        // the same test for its count.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(goods),false);
    }
}
