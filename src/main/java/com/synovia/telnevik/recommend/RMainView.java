package com.synovia.telnevik.recommend;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.recommend.entity.RStat;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import app.recommend.RecommendPresenter;
import app.recommend.RecommendView2;
import app.util.NumberUtil;
import app.util.ScreenUtil;

import j.a.a.a_2;
import j.a.a.e_2;

/**
 * Presenter for RMainActivity; clicks go back to it through the RecommendView2 callback.
 */
public class RMainView extends RecommendPresenter {
    public DefaultRefreshLayout mRefreshLayout;
    public TextView mTvAmountPayed;
    public TextView mTvAmountSetted;
    public TextView mTvAmountEvaluate;
    public TextView mTvNumOrders;
    public TextView mTvNumShare;
    public TextView mTvDate;
    public View mViewManagerRecommender;
    public View mViewManagerBalance;

    public RMainView(Activity activity, RecommendView2 view) {
        super(activity, view);

        // Pull-to-refresh reloads the stats for the currently selected range.
        mRefreshLayout.setOnRefreshListener(() -> ((RecommendView2) getCallback()).showGoodsList());
    }

    /**
     * Maps each clicked id to one callback; an unknown id does nothing.
     */
    public void dispatchAction(View clickView) {
        int id = clickView.getId();
        if (id == R.id.tv_data_date) {
            ((RecommendView2) getCallback()).refreshRecommend();
        } else if (id == R.id.view_evaluate) {
            ((RecommendView2) getCallback()).showRecommendStat();
        } else if (id == R.id.view_manager_material) {
            ((RecommendView2) getCallback()).showRecommendDetail();
        } else if (id == R.id.view_manager_customer) {
            ((RecommendView2) getCallback()).hideRecommendLoading();
        } else if (id == R.id.view_manager_recommender) {
            ((RecommendView2) getCallback()).showRecommendSetting();
        } else if (id == R.id.view_manager_goods) {
            ((RecommendView2) getCallback()).showRecommendSuccess();
        } else if (id == R.id.view_manager_coupon) {
            ((RecommendView2) getCallback()).showRecommendLoading();
        } else if (id == R.id.view_manager_balance) {
            ((RecommendView2) getCallback()).showRecommendEmpty();
        } else if (id == R.id.view_manager_rewarddetail) {
            ((RecommendView2) getCallback()).showRecommendError();
        }
    }

    @Override
    public void setRecommendLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void bindRecommendStat(RStat stat) {
        // Amounts arrive in hundredths. Dividing by 100.0 keeps the fraction, e.g. 12345 shows as
        // 123.45.
        mTvAmountPayed.setText(NumberUtil.formatCurrency(stat.getPayment() / 100.0));
        mTvAmountSetted.setText(NumberUtil.formatCurrency(stat.getAmount() / 100.0));
        mTvAmountEvaluate.setText(NumberUtil.formatCurrency(stat.getPreAmount() / 100.0));
        mTvNumOrders.setText(String.valueOf(stat.getOrderNum()));
        mTvNumShare.setText(String.valueOf(stat.getShareNum()));
        setBadge(mViewManagerBalance, stat.getBonusNum());
        setBadge(mViewManagerRecommender, stat.getWaitShopUserNum());
    }

    @Override
    public void showMessage(String msg) {
        mTvDate.setText(msg);
    }

    /**
     * A count above 99 shows "99+", so 150 shows "99+". A count of 0 or below only hides an
     * existing badge and never creates one.
     */
    public final void setBadge(View view, int size) {
        // the badge created for a view is kept in its tag
        Object tag = view.getTag();
        a_2 badge = null;
        if (tag instanceof a_2) {
            badge = (a_2) tag;
        }
        if (size > 0) {
            if (badge == null) {
                int id = view.getId();
                badge = new e_2(getContext())
                        .a(view)
                        .b(true)
                        .a(11.0F, true)
                        .a(ScreenUtil.dpToPx(6.0F), 0.0F, true)
                        .b(Gravity.END | Gravity.TOP)
                        .d(getColor(R.color.colorPrimary));
                // Puts back the id read before the badge was attached, so dispatchAction and later
                // lookups still match this view.
                view.setId(id);
                view.setTag(badge);
            }
            if (size > 99) badge.a("99+");
            else badge.a(Integer.toString(size));
        } else {
            if (badge != null) badge.a(true);
        }
    }
}
