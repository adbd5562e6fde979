/*
 * Hosts the tabbed order screen. onCreate sets the layout and builds OrderMaterialView, and the
 * count setters and result handling pass on to it. A result with request code 100 and RESULT_OK,
 * as requested by a row's delivery action, refreshes every tab.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.OrderContract;

public class OrderMaterialActivity extends BaseActivity implements OrderContract.OrderContractView {

    private OrderContract.OrderListView view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place first, because OrderMaterialView uses its tab layout and
        // pager from this content.
        setContentView(R.layout.telnevik_activity_order_material);
        view = new OrderMaterialView(this, this);
    }

    /**
     * Works only after onCreate, since that is where view is assigned.
     */
    public void setWaitToPayCount(int count) {
        view.setWaitToPayCount(count);
    }

    public void setWaitToSendCount(int count) {
        view.setWaitToSendCount(count);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            view.refresh();
        }
    }
}
