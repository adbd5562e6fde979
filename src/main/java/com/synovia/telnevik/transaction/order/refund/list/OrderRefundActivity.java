/*
 * Hosts the refund order list screen. It inflates the layout, hands tab setup and menu handling to
 * an OrderRefundView presenter, injects the start tab index from the intent and switches to that
 * tab. It also relays waiting counts to the presenter and passes activity results down to its
 * fragments.
 */
package com.synovia.telnevik.transaction.order.refund.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.order.ui.OrderActivityPresenter;
import app.order.ui.OrderDetailView;

import java.util.List;

public class OrderRefundActivity extends StatusBarActivity
    implements OrderDetailView {

    public int tabIndex;

    public OrderActivityPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_order_refund);

        presenter = new OrderRefundView(this, this);

        // Injection has to come before selectShipping, or tabIndex still holds its initial 0 and
        // the first tab is shown.
        ARouter.getInstance().inject(this);
        presenter.selectShipping(tabIndex);
    }

    @Override
    public FragmentManager getChildManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void setTabType(int index) {

    }

    public void updateWaitingCount(int count) {
        this.presenter.selectActivity(count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Results of screens started from this activity, such as the approval screen that list
        // items open with request code 100, arrive here, so each hosted fragment is handed them.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
