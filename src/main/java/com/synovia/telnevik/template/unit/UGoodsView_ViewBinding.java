/*
 * Wires a UGoodsView to the views inside source. The constructor looks up seven required child
 * views and stores them in the target's fields. It also gives four views a debounced click
 * listener, and each of those listeners forwards to target.dispatchAction. unbind reverses this
 * once: it clears the target's view fields and removes all four listeners, and a second call
 * throws. Each lookup throws if its id is not found, with the quoted description naming the field
 * or method it was meant for.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UGoodsView_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; a null value marks the binding as already
     * cleared.
     */
    public UGoodsView target;

    /**
     * These four fields exist so unbind can detach listeners, including from views the target has
     * no field for.
     */
    public View viewNext;

    public View viewRouterSection;

    public View viewCover;

    public View viewConfirm;

    @UiThread
    public UGoodsView_ViewBinding(final UGoodsView target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
        target.mIvPic = Utils.findRequiredViewAsType(source, com.calderio.mother.manager.R.id.iv_cover, "field 'mIvPic'", ImageView.class);
        target.mGoodsBannerView = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.view_goods_banner, "field 'mGoodsBannerView'");
        target.mViewHint = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.view_hint, "field 'mViewHint'");
        target.mGoodsContainer = Utils.findRequiredViewAsType(source, com.calderio.mother.manager.R.id.router_container, "field 'mGoodsContainer'", FrameLayout.class);
        // One local is reused for each clickable view in turn; the listeners capture target, not
        // this local.
        View view;
        // view_next is both a target field and a click source, so it is stored on the target and
        // here.
        view = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.view_next, "field 'mViewNext' and method 'dispatchAction'");
        target.mViewNext = view;
        viewNext = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap calls dispatchAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
        target.mTvRouter = Utils.findRequiredViewAsType(source, com.calderio.mother.manager.R.id.tv_router, "field 'mTvRouter'", TextView.class);
        // Only the listener is needed here; the target gets no field for this view.
        view = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.view_router_section, "method 'dispatchAction'");
        viewRouterSection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
        view = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.fl_cover, "method 'dispatchAction'");
        viewCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
        view = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.btn_confirm, "method 'dispatchAction'");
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
        UGoodsView target = this.target;
        // A repeated unbind fails here, before it reaches the listener views that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above catches every later call.
        this.target = null;

        target.mContainer = null;
        target.mIvPic = null;
        target.mGoodsBannerView = null;
        target.mViewHint = null;
        target.mGoodsContainer = null;
        target.mViewNext = null;
        target.mTvRouter = null;

        // Removing the listeners drops the anonymous classes that hold target, so these views no
        // longer keep the UGoodsView reachable.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewRouterSection.setOnClickListener(null);
        viewRouterSection = null;
        viewCover.setOnClickListener(null);
        viewCover = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
