/*
 * Fills RewardBalanceListView's recycler and refresh fields from its view and sets them to null on
 * unbind, with one unbind allowed per binding.
 */
package com.synovia.telnevik.reward.balance.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * {@link RewardBalanceListView} 的 view 事件绑定类。
 */
public class RewardBalanceListView_ViewBinding implements Unbinder {

    public RewardBalanceListView target;

    /**
     * 构造器。
     *
     * @param target target 对象
     * @param source source 对象
     */
    @UiThread
    public RewardBalanceListView_ViewBinding(RewardBalanceListView target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the class, so a recycler_view that is not a
        // SwipeRecyclerView fails here with the field name in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    /**
     * 清空 target 对象。
     */
    @Override
    @CallSuper
    public void unbind() {
        RewardBalanceListView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later unbind throw above instead of touching
        // views that were already released.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
