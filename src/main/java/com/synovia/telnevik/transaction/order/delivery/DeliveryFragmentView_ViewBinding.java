/*
 * Binds the goods container of DeliveryFragmentView from the inflated view and clears it again on
 * unbind. findRequiredViewAsType fails if layout_goods_root is absent or is not a LinearLayout.
 */
package com.synovia.telnevik.transaction.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DeliveryFragmentView_ViewBinding implements Unbinder {
    public DeliveryFragmentView target;

    @UiThread
    public DeliveryFragmentView_ViewBinding(DeliveryFragmentView target, View source) {
        this.target = target;

        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryFragmentView target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutGoodsRoot = null;
    }
}
