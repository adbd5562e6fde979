/*
 * Inflates the potential-customer layout and passes this activity to a new ProtentialCustomerView
 * as both its context and its presenter. The view builds the tabs and handles date picking in its
 * constructor.
 */
package com.calderio.mother.manager.promotion.customer.protential;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class ProtentialCustomerActivity extends BaseActivity
        implements ProtentialCustomerContract.Presenter {

    private ProtentialCustomerContract.BaseView view;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_customer_protential);
        // This must follow setContentView, because the view looks up its widgets in the layout
        // inflated just above.
        view = new ProtentialCustomerView(this, this);
    }
}
