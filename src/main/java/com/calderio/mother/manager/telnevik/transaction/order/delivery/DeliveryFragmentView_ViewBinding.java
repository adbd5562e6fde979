/*
 * Binder for DeliveryFragmentView: it finds the goods container and attaches a debounced click
 * listener to the choose-goods header that calls resizeGoodsPanel. unbind works only once: it
 * nulls the container and detaches the listener, and a second call throws IllegalStateException.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class DeliveryFragmentView_ViewBinding implements Unbinder {
    private DeliveryFragmentView target;

    private View viewChooseGoodsAction;

    @UiThread
    public DeliveryFragmentView_ViewBinding(final DeliveryFragmentView target, View source) {
        this.target = target;

        // Fails at bind time if layout_goods_root is absent or is not a LinearLayout.
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        // The header is not stored on the target; this binder keeps the reference only so unbind
        // can remove its listener.
        viewChooseGoodsAction = Utils.findRequiredView(source, R.id.view_choose_goods_action, "method 'resizeGoodsPanel'");
        viewChooseGoodsAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.resizeGoodsPanel();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DeliveryFragmentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutGoodsRoot = null;

        viewChooseGoodsAction.setOnClickListener(null);
        viewChooseGoodsAction = null;
    }
}
