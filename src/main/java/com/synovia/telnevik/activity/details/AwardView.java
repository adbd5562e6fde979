/*
 * Shows one reward goods item: if it has SKUs it fills a list with them, otherwise it shows the
 * single reward's three bonus amounts. It also shows a cancel button only for status 1. The
 * constructor sets up the SKU list once, showGoodsDetail is called with each goods item to refresh
 * the screen, and a cancel click is passed to the presenter.
 */
package com.synovia.telnevik.activity.details;

import android.support.v7.widget.LinearLayoutManager;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.synovia.telnevik.activity.SkuAdapter;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.reward.entity.RewardGoods;
import com.calderio.mother.manager.R;

import app.activity.data.RewardGoodsDetailContract;
import app.activity.data.RewardGoodsDetailPresenter;
import app.util.NumberUtil;

import java.util.List;

public class AwardView extends RewardGoodsDetailPresenter {

    public View mViewSingleReward;
    public TextView mTvAmountOne;
    public TextView mTvAmountTwo;
    public TextView mTvAmountTotal;

    public View mViewContainerAttrs;
    public RecyclerView mRvSku;
    public Button mBtnCancel;

    public SkuAdapter skuAdapter;

    public AwardView(View view, RewardGoodsDetailContract contract) {
        super(view, contract);

        // The constructor uses mRvSku right after super returns, so the view fields must already
        // be bound by then or this line throws a NullPointerException.
        mRvSku.setNestedScrollingEnabled(false);
        mRvSku.setLayoutManager(new LinearLayoutManager(getContext()));
        int item_height = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRvSku.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(getColor(R.color.dividerLineColor),
                0, item_height));
        // The anonymous subclass makes getSkuViewType return 4 for this adapter instance only;
        // other SkuAdapter users keep their own value.
        skuAdapter = new SkuAdapter(getContext()) {
            @Override
            public int getSkuViewType() {
                return 4;
            }
        };
        mRvSku.setAdapter(skuAdapter);
    }

    @Override
    public void showGoodsDetail(RewardGoods goods) {
        List<Sku> skuList = goods.getGoodsSku();
        // isNotEmpty treats both a null list and an empty list as having no SKUs, so either case
        // falls to the single-reward branch.
        if (CollectionUtils.isNotEmpty(skuList)) {
            mViewContainerAttrs.setVisibility(View.VISIBLE);
            mViewSingleReward.setVisibility(View.GONE);
            skuAdapter.setSkuList(skuList);
            // notifyDataSetChanged redraws the whole list after setSkuList replaces its contents.
            skuAdapter.notifyDataSetChanged();
        } else {
            mViewContainerAttrs.setVisibility(View.GONE);
            mViewSingleReward.setVisibility(View.VISIBLE);
            // Each bonus is divided by 100 before formatting, so a stored 1250 becomes 12.5, which
            // is passed to formatDecimal with 2.
            mTvAmountOne.setText(NumberUtil.formatDecimal(goods.getOneGrateBonus() / 100d, 2));
            mTvAmountTwo.setText(NumberUtil.formatDecimal(goods.getTwoGrateBonus() / 100d, 2));
            mTvAmountTotal.setText(NumberUtil.formatDecimal(goods.getTotalBonus() / 100d, 2));
        }

        // Only status 1 shows cancel; every other status, including 0, hides it.
        if (goods.getStatus() != 1) {
            mBtnCancel.setVisibility(View.GONE);
        } else {
            mBtnCancel.setVisibility(View.VISIBLE);
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // A cancel click goes straight to the presenter's cancel; the switch ignores any
                // other id.
                getPresenter().cancel();
                break;
        }
    }
}
