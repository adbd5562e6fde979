/*
 * Binds a CytaRoViewHolder to its item view in the ButterKnife style. The constructor looks up six
 * text and image views and five buttons, stores them on the holder and keeps its own reference to
 * each button. It gives every button a debounced listener that calls the holder's dispatchAction.
 * unbind reverses this once: it nulls the holder's fields, then uses its own button references to
 * remove the listeners, and a second call throws.
 */
package com.synovia.telnevik.cytaro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CytaRoViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, which is how a repeated unbind is
     * detected.
     */
    public CytaRoViewHolder target;

    /**
     * Own copies of the button views, still needed in unbind after the holder's fields are
     * cleared.
     */
    public View checkDetailView;
    public View shareView;
    public View failReasonView;
    public View applyAgainView;
    public View startBroadcastingView;

    @UiThread
    public CytaRoViewHolder_ViewBinding(CytaRoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, using the quoted description in the message.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
        target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
        target.mTvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'mTvMessage3'", TextView.class);
        View view;
        // Each button view goes onto the holder, for visibility changes in bind, and into this
        // binding, for unbind.
        view = Utils.findRequiredView(source, R.id.btn_check_detail, "field 'mViewCheckDetail' and method 'dispatchAction'");
        target.mViewCheckDetail = view;
        checkDetailView = view;
        // DebouncingOnClickListener drops any click on a debounced view that arrives before the main
        // thread re-enables clicks after the previous one, so a quick double tap fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners forward to the same method, which tells the buttons apart by
                // the clicked view's id.
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'dispatchAction'");
        target.mViewShare = view;
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fail_reason, "field 'mViewFailReason' and method 'dispatchAction'");
        target.mViewFailReason = view;
        failReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_apply_again, "field 'mViewApplyAgain' and method 'dispatchAction'");
        target.mViewApplyAgain = view;
        applyAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_broadcasting, "field 'mViewToStartBroadcasting' and method 'dispatchAction'");
        target.mViewToStartBroadcasting = view;
        startBroadcastingView = view;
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
        CytaRoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.mTvStatus = null;
        target.mIvImage = null;
        target.mTvName = null;
        target.mTvMessage1 = null;
        target.mTvMessage2 = null;
        target.mTvMessage3 = null;
        target.mViewCheckDetail = null;
        target.mViewShare = null;
        target.mViewFailReason = null;
        target.mViewApplyAgain = null;
        target.mViewToStartBroadcasting = null;

        // Listeners are removed through this binding's own references, since the holder's fields
        // were just set to null.
        checkDetailView.setOnClickListener(null);
        checkDetailView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        failReasonView.setOnClickListener(null);
        failReasonView = null;
        applyAgainView.setOnClickListener(null);
        applyAgainView = null;
        startBroadcastingView.setOnClickListener(null);
        startBroadcastingView = null;
    }
}
