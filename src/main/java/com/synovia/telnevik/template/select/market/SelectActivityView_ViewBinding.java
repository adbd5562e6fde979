/*
 * Connects a SelectActivityView to its layout. Six views are stored on the target. Four clickable
 * views (page type, activity goods, activity type and confirm) each get a debounced listener that
 * calls dispatchAction with the clicked view. The binding keeps its own references to those four
 * so unbind can remove their listeners after clearing the target's fields. unbind must be called
 * only once.
 */
package com.synovia.telnevik.template.select.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectActivityView_ViewBinding implements Unbinder {

    public SelectActivityView target;

    public View viewPageType;

    public View viewActivityGoods;

    public View viewActivityType;

    public View viewConfirm;

    @UiThread
    public SelectActivityView_ViewBinding(final SelectActivityView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with its description if the id is absent or the class does not match,
        // so the layout must contain all of them.
        target.mGoodsContainer = Utils.findRequiredViewAsType(source, R.id.goods_container, "field 'mGoodsContainer'", FrameLayout.class);
        target.mTvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'mTvActivityType'", TextView.class);
        // page_type and activity_goods are both target fields and click sources, because
        // setExpanded and setMultiSelect change their visibility.
        view = Utils.findRequiredView(source, R.id.view_page_type, "field 'mViewPageType' and method 'dispatchAction'");
        target.mViewPageType = view;
        viewPageType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The view passed on is the clicked one, and dispatchAction chooses the action by
                // its id.
                target.dispatchAction(view);
            }
        });
        target.mTvPageType = Utils.findRequiredViewAsType(source, R.id.tv_page_type, "field 'mTvPageType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_activity_goods, "field 'mViewActivityGoods' and method 'dispatchAction'");
        target.mViewActivityGoods = view;
        viewActivityGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
        target.mTvActivityGoods = Utils.findRequiredViewAsType(source, R.id.tv_activity_goods, "field 'mTvActivityGoods'", TextView.class);
        // activity_type and btn_confirm are only clicked and never changed, so the target has no
        // field for them.
        view = Utils.findRequiredView(source, R.id.view_activity_type, "method 'dispatchAction'");
        viewActivityType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'dispatchAction'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated call throw before it touches any view.
        this.target = null;

        target.mGoodsContainer = null;
        target.mTvActivityType = null;
        target.mViewPageType = null;
        target.mTvPageType = null;
        target.mViewActivityGoods = null;
        target.mTvActivityGoods = null;

        // Removing the listeners releases the anonymous classes that captured the final target
        // parameter.
        viewPageType.setOnClickListener(null);
        viewPageType = null;
        viewActivityGoods.setOnClickListener(null);
        viewActivityGoods = null;
        viewActivityType.setOnClickListener(null);
        viewActivityType = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
