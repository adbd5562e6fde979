/*
 * Connects a UTextMultiView to an inflated layout with ButterKnife. The constructor looks up the
 * three widget fields by id and routes clicks on the router section and the confirm button to
 * dispatchAction; unbind undoes all of it. The two must be called in that order, and unbind only
 * once.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UTextMultiView_ViewBinding implements Unbinder {

    public UTextMultiView target;

    public View btnConfirm;
    public View viewRouterSection;

    @UiThread
    public UTextMultiView_ViewBinding(final UTextMultiView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout change surfaces here rather than as a later null field.
        target.mTvRouter = Utils.findRequiredViewAsType(source, R.id.tv_router, "field 'mTvRouter'", TextView.class);
        target.mGoodsContainer = Utils.findRequiredViewAsType(source, R.id.router_container, "field 'mGoodsContainer'", FrameLayout.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEtContent'", AppCompatEditText.class);

        viewRouterSection = Utils.findRequiredView(source, R.id.view_router_section, "method 'dispatchAction'");
        viewRouterSection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });

        btnConfirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'dispatchAction'");
        btnConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        UTextMultiView target = this.target;
        // target is cleared before the fields, so a second unbind fails here instead of touching
        // views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRouter = null;
        target.mGoodsContainer = null;
        target.mEtContent = null;

        // Removing the listeners drops the references that the anonymous listeners hold to target.
        viewRouterSection.setOnClickListener(null);
        viewRouterSection = null;

        btnConfirm.setOnClickListener(null);
        btnConfirm = null;

    }
}
