/*
 * Binds a UMarketViewHolder to its row view. The constructor stores four required child views in
 * the holder's fields. It also attaches debounced click listeners to the delete view and the
 * router section, and both listeners call the holder's dispatchAction. unbind can run only once:
 * it clears the holder's fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UMarketViewHolder_ViewBinding implements Unbinder {
    public UMarketViewHolder target;

    /**
     * These two fields are kept so unbind can remove the listeners; the router section has no
     * field on the holder.
     */
    public View viewDelete;

    public View viewRouterSection;

    @UiThread
    public UMarketViewHolder_ViewBinding(final UMarketViewHolder target, View source) {
        this.target = target;

        target.mTvRouter = Utils.findRequiredViewAsType(source, R.id.tv_router, "field 'mTvRouter'", TextView.class);
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mGoodsContainer = Utils.findRequiredViewAsType(source, R.id.activity_container, "field 'mGoodsContainer'", FrameLayout.class);
        View view;
        // A missing id makes findRequiredView throw, and the message uses the quoted description.
        view = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete' and method 'dispatchAction'");
        target.mViewDelete = view;
        viewDelete = view;
        // The listener captures target, so the row view keeps the holder reachable until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_router_section, "method 'dispatchAction'");
        viewRouterSection = view;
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
        UMarketViewHolder target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRouter = null;
        target.mTvIndex = null;
        target.mGoodsContainer = null;
        target.mViewDelete = null;

        // Detaching the listeners releases their reference to the holder.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewRouterSection.setOnClickListener(null);
        viewRouterSection = null;
    }
}
