/*
 * Fills the info page of a confirmed platform activity. The constructor sets up two horizontal
 * product lists and a pull-to-refresh that asks the presenter to reload. bindLive writes a
 * PlatformLive's name, times, duration, product count and both product lists into the views. A
 * click on tv_view_all, routed here by ConfirmedDetailView_ViewBinding, asks the presenter to open
 * the product list. The view fields must be assigned before the constructor body runs.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.cytaro.entity.PlatformLive;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.util.DateUtils;
import org.apache.commons.collections4.CollectionUtils;
import cytaro.confirmed.contract.ConfirmedDetailPresenter;
import cytaro.confirmed.contract.ConfirmedDetailView2;

/**
 * 描述: 平台-已确认活动-详情信息
 */
public class ConfirmedDetailView extends ConfirmedDetailPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerViewLiveProduct;
    public SwipeRecyclerView mRecyclerViewSelfSaleProduct;

    public TextView mTvActivityName;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public TextView mTvExpectedLiveTime;
    public TextView mTvLiveProductNum;
    public View mLayoutSelfProduct;

    /**
     * Each list gets its own adapter instance; both fields are final and set once in the
     * constructor.
     */
    public final PlatformProductAdapter liveProductAdapter;
    public final PlatformProductAdapter selfSaleProductAdapter;

    public ConfirmedDetailView(View cView, ConfirmedDetailView2 detailView) {
        super(cView, detailView);
        mRecyclerViewLiveProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        liveProductAdapter = new PlatformProductAdapter(getContext());
        mRecyclerViewLiveProduct.setAdapter(liveProductAdapter);

        mRecyclerViewSelfSaleProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selfSaleProductAdapter = new PlatformProductAdapter(getContext());
        mRecyclerViewSelfSaleProduct.setAdapter(selfSaleProductAdapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadData();
            }
        });
    }

    /**
     * Expects a non-null live. The duration is shown as its number followed by the minute string,
     * and the product count is 0 when getPlatformGoods is null or empty and its size otherwise.
     * The self-sale section is hidden when getShopGoods is null or empty. Both lists go to
     * PlatformProductAdapter, which reports 0 items for a null list.
     */
    public void bindLive(PlatformLive live){
        mTvActivityName.setText(live.getName());
        // 1000L makes the multiplication run in long arithmetic, so a value of 1000 becomes
        // 1000000 without int overflow before formatting with the given pattern.
        mTvStartTime.setText(DateUtils.format(1000L * live.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        mTvEndTime.setText(DateUtils.format(1000L * live.getEndTime(), "yyyy-MM-dd HH:mm:ss"));

        // 平台推荐直播时长
        mTvExpectedLiveTime.setText(live.getDuration() + getString(R.string.telnevik_platform_minute));
        // 活动商品数量
        mTvLiveProductNum.setText(getString(R.string.telnevik_platform_live_product_num_format,
                CollectionUtils.isEmpty(live.getPlatformGoods()) ? 0 : live.getPlatformGoods().size()));

        // 平台活动商品
        liveProductAdapter.setGoods(live.getPlatformGoods());
        // 店铺商品
        selfSaleProductAdapter.setGoods(live.getShopGoods());

        // The self-sale section is hidden by the same isEmpty test that sets the activity product
        // count to 0.
        mLayoutSelfProduct.setVisibility(CollectionUtils.isEmpty(live.getShopGoods()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Only toggles the spinner; no load is started here.
     */
    public void showRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void onViewClickListener(View view)
    {
        // Other ids are ignored; only tv_view_all is wired to this method in
        // ConfirmedDetailView_ViewBinding.
        if (view.getId() == R.id.tv_view_all) {
            getPresenter().openProductList();
        }
    }
}
