/*
 * Hosts the order list screen, acting as its own presenter and handing itself to an OrderView that
 * drives the tabs and fragments.
 */
package com.calderio.mother.manager.order.virtual;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class OrderActivity extends BaseActivity implements OrderContract.OrderPresenter {

    private OrderContract.OrderBaseView presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the OrderView is built, because its constructor selects a
        // tab on the bound tab views.
        setContentView(R.layout.app_activity_virtualorder_list);
        presenter = new OrderView(this, this);
    }
}
