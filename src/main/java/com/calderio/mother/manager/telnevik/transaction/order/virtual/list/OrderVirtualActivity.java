/*
 * Hosts the virtual order list screen: it sets the order layout, then creates the OrderVirtualView
 * presenter, passing itself as both the activity and the contract view.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.OrderContract;

public class OrderVirtualActivity extends BaseActivity implements OrderContract.OrderContractView {

    private OrderContract.Presenter orderView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the presenter is built, since the presenter's constructor
        // configures the pager and tabs right away.
        setContentView(R.layout.telnevik_activity_order_virtual);
        orderView = new OrderVirtualView(this, this);
    }

}
