/*
 * Hosts the transaction and customer statistics screens. It reads the requested tab from the
 * intent, inflates the layout and adds one tab fragment per section to its container, and its view
 * switches between the two containers.
 */
package com.synovia.telnevik.transaction.stat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.stat.fragment.CustomerTabFragment;
import app.stat.fragment.StatActivityPresenter;
import app.stat.fragment.StatActivityView;
import app.stat.fragment.TransactionTabFragment;
import app.ui.StatusBarActivity;

/**
 * 统计 Activity
 */
public class StatisticActivity extends StatusBarActivity implements StatActivityView {

    public TransactionTabFragment transactionFragment;

    public CustomerTabFragment customerFragment;

    public StatActivityPresenter statisticView;

    /**
     * 指定选择的标识
     */
    public int tabIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setStatType below, which reads the injected tabIndex.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_transaction_stat);
        // Created after setContentView, since its constructor already uses views of this layout.
        statisticView = new StatisticView(this, this);

        transactionFragment = TransactionTabFragment.newInstance();
        customerFragment = CustomerTabFragment.newInstance();

        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_transaction, transactionFragment, TransactionTabFragment.class.getSimpleName());
        fragmentTransaction.add(R.id.fl_customer, customerFragment, CustomerTabFragment.class.getSimpleName());
        fragmentTransaction.commit();

        // tabIndex 1 opens the customer section; any other value keeps the transaction section
        // that the view shows by default.
        statisticView.setStatType(tabIndex);

    }
}
