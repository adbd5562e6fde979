/*
 * Fills a LotteryDataView's seven widget fields from its layout and clears them on unbind. No
 * click handlers are set here, so unbinding only nulls fields, and it throws if done twice.
 */
package com.synovia.telnevik.lottery.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LotteryDataView_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, where null marks the bindings as already cleared.
     */
    public LotteryDataView target;

    /**
     * Runs on the UI thread. Each of the seven ids must exist with the stated type, or the lookup
     * throws.
     */
    @UiThread
    public LotteryDataView_ViewBinding(LotteryDataView target, View source) {
        this.target = target;

        // The description string names the target field, so a failed lookup reports which field
        // could not be bound.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.scroll_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mContainerLotterySuccess = Utils.findRequiredViewAsType(source, R.id.ll_lottery_success, "field 'mContainerLotterySuccess'", LinearLayout.class);
        target.mTvBrowserNum = Utils.findRequiredViewAsType(source, R.id.tv_browser_num, "field 'mTvBrowserNum'", TextView.class);
        target.mTvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'mTvJoinNum'", TextView.class);
        target.mTvSuccessNum = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'mTvSuccessNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryDataView target = this.target;
        // A second call fails here before touching anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the target's widget fields are null, so any view method reading them after
        // unbind would throw a NullPointerException.
        target.mAppBarLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mContainerLotterySuccess = null;
        target.mTvBrowserNum = null;
        target.mTvJoinNum = null;
        target.mTvSuccessNum = null;
    }
}
