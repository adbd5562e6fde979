/*
 * Fills RewardBalanceView's pager and tab fields from the inflated view and clears them again on
 * unbind. Each binding may be unbound only once.
 */
package com.synovia.telnevik.reward.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * {@link RewardBalanceView} 的 view 事件绑定类。
 */
public class RewardBalanceView_ViewBinding implements Unbinder {

    public RewardBalanceView target;

    /**
     * 构造器。
     *
     * @param target target 对象
     * @param source source 对象
     */
    @UiThread
    public RewardBalanceView_ViewBinding(RewardBalanceView target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is absent, rather than leaving a
        // null that would fail later in setAdapter.
        target.mViewPager = Utils.findRequiredViewAsType(source,
                R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source,
                R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    /**
     * 清空 target 对象。
     */
    @Override
    @CallSuper
    public void unbind() {
        RewardBalanceView target = this.target;
        // A second unbind finds target already null and fails here, so callers must unbind exactly
        // once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
