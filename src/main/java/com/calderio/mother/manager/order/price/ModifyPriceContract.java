/*
 * Declares the two sides of the price change screen: a ModifyPriceContractView receives the new
 * postage and price as ints, and a presenter built on an Activity is given the order to change
 * through setOrderDetails.
 */
package com.calderio.mother.manager.order.price;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.OrderDetails;

import app.mvp.BaseView;

/** Changing the price (and postage) of an order waiting for payment. */
public interface ModifyPriceContract {

    interface ModifyPriceContractView extends BaseView {
        void modifyPrice(int freeExpressFee, int priceModify);
    }

    abstract class ModifyPricePresenter extends MvpPresenter<ModifyPriceContractView> {
        public ModifyPricePresenter(Activity activity, ModifyPriceContractView presenter) {
            super(activity, presenter);
        }

        public abstract void setOrderDetails(OrderDetails orderDetails);
    }
}
