/*
 * Hosts the tabbed material-order screen. It builds an OrderView with this activity as presenter,
 * passes activity results on to each attached fragment, and offers update methods that put pending
 * counts into tab titles.
 */
package com.calderio.mother.manager.order.material;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

import java.util.List;

public class OrderActivity extends BaseActivity implements OrderContract.OrderPresenter {

    private OrderContract.OrderViewBase orderView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_materialorder_list);

        orderView = new OrderView(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on by hand so that each fragment in the pager sees the results of
        // requests it started.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A value of zero or less restores the plain tab title, as OrderView shows.
     */
    public void updateWaitToPayCount(int n) {
        orderView.setWaitToPayCount(n);
    }

    public void updateWaitToSendCount(int n) {
        orderView.setWaitToSendCount(n);
    }

    public void updateWaitToConfirmCount(int n) {
        orderView.setWaitToConfirmCount(n);
    }
}
