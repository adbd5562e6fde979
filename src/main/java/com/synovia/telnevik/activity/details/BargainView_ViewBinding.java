/*
 * Connects BargainView's public view fields to views found in the inflated layout, and routes
 * clicks on the cancel button and the pick-up layout to BargainView.onClickView. The constructor
 * does every lookup and listener setup at once. unbind reverses it by nulling the target's fields
 * and detaching the two listeners it kept references to. unbind works only once, because it clears
 * target first and throws if target is already null.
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

public class BargainView_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, and unbind uses that as its guard.
     */
    public BargainView target;

    /**
     * Kept only so unbind can remove the click listener. The pick-up view reference below has the
     * same role.
     */
    public View cancelButtonView;

    public View zenriDexView;

    /**
     * ButterKnife's findRequired helpers throw when an id is missing from the layout or the view
     * has another type. The quoted field text goes into that error message.
     */
    @UiThread
    public BargainView_ViewBinding(final BargainView target, View source) {
        this.target = target;

        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvHelpCount = Utils.findRequiredViewAsType(source, R.id.tv_need_count, "field 'mTvHelpCount'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_limit_count, "field 'mTvLimitCount'", TextView.class);
        target.mCkShipping1 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_1, "field 'mCkShipping1'", CheckBox.class);
        target.mCkShipping2 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_2, "field 'mCkShipping2'", CheckBox.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_owner_speak, "field 'mTvNote'", TextView.class);
        View view;
        // One lookup serves both the field and the listener, so the same View is cast for
        // mBtnCancel and kept in cancelButtonView.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClickView'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        cancelButtonView = view;
        // The debouncing listener ignores clicks that come right after an accepted click, so a
        // fast double tap produces one cancel call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mTvZenriDexNum = Utils.findRequiredViewAsType(source, R.id.tv_self_point__num, "field 'mTvZenriDexNum'", TextView.class);
        // mLyoutZenriDex is declared as View, so no cast is needed here.
        view = Utils.findRequiredView(source, R.id.layout_self_point, "field 'mLyoutZenriDex' and method 'onClickView'");
        target.mLyoutZenriDex = view;
        zenriDexView = view;
        // Both listeners call the same target method, which then tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Clears the target first so that a second call hits the guard and throws instead of running
     * twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        BargainView target = this.target;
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
        target.mTvNote = null;
        target.mBtnCancel = null;
        target.mTvZenriDexNum = null;
        target.mLyoutZenriDex = null;

        // Removing the listeners also drops the anonymous classes' reference to the old target
        // from the views.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        zenriDexView.setOnClickListener(null);
        zenriDexView = null;
    }
}
