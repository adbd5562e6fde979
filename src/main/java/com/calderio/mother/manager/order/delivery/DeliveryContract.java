/*
 * Declares the delivery screen. DeliveryHost takes the chosen delivery mode with the logistics
 * code, name and number, and supplies the list of logistics companies. BaseDeliveryView is built
 * with the activity and that host, and shows the order's address and the chosen company.
 */
package com.calderio.mother.manager.order.delivery;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.LogisticsCom;
import com.calderio.mother.manager.order.entity.OrderAddress;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BaseView;

/** Sending an order: the address, the way (express, self pickup, to the door) and the company. */
public interface DeliveryContract {

    interface DeliveryHost extends BaseView {
        void submitDelivery(int deliveryMode, String logisticsCode, String logisticsName, String logisticsNumber);

        ArrayList<LogisticsCom> getLogisticsComList();
    }

    abstract class BaseDeliveryView extends MvpPresenter<DeliveryHost> {
        public BaseDeliveryView(Activity activity, DeliveryHost presenter) {
            super(activity, presenter);
        }

        public abstract void showOrderAddress(OrderAddress address);

        public abstract void showSelectedCompany(LogisticsCom company);
    }
}
