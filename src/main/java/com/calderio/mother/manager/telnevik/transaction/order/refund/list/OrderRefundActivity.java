/*
 * Hosts the refund order list screen: it inflates the layout, hands itself to OrderRefundView to
 * build the tabs, and passes activity results down to the tab fragments.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.OrderContract.OrderContractPresenter;
import com.calderio.mother.manager.telnevik.transaction.order.OrderContract.OrderContractView;

import java.util.List;

public class OrderRefundActivity extends BaseActivity implements OrderContractView {

    private OrderContractPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_order_refund);

        // Has to follow setContentView, since OrderRefundView immediately configures the pager and
        // tab views from this layout.
        presenter = new OrderRefundView(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward results to the tab fragments
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every attached fragment gets the same request and result codes. The approval screen,
        // opened from a row with request code 100 on this activity, reports its result this way.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }
}
