/*
 * Builds the four-tab pager once the store info has arrived. setupTabs creates the fragments in a
 * fixed order, three of them seeded with a status read from the StoreInfo. It pairs them with a
 * title array by position and connects the pager to the tab strip. Any exception during setup is
 * logged and printed, and if it happens before setAdapter the pager is left without an adapter.
 */
package com.calderio.mother.manager.order.promise;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.order.promise.customerprotect.CustomerProtectTab;
import com.calderio.mother.manager.order.promise.deleveryondoor.DeliveryOndoorTab;
import com.calderio.mother.manager.order.promise.drawbill.DrawBillTab;
import com.calderio.mother.manager.order.promise.freedelivery.FreeDeliveryTab;
import d.j.log.Logger2;

import java.util.ArrayList;
import java.util.List;

public class TransactionCommitView extends TransactionCommitContract.TransactionCommitPresenter {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Holds the fragments in tab order; setupTabs appends to it and the adapter receives this same
     * list.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public TransactionCommitView(Activity activity, TransactionCommitContract.TransactionCommitCallback callback) {
        super(activity, callback);
    }

    @Override
    public void setupTabs(StoreInfo storeInfo) {
        try {
            // 免费物流
            fragments.add(FreeDeliveryTab.newInstance());
            // 店铺上门
            fragments.add(DeliveryOndoorTab.newInstance(storeInfo.getFreeSonghuoStatus()));
            // 交易保障
            fragments.add(CustomerProtectTab.newInstance(storeInfo.getXiaobaoStatus()));
            // 发票
            fragments.add(DrawBillTab.newInstance(storeInfo.getInvoiceStatus()));

            // Titles are matched to fragments by index, so the array must list them in the order
            // the fragments are added above.
            String[] titles = getContext().getResources().getStringArray(R.array.app_transaction_commit_title);
            // The cast assumes the context is an AppCompatActivity; otherwise the
            // ClassCastException is caught below and no adapter is set.
            TabPagerAdapter adapter = new TabPagerAdapter(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragments, titles);
            mViewPager.setAdapter(adapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // With four pages, a limit of 3 keeps every other page alive from any position: from
            // page 0, pages 1 to 3 are retained, so no tab is destroyed while switching.
            mViewPager.setOffscreenPageLimit(3);
        } catch (Exception e) {
            Logger2.logDebug("test e===" + e.toString());
            e.printStackTrace();
        }
    }
}
