/*
 * Binds the nine views of an income-order row to a ProxyIncomeAdapter.ViewHolder's fields by id,
 * and nulls them on unbind. It binds two containers that bind can hide as a whole, and seven text
 * views. ProxyIncomeAdapter.ViewHolder's constructor runs this through ButterKnife.bind before any
 * row is filled.
 */
package com.synovia.telnevik.goods.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ProxyIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ProxyIncomeAdapter.ViewHolder target;

    @UiThread
    public ProxyIncomeAdapter$ViewHolder_ViewBinding(ProxyIncomeAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView returns a plain View with no type check, enough for the two containers
        // whose visibility alone is changed.
        target.mOneView = Utils.findRequiredView(source, R.id.layout_one, "field 'mOneView'");
        target.mTwoView = Utils.findRequiredView(source, R.id.layout_two, "field 'mTwoView'");
        // These lookups also check the view type and fail with the quoted field name if the id is
        // missing or the type differs.
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'mTvOneName'", TextView.class);
        target.mTvOneCount = Utils.findRequiredViewAsType(source, R.id.tv_one_count, "field 'mTvOneCount'", TextView.class);
        target.mTvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'mTvTwoName'", TextView.class);
        target.mTvTwoCount = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'mTvTwoCount'", TextView.class);
        target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProxyIncomeAdapter.ViewHolder target = this.target;
        // Throws if unbind is called twice, since the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOneView = null;
        target.mTwoView = null;
        target.mTvOrder = null;
        target.mTvOrderAmount = null;
        target.mTvOneName = null;
        target.mTvOneCount = null;
        target.mTvTwoName = null;
        target.mTvTwoCount = null;
        target.mTvBuyerName = null;
    }
}
