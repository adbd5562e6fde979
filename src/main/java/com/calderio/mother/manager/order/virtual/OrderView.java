/*
 * Drives a two-tab order screen that keeps one coupon fragment and one reservation fragment and
 * shows the fragment of the selected tab. Construction and tab clicks both pair a tab-selection
 * update with showFragment, so the highlighted tab and the visible fragment stay in step. The
 * search menu item opens the search route with a type value chosen from the selected tab.
 */
package com.calderio.mother.manager.order.virtual;

import android.app.Activity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.order.virtual.coupon.CouponOrderFragment;
import com.calderio.mother.manager.order.virtual.reservation.ReservationOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderView extends OrderContract.OrderBaseView {
    @BindView(R.id.view_coupon_tab)
    View mTabCoupon;

    @BindView(R.id.view_reservation_tab)
    View mTabReservation;

    /**
     * A fragment's position is the index showFragment uses: 0 for coupon, 1 for reservation.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    public OrderView(Activity activity, OrderContract.OrderPresenter presenter) {
        super(activity, presenter);
        mFragments.add(new CouponOrderFragment());
        mFragments.add(new ReservationOrderFragment());
        // Starts on the coupon tab, which needs the tab views already bound by the base
        // constructor.
        selectCouponTab();
        showFragment(0);
    }

    @OnClick
    public void onViewTabClicked(View v) {
        // Clicks from any other view id fall through and change nothing.
        switch (v.getId()) {
            case R.id.view_coupon_tab:
                selectCouponTab();
                showFragment(0);
                break;
            case R.id.view_reservation_tab:
                selectReservationTab();
                showFragment(1);
                break;
        }
    }

    private void showFragment(int index) {
        // Casts the context to a support FragmentActivity, so any other host context throws
        // ClassCastException here.
        FragmentTransaction transaction = ((android.support.v4.app.FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        // The chosen fragment is added with its tag on first display and shown afterwards, while
        // every other added fragment is hidden; for example, first switching to index 1 hides
        // fragment 0 and adds fragment 1 tagged OrderFragment1.
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == index) {
                if (!mFragments.get(i).isAdded()) {
                    transaction.add(R.id.fl_content, mFragments.get(i),
                            "OrderFragment" + i);
                } else {
                    transaction.show(mFragments.get(i));
                }
            } else {
                if (mFragments.get(i).isAdded()) {
                    transaction.hide(mFragments.get(i));
                }
            }
        }
        // Commits even after the activity state has been saved, accepting that the switch may be
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void selectCouponTab() {
        mTabCoupon.setSelected(true);
        mTabReservation.setSelected(false);
    }

    private void selectReservationTab() {
        mTabCoupon.setSelected(false);
        mTabReservation.setSelected(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_order_list, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                // The type value depends only on the reservation tab view's selected state: 3 when
                // it is selected, otherwise 1.
                ARouter.getInstance()
                        .build("/app/order/search")
                        .withInt("KEY_SEARCH_TYPE", mTabReservation.isSelected() ? 3 : 1)
                        .navigation();
                break;
        }
    }
}
