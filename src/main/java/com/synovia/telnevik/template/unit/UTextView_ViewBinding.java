/*
 * Connects a UTextView to an inflated layout with ButterKnife. The constructor fills the four
 * widget fields by id and sends clicks on the router section, the alignment row and the confirm
 * button to dispatchAction, which tells them apart by view id. unbind clears the fields and the
 * listeners, and may run only once per binding.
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

public class UTextView_ViewBinding implements Unbinder {

    public UTextView target;

    public View viewAlign;
    public View viewRouterSection;
    public View btnConfirm;

    @UiThread
    public UTextView_ViewBinding(final UTextView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, so a broken layout
        // fails at bind time instead of leaving a null field for later.
        target.mTvAlign = Utils.findRequiredViewAsType(source, R.id.tv_align, "field 'mTvAlign'", TextView.class);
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

        viewAlign = Utils.findRequiredView(source, R.id.view_align, "method 'dispatchAction'");
        viewAlign.setOnClickListener(new DebouncingOnClickListener() {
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
        UTextView target = this.target;
        // Clearing target first makes a second unbind throw here rather than fail on listener
        // views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAlign = null;
        target.mTvRouter = null;
        target.mGoodsContainer = null;
        target.mEtContent = null;

        // Detaching the listeners lets the views drop the anonymous listeners that hold target.
        viewRouterSection.setOnClickListener(null);
        viewRouterSection = null;
        viewAlign.setOnClickListener(null);
        viewAlign = null;
        btnConfirm.setOnClickListener(null);
        btnConfirm = null;

    }
}
