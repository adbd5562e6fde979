/*
 * Looks up the widgets of a MainView's layout, stores them in MainView's fields, and sends clicks
 * on six of them (the time type, time duration, goods, goods limit and overlap rows, and the
 * submit button) to MainView.dispatchAction. The constructor does all lookups at once and throws
 * if a required id is absent from source. Each clickable view is also kept in this binding's own
 * fields so that unbind can later remove its listener. unbind works once: it nulls the target's
 * view fields, detaches the six listeners and clears its references, and a second call throws
 * IllegalStateException.
 */
package com.synovia.telnevik.freeshipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MainView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the check that makes a second unbind call throw.
     */
    public MainView target;
    /**
     * Kept separately from the target's fields because unbind clears those first, and still needs
     * these to remove the click listeners.
     */
    public View timeTypeRootView;
    public View timeDurationRootView;
    public View goodsRootView;
    public View goodsLimitRootView;
    public View overLapRootView;
    public View submitView;

    /**
     * Must run on the UI thread with source already holding the inflated layout; every lookup is
     * required, so a layout missing any of these ids fails here rather than later with a null
     * field.
     */
    @UiThread
    public MainView_ViewBinding(final MainView target, View source) {
        this.target = target;

        target.mEtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEtName'", AppCompatEditText.class);
        target.mTvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'mTvTimeType'", TextView.class);
        View view;
        // The description string is used only in the error message if the id is missing, naming
        // both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.layout_time_type, "field 'mViewTimeTypeRoot' and method 'dispatchAction'");
        target.mViewTimeTypeRoot = view;
        timeTypeRootView = view;
        // Debouncing listeners filter rapid repeat clicks, so a double tap does not reach
        // dispatchAction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six views share one handler, so dispatchAction has to tell them apart from
                // the clicked view, such as by its id.
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_time_duration_root, "field 'mTimeDurationRoot' and method 'dispatchAction'");
        target.mTimeDurationRoot = view;
        timeDurationRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        target.mTvTimeDuration = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'mTvTimeDuration'", TextView.class);
        target.mEtRuleAmount = Utils.findRequiredViewAsType(source, R.id.edt_rule_amount, "field 'mEtRuleAmount'", AppCompatEditText.class);
        target.mTvGoodsLimitType = Utils.findRequiredViewAsType(source, R.id.tv_goods_limit, "field 'mTvGoodsLimitType'", TextView.class);
        target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
        target.mTvOverLap = Utils.findRequiredViewAsType(source, R.id.tv_overlap, "field 'mTvOverLap'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_type_goods_root, "field 'mViewGoodsRoot' and method 'dispatchAction'");
        target.mViewGoodsRoot = view;
        goodsRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods_limit, "field 'mViewGoodsLimitRoot' and method 'dispatchAction'");
        target.mViewGoodsLimitRoot = view;
        goodsLimitRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_overlap, "field 'mViewOverLapRoot' and method 'dispatchAction'");
        target.mViewOverLapRoot = view;
        overLapRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'dispatchAction'");
        // The submit view is looked up as a plain View for the listener and then cast to
        // AppCompatButton, throwing if the layout holds another widget type under btn_submit.
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mTvTimeType = null;
        target.mViewTimeTypeRoot = null;
        target.mTimeDurationRoot = null;
        target.mTvTimeDuration = null;
        target.mEtRuleAmount = null;
        target.mTvGoodsLimitType = null;
        target.mTvGoods = null;
        target.mTvOverLap = null;
        target.mViewGoodsRoot = null;
        target.mViewGoodsLimitRoot = null;
        target.mViewOverLapRoot = null;
        target.mBtnSubmit = null;
        // Removing each listener breaks the link from the views back to the target through the
        // anonymous listener classes, which capture target.
        timeTypeRootView.setOnClickListener(null);
        timeTypeRootView = null;
        timeDurationRootView.setOnClickListener(null);
        timeDurationRootView = null;
        goodsRootView.setOnClickListener(null);
        goodsRootView = null;
        goodsLimitRootView.setOnClickListener(null);
        goodsLimitRootView = null;
        overLapRootView.setOnClickListener(null);
        overLapRootView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
