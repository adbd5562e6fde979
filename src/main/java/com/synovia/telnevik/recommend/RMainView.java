/*
 * Holds the dashboard's bound views and shows the statistics, date text and loading state it is
 * given. Clicks on the bound views reach dispatchAction, which maps each id to one call on
 * getPresenter(), and the refresh layout's listener calls showGoodsList the same way.
 * bindRecommendStat turns money values from hundredths into currency text and sets badge counts on
 * two entries. setBadge reuses the badge kept in each view's tag.
 */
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

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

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

        // mRefreshLayout is dereferenced here, so it must be assigned by the time the super
        // constructor returns, or this throws NullPointerException.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showGoodsList());
    }

    public void dispatchAction(View clickView) {
        int id = clickView.getId();
        if (id == R.id.tv_data_date) {
            getPresenter().refreshRecommend();
        } else if (id == R.id.view_evaluate) {
            getPresenter().showRecommendStat();
        } else if (id == R.id.view_manager_material) {
            getPresenter().showRecommendDetail();
        } else if (id == R.id.view_manager_customer) {
            getPresenter().hideRecommendLoading();
        } else if (id == R.id.view_manager_recommender) {
            getPresenter().showRecommendSetting();
        } else if (id == R.id.view_manager_goods) {
            getPresenter().showRecommendSuccess();
        } else if (id == R.id.view_manager_coupon) {
            getPresenter().showRecommendLoading();
        } else if (id == R.id.view_manager_balance) {
            getPresenter().showRecommendEmpty();
        } else if (id == R.id.view_manager_rewarddetail) {
            getPresenter().showRecommendError();
        }
    }

    @Override
    public void setRecommendLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void bindRecommendStat(RStat stat) {
        // Amounts are divided by 100.0 before formatting, so 12345 is shown as the currency form
        // of 123.45.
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

    public final void setBadge(View view, int size) {
        // the badge created for a view is kept in its tag
        Object tag = view.getTag();
        Badge badge = null;
        if (tag instanceof Badge) {
            badge = (Badge) tag;
        }
        // A count of zero or less hides an existing badge and creates none; a positive count
        // creates the badge once and stores it in the tag, so later calls only change its text.
        if (size > 0) {
            if (badge == null) {
                int id = view.getId();
                badge = new QBadgeView(getContext())
                        .bindTarget(view)
                        .setShowShadow(true)
                        .setBadgeTextSize(11.0F, true)
                        .setGravityOffset(6.0F, 0.0F, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeBackgroundColor(getColor(R.color.colorPrimary));
                // Writes back the id read before bindTarget, so dispatchAction still matches this
                // view by that id.
                view.setId(id);
                view.setTag(badge);
            }
            // 100 or more shows 99+; 99 shows 99.
            if (size > 99) badge.setBadgeText("99+");
            else badge.setBadgeText(Integer.toString(size));
        } else {
            if (badge != null) badge.hide(true);
        }
    }
}
