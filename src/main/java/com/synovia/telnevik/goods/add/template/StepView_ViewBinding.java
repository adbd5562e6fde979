/*
 * Wires a StepView to its inflated layout. The constructor looks up three text views and a submit
 * button into the target's fields, then attaches click handlers to five views. Each handler
 * forwards to the target's single onViewClick, which has to tell the clicks apart by the view's
 * id. The five clicked views are also kept in this object's fields so unbind can detach their
 * listeners; unbind then clears both the target's fields and these references, and may run only
 * once.
 */
package com.synovia.telnevik.goods.add.template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StepView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call is detected this way.
     */
    public StepView target;

    /**
     * Held only so unbind can remove the listener again.
     */
    public View btnSubmitView;
    public View layoutCategoryView;
    public View layoutBrandView;
    public View layoutGoodsView;
    public View btnGuideView;

    @UiThread
    public StepView_ViewBinding(final StepView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source, so a
        // layout change that drops a view breaks construction rather than leaving a null field.
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        View view;
        // The button is found once and used both as the typed field and as the click target, with
        // the plain view also kept in btnSubmitView.
        target.mBtnSubmit = Utils.castView(
                view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'"),
                R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        btnSubmitView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View view2;
        // The layout rows have no field on the target; they are bound only for their clicks.
        layoutCategoryView = view2 = Utils.findRequiredView(source, R.id.layout_category, "method 'onViewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View view3;
        layoutBrandView = view3 = Utils.findRequiredView(source, R.id.layout_brand, "method 'onViewClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View view4;
        layoutGoodsView = view4 = Utils.findRequiredView(source, R.id.layout_goods, "method 'onViewClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View view5;
        btnGuideView = view5 = Utils.findRequiredView(source, R.id.btn_guide, "method 'onViewClick'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StepView target = this.target;
        // Calling unbind twice is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCategory = null;
        target.mTvBrand = null;
        target.mTvName = null;
        target.mBtnSubmit = null;

        // Listeners are removed before the references are dropped, so the views, which may outlive
        // this binding, no longer hold listeners that point at the target.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        layoutCategoryView.setOnClickListener(null);
        layoutCategoryView = null;
        layoutBrandView.setOnClickListener(null);
        layoutBrandView = null;
        layoutGoodsView.setOnClickListener(null);
        layoutGoodsView = null;
        btnGuideView.setOnClickListener(null);
        btnGuideView = null;
    }
}
