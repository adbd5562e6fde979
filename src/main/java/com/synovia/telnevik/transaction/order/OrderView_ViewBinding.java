/*
 * Connects an OrderView to its layout. It looks up each required view by id, assigns it to the
 * matching field, and sends taps on the shuffle and search views to dispatchAction. unbind
 * reverses this once, clearing the fields and detaching the listeners, and throws if it is called
 * again.
 */
package com.synovia.telnevik.transaction.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class OrderView_ViewBinding implements Unbinder {

    public OrderView target;

    public View shuffleView;
    public View searchView;

    @UiThread
    public OrderView_ViewBinding(final OrderView target, View source) {
        this.target = target;
        target.mViewMaterialContent = Utils.findRequiredView(source, R.id.fl_material_content, "field 'mViewMaterialContent'");
        target.mViewVirtualContent = Utils.findRequiredView(source, R.id.fl_virtual_content, "field 'mViewVirtualContent'");
        target.mRgGoods = Utils.findRequiredViewAsType(source, R.id.rg_goods, "field 'mRgGoods'", RadioGroup.class);
        target.mRbMaterial = Utils.findRequiredViewAsType(source, R.id.rb_material, "field 'mRbMaterial'", RadioButton.class);
        target.mRbVirtual = Utils.findRequiredViewAsType(source, R.id.rb_virtual, "field 'mRbVirtual'", RadioButton.class);
        // The shuffle view is found once and serves both as the ImageView field and as the click
        // source; castView fails if that layout element is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.view_shuffle, "field 'mViewShuffle' and method 'dispatchAction'");
        target.mViewShuffle = Utils.castView(view, R.id.view_shuffle, "field 'mViewShuffle'", ImageView.class);
        shuffleView = view;
        // DebouncingOnClickListener drops rapid repeat taps before they reach dispatchAction.
        shuffleView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.dispatchAction(view);
                    }
                });

        // Only the click is bound here; OrderView keeps no field for the search view.
        searchView = Utils.findRequiredView(source, R.id.view_search, "method 'dispatchAction'");
        searchView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.dispatchAction(view);
                    }
                });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind hit the null check and throw,
        // instead of clearing fields twice.
        this.target = null;

        target.mViewMaterialContent = null;
        target.mViewVirtualContent = null;
        target.mRgGoods = null;
        target.mRbMaterial = null;
        target.mRbVirtual = null;
        target.mViewShuffle = null;

        // Detaching the listeners stops these views from keeping the anonymous listeners, which
        // hold the target.
        shuffleView.setOnClickListener(null);
        shuffleView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
