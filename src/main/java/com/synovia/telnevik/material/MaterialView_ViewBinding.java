/*
 * Binds a MaterialView to its layout. Four views are stored in the target's fields, and three
 * clickable views get debounced click listeners that all call the target's dispatchAction, which
 * tells them apart by id. Those three are not target fields; this binding keeps them so that
 * unbind can remove their listeners after clearing the target fields. unbind may run only once.
 */
package com.synovia.telnevik.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MaterialView_ViewBinding implements Unbinder {

    public MaterialView target;

    /**
     * References to the clickable views, held only so their listeners can be removed in unbind.
     */
    public View showMoreView;
    public View groupActionView;
    public View addActionView;

    @UiThread
    public MaterialView_ViewBinding(final MaterialView target,
                                    View source) {
        this.target = target;
        target.mLineTop = Utils.findRequiredView(source, R.id.line_top, "field \'mLineTop\'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field \'mViewPager\'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field \'mTabLayout\'", TabLayout.class);
        target.mViewMineAction = Utils.findRequiredView(source, R.id.view_mine_action, "field \'mViewMineAction\'");
        View view;
        // These views must exist in the layout. A missing id throws, and the description names
        // dispatchAction as the reason the view was required.
        view = Utils.findRequiredView(source, R.id.view_show_more, "method \'dispatchAction\'");
        showMoreView = view;
        // The debounce drops repeat clicks until the first has been handled, so a fast double tap
        // on the show-more view opens only one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_group, "method \'dispatchAction\'");
        groupActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_add, "method \'dispatchAction\'");
        addActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind fail at the null check.
        this.target = null;

        target.mLineTop = null;
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mViewMineAction = null;

        showMoreView.setOnClickListener(null);
        showMoreView = null;
        groupActionView.setOnClickListener(null);
        groupActionView = null;
        addActionView.setOnClickListener(null);
        addActionView = null;
    }
}
