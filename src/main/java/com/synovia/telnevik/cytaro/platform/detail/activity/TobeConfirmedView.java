package com.synovia.telnevik.cytaro.platform.detail.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.cytaro.entity.PlatformLive;
import com.synovia.telnevik.cytaro.platform.detail.PlatformProductAdapter;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mvp.BasePresenter;
import app.util.DateUtils;
import org.apache.commons.collections4.CollectionUtils;
import cytaro.confirmed.popup.ConfirmDialogPresenter;
import cytaro.confirmed.popup.ConfirmDialogView;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * Holds the views of the live confirmation screen and forwards user actions to the
 * ConfirmDialogView it was built with; TobeConfirmedActivity passes itself as that view. The
 * constructor sets up two horizontal product lists, one for platform goods and one for self-sale
 * goods. bindLive fills everything from a loaded live, and bindSelfSaleGoods replaces only the
 * self-sale list after a pick. The confirm button shows a dialog before the activity posts the
 * confirmation.
 */
public class TobeConfirmedView extends ConfirmDialogPresenter {

    public SwipeRecyclerView mRecyclerViewLiveProduct;
    public SwipeRecyclerView mRecyclerViewSelfSaleProduct;
    public TextView mTvActivityName;
    public TextView mTvAddProduct;
    public TextView mTvEndTime;
    public TextView mTvExpectedLiveTime;
    public TextView mTvLiveProductNum;
    public TextView mTvStartTime;

    public final PlatformProductAdapter liveProductAdapter;
    public PlatformProductAdapter selfSaleAdapter;

    public TobeConfirmedView(Activity activity, ConfirmDialogView dialogView) {
        // The recycler views are used right after super returns, so the superclass must already
        // have bound them.
        super(activity, dialogView);
        // Each list gets its own LoadMoreView, added both as footer and as load-more view, and a
        // horizontal, non-reversed LinearLayoutManager.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerViewLiveProduct.addFooterView(loadMoreView);
        mRecyclerViewLiveProduct.setLoadMoreView(loadMoreView);
        mRecyclerViewLiveProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        liveProductAdapter = new PlatformProductAdapter(getContext());
        mRecyclerViewLiveProduct.setAdapter(liveProductAdapter);

        LoadMoreView selfSaleMoreView = new LoadMoreView(getContext());
        mRecyclerViewSelfSaleProduct.addFooterView(selfSaleMoreView);
        mRecyclerViewSelfSaleProduct.setLoadMoreView(selfSaleMoreView);
        mRecyclerViewSelfSaleProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selfSaleAdapter = new PlatformProductAdapter(getContext());
        mRecyclerViewSelfSaleProduct.setAdapter(selfSaleAdapter);
    }

    public void onViewClickListener(View view) {
        switch (view.getId()) {
            // Confirm opens a dialog first. Add-product calls onDismiss, which
            // TobeConfirmedActivity uses to open the goods picker, and view-all calls
            // openProductList. Ids without a case are ignored.
            case R.id.btn_confirm: {
                showConfirmDialog();
                break;
            }

            case R.id.tv_add_product: {
                getPresenter().onDismiss();
                break;
            }

            case R.id.tv_view_all: {
                getPresenter().openProductList();
                break;
            }
        }
    }

    /**
     * Display the binding information of a live plan.
     *
     * @param live {@link PlatformLive}
     */
    public void bindLive(PlatformLive live) {
        mTvActivityName.setText(live.getName());
        // Start and end times are taken as seconds and multiplied by a long literal into
        // milliseconds, so 1,500,000,000 becomes 1,500,000,000,000 with long arithmetic
        // throughout.
        mTvStartTime.setText(DateUtils.format(live.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        mTvEndTime.setText(DateUtils.format(live.getEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        mTvExpectedLiveTime.setText(live.getDuration() + getString(R.string.telnevik_platform_minute));
        // A null or empty platform goods list shows 0, so size() is never called on null.
        mTvLiveProductNum.setText(getString(R.string.telnevik_platform_live_product_num_format, CollectionUtils.isEmpty(live.getPlatformGoods()) ? 0 : live.getPlatformGoods().size()));
        selfSaleAdapter.setGoods(live.getShopGoods());
        liveProductAdapter.setGoods(live.getPlatformGoods());

        // Empty platform goods hide the live product list. Empty shop goods hide the self-sale
        // list and switch the label to the add prompt; otherwise the label reads edit.
        mRecyclerViewLiveProduct.setVisibility(CollectionUtils.isEmpty(live.getPlatformGoods()) ? View.GONE : View.VISIBLE);

        if (CollectionUtils.isEmpty(live.getShopGoods())) {
            mTvAddProduct.setText(getString(R.string.telnevik_platform_live_click_add));
            mRecyclerViewSelfSaleProduct.setVisibility(View.GONE);
        } else {
            mTvAddProduct.setText(getString(R.string.telnevik_platform_live_edit));
            mRecyclerViewSelfSaleProduct.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定自营商品.
     *
     * @param mGoodsList 用户选择的商品信息
     */
    public void bindSelfSaleGoods(List<GoodsInfo> mGoodsList) {
        // Only the self-sale list changes here; the add-product label keeps whatever bindLive last
        // set.
        selfSaleAdapter.setGoods(mGoodsList);

        mRecyclerViewSelfSaleProduct.setVisibility(CollectionUtils.isEmpty(mGoodsList) ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示确认参加contract.
     */
    public final void showConfirmDialog() {
        showConfirmDialog(R.string.title_dialog, R.string.telnevik_platform_confirm_participate_in, new BasePresenter.OnDialogClickListener() {
            @Override
            public void onClick(int which) {
                // Only the positive choice calls onShow, which posts the confirmation; the other
                // listener does nothing further.
                getPresenter().onShow();
            }
        }, new BasePresenter.OnDialogClickListener() {
            @Override
            public void onClick(int which) {

            }
        });
    }
}
