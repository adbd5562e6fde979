/*
 * Connects DeliveryView to its layout. It fills the three view fields and routes clicks on the
 * self-delivery row, the change-method row and the delivery button to chooseSelfDeliveryName,
 * changeDeliveryMethod and delivery. The clicked views are kept in fields so that unbind can
 * detach their listeners after clearing the target's fields. unbind may run only once.
 */
package com.synovia.telnevik.transaction.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DeliveryView_ViewBinding implements Unbinder {
    public DeliveryView target;

    public View viewSelfDelivery;
    public View viewChangeDeliveryMethod;
    public View btnDelivery;

    @UiThread
    public DeliveryView_ViewBinding(DeliveryView target, View source) {
        this.target = target;

        target.mTvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'mTvDeliveryMethod'", TextView.class);
        // The same view serves both as the mViewSelfDelivery field and as a click target.
        viewSelfDelivery = Utils.findRequiredView(source, R.id.view_self_delivery, "field 'mViewSelfDelivery' and method 'chooseSelfDeliveryName'");
        target.mViewSelfDelivery = viewSelfDelivery;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap does not start the action twice.
        viewSelfDelivery.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.chooseSelfDeliveryName();
            }
        });
        target.mTvSelfDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_self_delivery_name, "field 'mTvSelfDeliveryName'", TextView.class);
        viewChangeDeliveryMethod = Utils.findRequiredView(source, R.id.view_change_delivery_method, "method 'changeDeliveryMethod'");
        viewChangeDeliveryMethod.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeDeliveryMethod();
            }
        });
        btnDelivery = Utils.findRequiredView(source, R.id.btn_delivery, "method 'delivery'");
        btnDelivery.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.delivery();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDeliveryMethod = null;
        target.mViewSelfDelivery = null;
        target.mTvSelfDeliveryName = null;

        // Detaching the listeners drops the anonymous classes that hold target, so the views no
        // longer reference it.
        viewSelfDelivery.setOnClickListener(null);
        viewSelfDelivery = null;
        viewChangeDeliveryMethod.setOnClickListener(null);
        viewChangeDeliveryMethod = null;
        btnDelivery.setOnClickListener(null);
        btnDelivery = null;
    }
}
