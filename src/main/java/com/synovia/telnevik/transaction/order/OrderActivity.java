/*
 * Shows an order screen: it injects route parameters, inflates the layout and places one
 * OrderMainFragment in fl_content, then asks that fragment to reload shipping when request 100
 * returns RESULT_OK.
 */
package com.synovia.telnevik.transaction.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.transaction.entity.OrderParam;
import com.calderio.mother.manager.R;

import app.order.ui.OrderMainFragment;
import app.ui.BaseActivity;

public class OrderActivity extends BaseActivity {

    public OrderParam mOrderParam;
    public OrderMainFragment mOrderFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // mOrderFragment is set in onCreate, which runs before any activity result is
                    // delivered.
                    mOrderFragment.reloadShipping();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the fragment is built, so mOrderParam is already set when
        // newInstance receives it.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_order);
        mOrderFragment = (OrderMainFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only on first creation and fl_content never holds a second copy.
        if (mOrderFragment == null) {
            mOrderFragment = OrderMainFragment.newInstance(true, mOrderParam);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, mOrderFragment)
                    .commit();
        }
    }
}
