/*
 * Looks up the avatar, name and phone views in a row and stores them in the holder's fields;
 * unbind sets them back to null.
 */
package com.synovia.telnevik.store.customer.birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BirthdayCustomerViewHolder_ViewBinding implements Unbinder {

    public BirthdayCustomerViewHolder target;

    @UiThread
    public BirthdayCustomerViewHolder_ViewBinding(BirthdayCustomerViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the given type, with the
        // field name in the message.
        target.mIvCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_customer_avatar, "field 'mIvCustomerAvatar'", ImageView.class);
        target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
        target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayCustomerViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvCustomerAvatar = null;
        target.mTvCustomerName = null;
        target.mTvCustomerPhone = null;
    }
}
