/*
 * Connects a SelectGoodsView to its layout. Two containers are stored on the target and also act
 * as click sources, three labels are only stored, and two more views (container_type and
 * btn_confirm) are only click sources. Every listener calls dispatchViewAction with the clicked
 * view. The binding keeps its own reference to each clickable view so that unbind can remove the
 * listeners after it has cleared the target's fields. unbind must be called only once.
 */
package com.synovia.telnevik.template.select.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectGoodsView_ViewBinding implements Unbinder {

    public SelectGoodsView target;

    public View viewContainerCat;

    public View viewContainerGoods;

    public View viewContainerType;

    public View viewConfirm;

    @UiThread
    public SelectGoodsView_ViewBinding(final SelectGoodsView target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception thrown when the id is missing. This
        // one view serves both as a target field and as a click source.
        view = Utils.findRequiredView(source, R.id.container_cat, "field 'mContainerCat' and method 'dispatchViewAction'");
        target.mContainerCat = view;
        // The binding keeps its own copy so unbind can still reach the view after the target's
        // field has been nulled.
        viewContainerCat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All four listeners pass the clicked view through, so dispatchViewAction tells
                // them apart by id. DebouncingOnClickListener collapses rapid repeated clicks into
                // one.
                target.dispatchViewAction(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.container_goods, "field 'mContainerGoods' and method 'dispatchViewAction'");
        target.mContainerGoods = view;
        viewContainerGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
        // container_type and btn_confirm get a listener but no target field, so unbind reaches
        // them only through the binding's own fields.
        view = Utils.findRequiredView(source, R.id.container_type, "method 'dispatchViewAction'");
        viewContainerType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'dispatchViewAction'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchViewAction(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGoodsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes a repeated call throw before it touches any
        // view.
        this.target = null;

        target.mContainerCat = null;
        target.mContainerGoods = null;
        target.mTvType = null;
        target.mTvCategory = null;
        target.mTvGoods = null;

        // Removing each listener releases the anonymous class that captured the final target
        // parameter.
        viewContainerCat.setOnClickListener(null);
        viewContainerCat = null;
        viewContainerGoods.setOnClickListener(null);
        viewContainerGoods = null;
        viewContainerType.setOnClickListener(null);
        viewContainerType = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
