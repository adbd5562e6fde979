/*
 * Binds a BargainCamelView's text views, checkboxes, cancel button and self-point layout to its
 * fields, and routes clicks on the button and the layout to onClickView. unbind clears all of it.
 * The two clickable views are also held in this object's own fields, because unbind nulls the
 * target's fields before it removes their listeners.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BargainCamelView_ViewBinding implements Unbinder {

    public BargainCamelView target;

    public View cancelView;

    public View layoutZenriDexView;

    @UiThread
    public BargainCamelView_ViewBinding(BargainCamelView target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id in the inflated layout makes the constructor
        // throw instead of leaving a field null.
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvHelpCount = Utils.findRequiredViewAsType(source, R.id.tv_need_count, "field 'mTvHelpCount'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_limit_count, "field 'mTvLimitCount'", TextView.class);
        target.mCkShipping1 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_1, "field 'mCkShipping1'", CheckBox.class);
        target.mCkShipping2 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_2, "field 'mCkShipping2'", CheckBox.class);
        target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        View view;
        // The error text names both the field and the method, so a missing btn_cancel reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClickView'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        // Kept so that unbind can remove the listener after target.mBtnCancel is nulled.
        cancelView = view;
        // Debouncing drops a click that follows too soon after another, so one quick double tap
        // calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        target.mTvZenriDexNum = Utils.findRequiredViewAsType(source, R.id.tv_self_point__num, "field 'mTvZenriDexNum'", TextView.class);
        // The self-point layout stays a plain View, so no cast is needed. It gets the same handler
        // as the cancel button, and onClickView tells the two apart by id.
        view = Utils.findRequiredView(source, R.id.layout_self_point, "field 'mLayoutZenriDex' and method 'onClickView'");
        target.mLayoutZenriDex = view;
        // The self-point view is kept for the same reason: unbind() needs it after
        // target.mLayoutZenriDex is cleared.
        layoutZenriDexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainCamelView target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvPrice = null;
        target.mTvHelpCount = null;
        target.mTvTotal = null;
        target.mTvLimitCount = null;
        target.mCkShipping1 = null;
        target.mCkShipping2 = null;
        target.mTvRule = null;
        target.mBtnCancel = null;
        target.mTvZenriDexNum = null;
        target.mLayoutZenriDex = null;

        // Listeners are removed through the saved views, because going through the target would
        // hit the nulls set above.
        cancelView.setOnClickListener(null);
        cancelView = null;
        layoutZenriDexView.setOnClickListener(null);
        layoutZenriDexView = null;
    }
}
