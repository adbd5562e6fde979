package com.synovia.telnevik.goods.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.calderio.mother.manager.R;

/**
 * Fills the nine ViewHolder views from the item view by id. Each id must exist in the item layout
 * with a matching view type.
 */
public class ProxyIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ProxyIncomeAdapter.ViewHolder target;

    @UiThread
    public ProxyIncomeAdapter$ViewHolder_ViewBinding(ProxyIncomeAdapter.ViewHolder target, View source) {
        this.target = target;

        // mOneView and mTwoView are held as plain View because bind only toggles their visibility.
        target.mOneView = c_2.a(source, R.id.layout_one, "field 'mOneView'");
        target.mTwoView = c_2.a(source, R.id.layout_two, "field 'mTwoView'");
        target.mTvOrder = c_2.b(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvOrderAmount = c_2.b(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvOneName = c_2.b(source, R.id.tv_one_name, "field 'mTvOneName'", TextView.class);
        target.mTvOneCount = c_2.b(source, R.id.tv_one_count, "field 'mTvOneCount'", TextView.class);
        target.mTvTwoName = c_2.b(source, R.id.tv_two_name, "field 'mTvTwoName'", TextView.class);
        target.mTvTwoCount = c_2.b(source, R.id.tv_two_count, "field 'mTvTwoCount'", TextView.class);
        target.mTvBuyerName = c_2.b(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProxyIncomeAdapter.ViewHolder target = this.target;
        // Unbinding works only once; a second call throws. After it, all nine fields are null, so
        // bind() must not run on this holder.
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
