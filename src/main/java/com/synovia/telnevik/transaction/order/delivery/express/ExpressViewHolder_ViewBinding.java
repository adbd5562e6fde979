/*
 * Connects ExpressViewHolder's five view fields to views found by id in its item view, and sends
 * clicks on the company-name area to chooseDeliveryComapny. ButterKnife.bind in the holder's
 * constructor pairs with this class by its name. Each lookup fails at once if the id is absent or
 * the view has another type.
 */
package com.synovia.telnevik.transaction.order.delivery.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ExpressViewHolder_ViewBinding implements Unbinder {
    public ExpressViewHolder target;

    /**
     * Kept so unbind can detach the click handler set on it.
     */
    public View deliveryCompanyNameView;

    @UiThread
    public ExpressViewHolder_ViewBinding(final ExpressViewHolder target, View source) {
        this.target = target;

        target.mTvDeliveryCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_company_name, "field 'mTvDeliveryCompanyName'", TextView.class);
        target.mEtDeliveryNum = Utils.findRequiredViewAsType(source, R.id.et_delivery_num, "field 'mEtDeliveryNum'", EditText.class);
        target.mTextInputDeliveryNum = Utils.findRequiredViewAsType(source, R.id.textinput_delivery_num, "field 'mTextInputDeliveryNum'", InputLayout.class);
        target.mTvChooseGoodsAction = Utils.findRequiredViewAsType(source, R.id.view_choose_goods_action, "field 'mTvChooseGoodsAction'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_delivery_company_name, "method 'chooseDeliveryComapny'");
        deliveryCompanyNameView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches chooseDeliveryComapny once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseDeliveryComapny(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressViewHolder target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvDeliveryCompanyName = null;
        target.mEtDeliveryNum = null;
        target.mTextInputDeliveryNum = null;
        target.mTvChooseGoodsAction = null;
        target.mLayoutGoodsRoot = null;

        // The listener is removed as well as the field cleared, so the view no longer calls into
        // the old holder.
        deliveryCompanyNameView.setOnClickListener(null);
        deliveryCompanyNameView = null;
    }
}
