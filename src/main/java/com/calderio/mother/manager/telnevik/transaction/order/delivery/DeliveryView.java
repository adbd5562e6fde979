/*
 * Presenter for the delivery screen. setOrder builds three delivery-method pages for the order and
 * attaches them to the pager and tabs. The confirm menu item collects the deliveries from the page
 * on screen, serializes them to JSON with fastjson, and passes them to submitDelivery with a
 * shipping type taken from the tab index. The adapter and the menu handler both read the fragments
 * list, so list index must equal pager position.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.auto.AutoDeliveryFragment;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.express.ExpressDeliveryFragment;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.manual.ManualDeliveryFragment;
import d.j.log.Logger2;

import java.util.ArrayList;
import java.util.List;

public class DeliveryView extends DeliveryContract.DeliveryPresenter {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * Index i is both pager position i and the page read when the user confirms on tab i.
     */
    private List<DeliveryPage> fragments = new ArrayList<>();

    public DeliveryView(Activity activity, DeliveryContract.DeliveryView deliveryView) {
        super(activity, deliveryView);
    }

    @Override
    public void setOrder(Order order) {
        // Page order must match the titles in telnevik_delivery_tab and the tab-to-type switch in
        // onMenuItemSelected.
        fragments.add(ExpressDeliveryFragment.newInstance(order));
        // Each call appends three more pages to the list.
        fragments.add(AutoDeliveryFragment.newInstance(order));
        fragments.add(ManualDeliveryFragment.newInstance(order));

        String[] tabsStr = getContext().getResources().getStringArray(R.array.telnevik_delivery_tab);

        TabPagerAdapter adapter = new TabPagerAdapter<>
                (((BaseActivity) getContext()).getSupportFragmentManager(), fragments, tabsStr);

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Three pages with a limit of 3 keep every page alive, so none is destroyed by switching
        // tabs before confirm reads it.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_delivery_confirm, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delivery_confirm) {
            int currentItem = mViewPager.getCurrentItem();
            DeliveryPage deliveryPage = fragments.get(currentItem);
            List<Delivery> deliveries = deliveryPage.getDeliveries();
            // A null result sends nothing and leaves the screen as it is.
            if (deliveries != null) {
                String arrayDelivery = JSON.toJSONString(deliveries);
                Logger2.logDebug("arrayDelivery: " + arrayDelivery);
                // shipping type follows the selected tab
                int type;
                switch (currentItem) {
                    case 0:
                        // Example: confirming on the second tab gives currentItem 1, so type 2 is
                        // sent.
                        type = 1;
                        break;
                    case 1:
                        type = 2;
                        break;
                    case 2:
                        type = 3;
                        break;
                    default:
                        // Any index beyond the three pages returns without submitting.
                        return;
                }
                getPresenter().submitDelivery(type, arrayDelivery);
            }
        }
    }
}
