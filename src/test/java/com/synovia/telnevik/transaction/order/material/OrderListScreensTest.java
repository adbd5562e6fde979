/*
 * Covers the order screens through their list fragments, each hosted alone in a SimpleActivity
 * with a fresh backend and signed-in owner. The host helper attaches a fragment at once. The row
 * helper waits for the first page, lays the list out and finds the holder whose position matches
 * the order in list.orders. The tests check that OrderActivity keeps one list fragment after it is
 * recreated, and that the first material tab holds the status-20 orders. They also act on single
 * rows to close an unpaid order and to send a pickup reminder, then check the coupon list.
 */
package com.synovia.telnevik.transaction.order.material;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;
import com.synovia.telnevik.transaction.entity.OrderParam;
import com.synovia.telnevik.transaction.order.material.list.MaterListView;
import com.synovia.telnevik.transaction.order.material.list.MaterialListViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.order.material.MaterialListFragment;
import app.order.virtual.list.VirtualListFragment;
import app.ui.SimpleActivity;
import order.material.MaterialFragment;

import static org.junit.Assert.assertEquals;

/** The order tabs (material and coupon orders) and the actions on an order row, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderListScreensTest {

    @Before
    public void startBackend() throws Exception {
        TransactionBackend.start();
        TransactionBackend.signIn();
    }

    @After
    public void stopBackend() {
        TransactionBackend.backend.stop();
    }

    private static JSONObject order(String id) {
        return TransactionBackend.backend.store().find("orders", id);
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    private static <T extends Fragment> T host(T fragment) {
        SimpleActivity host = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists and its first load has
        // started when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** A list of orders with one status, its first page loaded, and the row of one order. */
    private static MaterialListViewHolder row(MaterialListFragment list, String orderId) {
        // getCurrentPage reaching 1 marks the first page as loaded; before that the orders list is
        // not yet filled.
        TransactionBackend.waitFor("the orders", () -> list.page.getCurrentPage() == 1);
        MaterListView view = (MaterListView) list.presenter;
        TransactionBackend.layout(view.mRecyclerView);
        for (int i = 0; i < list.orders.size(); i++) {
            if (orderId.equals(list.orders.get(i).getOrderId())) {
                // The adapter position is assumed to equal the index in list.orders, so the search
                // by order ID gives the matching row.
                return (MaterialListViewHolder) view.mRecyclerView.findViewHolderForAdapterPosition(i);
            }
        }
        // Fails with the order ID when that order is not on the loaded first page.
        throw new AssertionError("no row for " + orderId);
    }

    @Test
    public void theOrderScreenHoldsOneOrderListAfterItIsRecreated() {
        android.content.Intent intent = new android.content.Intent().putExtra("KEY_DATA", new OrderParam());
        org.robolectric.android.controller.ActivityController<com.synovia.telnevik.transaction.order.OrderActivity> screen =
                Robolectric.buildActivity(com.synovia.telnevik.transaction.order.OrderActivity.class, intent).setup();
        // Recreation restores the fragments the manager already held; if the activity also added a
        // new list, the container would hold two and the count below would be 2.
        screen.recreate();

        int lists = 0;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content) {
                lists++;
                // The one fragment in fl_content must be the one the recreated activity refers to,
                // not an orphan restored beside it.
                assertEquals(fragment, screen.get().mOrderFragment);
            }
        }
        assertEquals(1, lists);
    }

    @Test
    public void theFirstTabListsTheOrdersWaitingToBeSent() {
        MaterialFragment tabs = host(MaterialFragment.newInstance(new OrderParam()));
        MaterialListFragment waiting = tabs.tabFragments.get(0);
        TransactionBackend.waitFor("the orders", () -> waiting.page.getCurrentPage() == 1);

        assertEquals(20, waiting.status);
        // The seed data holds three orders with status 20, and each must appear in this tab.
        assertEquals(3, waiting.orders.size());
        for (int i = 0; i < waiting.orders.size(); i++) {
            assertEquals(20, waiting.orders.get(i).getStatus());
        }
    }

    @Test
    public void closingAnUnpaidOrder() {
        // The list for status 10 holds unpaid order 20240101; its primary button closes it after
        // confirmation.
        MaterialListFragment unpaid = host(MaterialListFragment.newInstance(10, new OrderParam()));
        MaterialListViewHolder row = row(unpaid, "20240101");

        row.mBtnPrimary.performClick();
        TransactionBackend.confirmDialog();

        TransactionBackend.waitFor("the closed order", () -> order("20240101").getIntValue("status") == 60);
        // The toast is posted after the response is handled, so the test lets pending answers
        // arrive after the store already shows status 60.
        TransactionBackend.settle();
        assertEquals(text(R.string.telnevik_order_close_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remindingTheBuyerToPickUp() {
        MaterialListFragment waiting = host(MaterialListFragment.newInstance(20, new OrderParam()));
        MaterialListViewHolder row = row(waiting, "20240103");
        assertEquals(text(R.string.telnevik_pickup_notice), row.mBtnSecondary.getText().toString());

        row.mBtnSecondary.performClick();

        // The reminder is checked in the store first, through is_remind becoming 1, then on
        // screen.
        TransactionBackend.waitFor("the reminder", () -> order("20240103").getIntValue("is_remind") == 1);
        TransactionBackend.settle();
        MaterListView view = (MaterListView) waiting.presenter;
        TransactionBackend.layout(view.mRecyclerView);
        // The list reloads after the reminder, so the row is looked up again instead of reusing
        // the old holder, whose label may be stale.
        assertEquals(text(R.string.telnevik_pickup_noticed), row(waiting, "20240103").mBtnSecondary.getText().toString());
    }

    @Test
    public void theCouponOrdersWaitingToBeUsed() {
        VirtualListFragment waiting = host(VirtualListFragment.newInstance(100, new OrderParam()));
        TransactionBackend.waitFor("the coupon orders", () -> waiting.page.getCurrentPage() == 1);

        // Of the coupon orders, only 20240201 has status 100.
        assertEquals(1, waiting.orders.size());
        assertEquals("20240201", waiting.orders.get(0).getOrderId());
    }
}
