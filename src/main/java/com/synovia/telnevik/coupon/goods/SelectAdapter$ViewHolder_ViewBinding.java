/*
 * Fills the five SelectAdapter.ViewHolder view fields from the item layout and routes layout_item
 * clicks to selectGoods.
 */
package com.synovia.telnevik.coupon.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Wires the holder's fields and the layout_item click. unbind() undoes it once.
 */
public class SelectAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind, which marks the binding as cleared.
     */
    public SelectAdapter.ViewHolder target;

    /**
     * Kept so unbind can remove the click listener it added.
     */
    public View layoutItem;

    @UiThread
    public SelectAdapter$ViewHolder_ViewBinding(SelectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvMarkedPrice = Utils.findRequiredViewAsType(source, R.id.tv_marked_price, "field 'mTvMarkedPrice'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
        // The string names selectGoods in the error thrown when layout_item is missing.
        layoutItem = Utils.findRequiredView(source, R.id.layout_item, "method 'selectGoods'");
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled.
        layoutItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectGoods(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target first makes a second unbind() throw IllegalStateException.
        SelectAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvMarkedPrice = null;
        target.mCheckBox = null;

        // Removing the listener ends the clicks that would otherwise keep calling the old holder.
        layoutItem.setOnClickListener(null);
        layoutItem = null;
    }
}
