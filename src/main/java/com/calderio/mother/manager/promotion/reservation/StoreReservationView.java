/*
 * Runs a three-tab reservation screen in which the customer, service and card tabs each map to one
 * fragment in a fixed list, at indexes 0, 1 and 2. A tab click marks exactly one tab view as
 * selected, then shows the fragment at the matching index and hides the others in a single
 * transaction. The options menu adds a search item that routes to a separate search page.
 */
package com.calderio.mother.manager.promotion.reservation;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.promotion.reservation.card.CardReservationFragment;
import com.calderio.mother.manager.promotion.reservation.customer.CustomerReservationFragment;
import com.calderio.mother.manager.promotion.reservation.service.ServiceReservationFragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class StoreReservationView extends ReservationContract.BaseListView  {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.view_customer_tab)
    View mTabCustomer;

    @BindView(R.id.view_service_tab)
    View mTabService;

    @BindView(R.id.view_reservation_tab)
    View mTabReservation;

    /**
     * The order here matters, because the indexes passed to showFragment assume customer is 0,
     * service is 1 and card is 2.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    public StoreReservationView(Activity activity, ReservationContract.ListPresenter presenter) {
        super(activity, presenter);
        mFragments.add(new CustomerReservationFragment());
        mFragments.add(new ServiceReservationFragment());
        mFragments.add(new CardReservationFragment());
        // The first tab is selected and its fragment shown during construction, so the screen
        // opens with content rather than an empty container.
        selectCustomerTab();
        showFragment(0);
    }

    /**
     * Each fragment is added to fl_content the first time its position is shown, tagged with its
     * simple class name. After that it is only shown or hidden, so it keeps its state across tab
     * switches. For example, going from customer to service adds service and hides customer, and
     * going back to customer then shows customer and hides service.
     */
    private void showFragment(int position) {
        // This cast assumes the context is a FragmentActivity; any other Activity throws
        // ClassCastException here.
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if(i == position){
                if(!mFragments.get(i).isAdded()){
                    fragmentTransaction.add(R.id.fl_content, mFragments.get(i), mFragments.get(i).getClass().getSimpleName());
                }else{
                    fragmentTransaction.show(mFragments.get(i));
                }
            }else if(mFragments.get(i).isAdded()){
                fragmentTransaction.hide(mFragments.get(i));
            }
        }
        // Committing while allowing state loss means a switch made after the activity has saved
        // its state does not throw, but that switch may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the search item is handled; any other item id falls through and does nothing.
        switch (item.getItemId()){
            case R.id.menu_search:
                ARouter.getInstance().build("/app/promotion/storereservation/search").navigation();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_store_reservation,menu);
    }

    @OnClick({R.id.view_customer_tab,R.id.view_service_tab,R.id.view_reservation_tab})
    public void onViewTabClicked(View view){
        switch (view.getId()){
            case R.id.view_customer_tab:
                selectCustomerTab();
                showFragment(0);
                break;
            case R.id.view_service_tab:
                selectServiceTab();
                showFragment(1);
                break;
            case R.id.view_reservation_tab:
                selectReservationTab();
                showFragment(2);
                break;
            default:
                break;
        }
    }

    private void selectReservationTab() {
        mTabCustomer.setSelected(false);
        mTabService.setSelected(false);
        mTabReservation.setSelected(true);
    }

    private void selectServiceTab() {
        mTabCustomer.setSelected(false);
        mTabService.setSelected(true);
        mTabReservation.setSelected(false);
    }

    private void selectCustomerTab() {
        mTabCustomer.setSelected(true);
        mTabService.setSelected(false);
        mTabReservation.setSelected(false);
    }
}
