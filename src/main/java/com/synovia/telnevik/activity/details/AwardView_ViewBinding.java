/*
 * Binds the views of an AwardView layout to its fields, wires the cancel button to onClickView,
 * and undoes both in unbind. The constructor runs on the UI thread with the inflated layout.
 * unbind may run once, after which the target's view fields are null.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AwardView_ViewBinding implements Unbinder {

    public AwardView target;

    public View cancelView;

    @UiThread
    public AwardView_ViewBinding(AwardView target, View source) {
        this.target = target;

        // Each required lookup searches source for the id and throws when the view is missing, so
        // a layout that lacks any of these ids fails at bind time rather than at first use.
        target.mViewSingleReward = Utils.findRequiredView(source, R.id.view_single_reward, "field 'mViewSingleReward'");
        target.mTvAmountOne = Utils.findRequiredViewAsType(source, R.id.tv_amount_one, "field 'mTvAmountOne'", TextView.class);
        target.mTvAmountTwo = Utils.findRequiredViewAsType(source, R.id.tv_amount_two, "field 'mTvAmountTwo'", TextView.class);
        target.mTvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'mTvAmountTotal'", TextView.class);
        target.mViewContainerAttrs = Utils.findRequiredView(source, R.id.viewcontainer_attrs, "field 'mViewContainerAttrs'");
        target.mRvSku = Utils.findRequiredViewAsType(source, R.id.recycler_view_attrs, "field 'mRvSku'", RecyclerView.class);
        View view;
        // The cancel button is looked up once as a plain View and cast to Button for the field.
        // The same instance is kept in cancelView so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClickView'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        cancelView = view;
        // The debouncing listener drops a click that arrives right after another, so a double tap
        // calls onClickView once.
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
        AwardView target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewSingleReward = null;
        target.mTvAmountOne = null;
        target.mTvAmountTwo = null;
        target.mTvAmountTotal = null;
        target.mViewContainerAttrs = null;
        target.mRvSku = null;
        target.mBtnCancel = null;

        // cancelView is used here because target.mBtnCancel was already set to null above.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
