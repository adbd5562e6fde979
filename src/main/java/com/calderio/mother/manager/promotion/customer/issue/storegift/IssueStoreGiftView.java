/*
 * Renders the store-gift screen: three optional promotion sections, the sent and remaining count,
 * and a send button. Pulling to refresh asks the presenter to reload the promotion, and the
 * spinner runs from construction until the presenter calls hideRefreshing. Taps on the send button
 * are forwarded to the presenter.
 */
package com.calderio.mother.manager.promotion.customer.issue.storegift;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.promotion.entity.Promotion;
import com.calderio.mother.manager.promotion.entity.StoreGiftCount;

public class IssueStoreGiftView extends IssueStoreGiftContract.View2 {
    @BindView(R.id.view_storegift_promotion)
    View mViewStoreGiftPromotion;
    @BindView(R.id.view_storegift_discount)
    View mViewStoreGiftDiscount;
    @BindView(R.id.view_storegift_gift)
    View mViewStoreGift;
    @BindView(R.id.tv_storegift_promotion)
    TextView mTvStoreGiftPromotion;
    @BindView(R.id.tv_storegift_discount)
    TextView mTvStoreGiftDiscount;
    @BindView(R.id.tv_storegift_gift)
    TextView mTvStoreGift;
    @BindView(R.id.view_issue_storegift_tips)
    TextView mTvStoreGiftTips;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    public IssueStoreGiftView(Activity activity, IssueStoreGiftContract.Presenter presenter) {
        super(activity, presenter);
        // The spinner starts on because the activity requests the promotion right after building
        // this view.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the promotion is reloaded here, so the count text keeps its first value.
                getPresenter().loadPromotion();
            }
        });
    }

    @Override
    public void showPromotion(Promotion promotion) {
        // Each of the three sections is hidden when its flag is exactly 0 and shown for any other
        // value, independently of the others.
        if(promotion.getIsMjj() == 0){
            mViewStoreGiftPromotion.setVisibility(View.GONE);
        }else {
            mViewStoreGiftPromotion.setVisibility(View.VISIBLE);
            // Amounts are divided by 100.0 before formatting, e.g. 15000 and 2050 become "150.0"
            // and "20.5".
            mTvStoreGiftPromotion.setText(getString(R.string.app_issue_storegift_mjj_format,
                    String.valueOf(promotion.getMjjAmount() / 100.0),
                    String.valueOf(promotion.getDecreaseAmount() / 100.0)));
        }

        if(promotion.getIsMjz() == 0){
            mViewStoreGiftDiscount.setVisibility(View.GONE);
        }else {
            mViewStoreGiftDiscount.setVisibility(View.VISIBLE);
            // The rate is scaled the same way, e.g. a discount rate of 85 is shown as "0.85".
            mTvStoreGiftDiscount.setText(getString(R.string.app_issue_storegift_mjz_format,
                    String.valueOf(promotion.getMjzAmount() / 100.0),
                    String.valueOf(promotion.getDiscountRate() / 100.0)));
        }

        if(promotion.getIsGift() == 0){
            mViewStoreGift.setVisibility(View.GONE);
        }else {
            mViewStoreGift.setVisibility(View.VISIBLE);
            mTvStoreGift.setText(getString(R.string.app_issue_storegift_gift_format,promotion.getGiftName()));
        }
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showStoreGiftCount(StoreGiftCount storeGiftCount) {
        // Fills the tip text with the sent count first and the remaining count second, matching
        // the format string's argument order.
        mTvStoreGiftTips.setText(getString(R.string.app_issue_storegift_tips,storeGiftCount.getSendCount(),storeGiftCount.getResidueCount()));
    }

    @OnClick(R.id.btn_sure_issue)
    public void onSendStoreGift(){
       getPresenter().sendStoreGift();
    }
}
