/*
 * Binds FullReductionInfoView's five labels and its cancel button from source. The rule label, the
 * product count label and the cancel button each call target.onViewClickListener when tapped.
 * Those three views are kept in fields so that unbind can remove their listeners after it clears
 * the target's fields. A second unbind call throws IllegalStateException.
 */
package com.synovia.telnevik.fullreduction.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class FullReductionInfoView_ViewBinding implements Unbinder {

    public FullReductionInfoView target;

    /**
     * These three are non-null between construction and unbind, and unbind reads them without a
     * check.
     */
    public View activityRuleView;
    public View productNumView;
    public View cancelView;

    @UiThread
    public FullReductionInfoView_ViewBinding(FullReductionInfoView target, View source) {
        this.target = target;

        // The three plain labels need no listener, so findRequiredViewAsType finds and type-checks
        // each one in a single step.
        target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        // findRequiredView and then castView: the untyped reference is kept for
        // setOnClickListener, and the cast throws if the view is not a TextView.
        activityRuleView = Utils.findRequiredView(source, R.id.tv_activity_rule, "field 'mTvActivityRule' and method 'onViewClickListener'");
        target.mTvActivityRule = Utils.castView(activityRuleView, R.id.tv_activity_rule, "field 'mTvActivityRule'", TextView.class);
        // Each click passes the tapped view, and onViewClickListener switches on its id.
        activityRuleView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClickListener(clickedView);
            }
        });
        productNumView = Utils.findRequiredView(source, R.id.tv_product_num, "field 'mTvProductNum' and method 'onViewClickListener'");
        target.mTvProductNum = Utils.castView(productNumView, R.id.tv_product_num, "field 'mTvProductNum'", TextView.class);
        productNumView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClickListener(clickedView);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClickListener'");
        target.mBtnCancel = Utils.castView(cancelView, R.id.btn_cancel, "field 'mBtnCancel'", AppCompatButton.class);
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClickListener(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FullReductionInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvActivityName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvActivityRule = null;
        target.mTvProductNum = null;
        target.mBtnCancel = null;

        // Removing the listeners stops a later click from calling a target whose fields are now
        // null.
        activityRuleView.setOnClickListener(null);
        activityRuleView = null;
        productNumView.setOnClickListener(null);
        productNumView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
