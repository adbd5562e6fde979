/*
 * Shows the shipping method of an order and lets the user change it. Shipping type 1 is self
 * delivery, 2 is home delivery and any other value is express. Only self delivery reveals the
 * self-delivery row, whose name text is filled through showMessage. A choice in the method dialog
 * updates the same views and then forwards the chosen index to the presenter, while the other
 * click handlers only delegate to it.
 */
package com.synovia.telnevik.transaction.order.delivery;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.R;

import app.order.delivery.OrderDeliveryPresenter;
import app.order.delivery.OrderDeliveryView;

import com.yanzhenjie.alertdialog.AlertDialog;

public class DeliveryView extends OrderDeliveryPresenter {

    public TextView mTvDeliveryMethod;

    public View mViewSelfDelivery;

    public TextView mTvSelfDeliveryName;

    public DeliveryView(Activity activity, OrderDeliveryView view) {
        super(activity, view);
    }

    @Override
    public void bindOrder(Order order, int shippingType) {
        // Example: shippingType 0 and shippingType 5 both fall to default and show express.
        switch (shippingType) {
            case 1:
                mTvDeliveryMethod.setText(getString(R.string.telnevik_delivery_method_selfdelivery));
                mViewSelfDelivery.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvDeliveryMethod.setText(getString(R.string.telnevik_delivery_method_homedelivery));
                mViewSelfDelivery.setVisibility(View.GONE);
                break;
            default:
                mTvDeliveryMethod.setText(getString(R.string.telnevik_delivery_method_express));
                mViewSelfDelivery.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showMessage(String name) {
        // Sets the self-delivery name text, which is the only view this method touches.
        mTvSelfDeliveryName.setText(name);
    }

    public void changeDeliveryMethod() {
        // Item order matches the shipping type codes used in bindOrder: index 0 is express, 1 is
        // self delivery and 2 is home delivery, so which can be passed on unchanged.
        String[] methods = {
                getString(R.string.telnevik_delivery_method_express),
                getString(R.string.telnevik_delivery_method_selfdelivery),
                getString(R.string.telnevik_delivery_method_homedelivery)
        };
        AlertDialog.newBuilder(getContext()).setItems(methods, (dialog, which) -> {
            switch (which) {
                case 1:
                    mTvDeliveryMethod.setText(getString(R.string.telnevik_delivery_method_selfdelivery));
                    mViewSelfDelivery.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mTvDeliveryMethod.setText(getString(R.string.telnevik_delivery_method_homedelivery));
                    mViewSelfDelivery.setVisibility(View.GONE);
                    break;
                case 0:
                    mTvDeliveryMethod.setText(getString(R.string.telnevik_delivery_method_express));
                    mViewSelfDelivery.setVisibility(View.GONE);
                    break;
            }
            // Runs after the views change, for every index the dialog can return.
            getPresenter().selectShippingType(which);
        }).show();
    }

    public void chooseSelfDeliveryName() {
        getPresenter().showCompanyPicker();
    }

    public void delivery() {
        getPresenter().showSubmitSuccess();
    }

}
