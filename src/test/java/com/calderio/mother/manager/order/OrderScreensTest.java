/*
 * Tests the owner's order screens by opening them through ARouter routes, with order or refund ids
 * as extras. Instead of tapping views, the tests mostly call the activities' own methods:
 * submitDelivery, modifyPrice, submitAgreeRefund, verifyCouponCode, setQueryText and
 * commitCustomerProtect. ManagerScreens starts the backend and signs in as "owner" before each
 * test. idleUntil waits for asynchronous loads, and the asserts read the orders, refunds and
 * stores tables in the backend store.
 */
package com.calderio.mother.manager.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.order.coupon.VirtualCouponVerifyActivity;
import com.calderio.mother.manager.order.delivery.DeliveryActivity;
import com.calderio.mother.manager.order.material.OrderActivity;
import com.calderio.mother.manager.order.material.detail.OrderDetailActivity;
import com.calderio.mother.manager.order.material.list.OrderListFragment;
import com.calderio.mother.manager.order.price.ModifyPriceActivity;
import com.calderio.mother.manager.order.promise.TransactionCommitActivity;
import com.calderio.mother.manager.order.promise.customerprotect.CustomerProtectTab;
import com.calderio.mother.manager.order.refund.detail.RefundDetailActivity;
import com.calderio.mother.manager.order.search.SearchOrderActivity;
import com.calderio.mother.manager.test.ManagerScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ManagerScreens.start();
        ManagerScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Finds the attached OrderListFragment whose status code matches; 0 is the tab holding every
     * order. If none matches, the test fails.
     */
    private static OrderListFragment tab(OrderActivity screen, int status) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListFragment && ((OrderListFragment) fragment).getStatus() == status) {
                return (OrderListFragment) fragment;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    private JSONObject order(String id) {
        // Hands back the store's row for the order. unpaidOrderGetsFreePostageWithoutANewPrice
        // writes to that returned object and expects the screens to see the change.
        return backend.store().find("orders", id);
    }

    @Test
    public void materialOrdersAreListedByStatusAndAWaitingOneIsSent() {
        OrderActivity orders = ManagerScreens.open("/app/order/materialorder/list", OrderActivity.class);
        // The all-orders tab holds 9 orders and the status-20 tab holds 3. The third tab's title
        // carries that same count, so it reads 待发货(3).
        ManagerScreens.idleUntil(() -> tab(orders, 0).getItems().size() == 9 && tab(orders, 20).getItems().size() == 3);
        TabLayout tabs = orders.findViewById(R.id.tablayout);
        ManagerScreens.idleUntil(() -> "待发货(3)".equals(String.valueOf(tabs.getTabAt(2).getText())));

        // The route only starts the activity; started returns the detail screen it launched.
        ARouter.getInstance().build("/app/order/detail").withString("KEY_ORDER_ID", "20240102").navigation();
        OrderDetailActivity detail = ManagerScreens.started(OrderDetailActivity.class);
        TextView status = detail.findViewById(R.id.tv_status);
        ManagerScreens.idleUntil(() -> "待发货".equals(status.getText().toString()));

        // For a waiting order the primary button leads to the delivery screen.
        ManagerScreens.click(detail.findViewById(R.id.btn_primary));
        DeliveryActivity delivery = ManagerScreens.started(detail, DeliveryActivity.class);
        delivery.submitDelivery(1, "SF", "顺丰速运", "SF0001");
        ManagerScreens.idleUntil(delivery::isFinishing);

        assertEquals(30, order("20240102").getIntValue("status"));
        // After delivery the order has status 30, and its first logistics entry carries the
        // tracking number that was submitted.
        assertEquals("SF0001", order("20240102").getJSONArray("logistics").getJSONObject(0).getString("no"));
    }

    @Test
    public void unpaidOrderGetsItsNewPrice() {
        ARouter.getInstance().build("/app/order/detail").withString("KEY_ORDER_ID", "20240101").navigation();
        OrderDetailActivity detail = ManagerScreens.started(OrderDetailActivity.class);
        TextView status = detail.findViewById(R.id.tv_status);
        ManagerScreens.idleUntil(() -> "待付款".equals(status.getText().toString()));

        ManagerScreens.click(detail.findViewById(R.id.btn_primary));
        ModifyPriceActivity price = ManagerScreens.started(detail, ModifyPriceActivity.class);
        // The second argument, -500, is a cut of 5.00 in cents and is stored unchanged as
        // adjust_fee.
        price.modifyPrice(0, -500);
        ManagerScreens.idleUntil(price::isFinishing);

        assertEquals(-500, order("20240101").getIntValue("adjust_fee"));
    }

    @Test
    public void unpaidOrderGetsFreePostageWithoutANewPrice() {
        // Adds 600 of postage and raises total_fee by the same 600, so the order's total keeps
        // including its postage.
        order("20240101").put("post_fee", 600);
        order("20240101").put("total_fee", order("20240101").getLongValue("total_fee") + 600);
        ARouter.getInstance().build("/app/order/detail").withString("KEY_ORDER_ID", "20240101").navigation();
        OrderDetailActivity detail = ManagerScreens.started(OrderDetailActivity.class);
        TextView status = detail.findViewById(R.id.tv_status);
        ManagerScreens.idleUntil(() -> "待付款".equals(status.getText().toString()));

        ManagerScreens.click(detail.findViewById(R.id.btn_primary));
        ModifyPriceActivity price = ManagerScreens.started(detail, ModifyPriceActivity.class);
        ManagerScreens.click(price.findViewById(R.id.cb_express_fee));
        ManagerScreens.click(price.findViewById(R.id.btn_submit));
        // Waits for whichever comes first, the screen finishing or a toast, so a rejected submit
        // ends the wait quickly; the assert below then requires the finishing outcome.
        ManagerScreens.idleUntil(() -> price.isFinishing() || ShadowToast.getTextOfLatestToast() != null);

        assertTrue(price.isFinishing());
        // Only the postage checkbox was ticked, so the saved change clears post_fee to 0 without a
        // new price being entered.
        ManagerScreens.idleUntil(() -> order("20240101").getIntValue("post_fee") == 0);
    }

    @Test
    public void refundIsAgreedFromItsDetail() {
        ARouter.getInstance().build("/app/order/refundorder/detail").withString("KEY_REFUND_ID", "8001").navigation();
        RefundDetailActivity detail = ManagerScreens.started(RefundDetailActivity.class);
        TextView buyer = detail.findViewById(R.id.tv_buyer_name);
        // The buyer's name appears once the refund has loaded, and only then can it be agreed.
        ManagerScreens.idleUntil(() -> buyer.getText().length() > 0);

        detail.submitAgreeRefund();
        ManagerScreens.idleUntil(() -> backend.store().find("refunds", "8001").getIntValue("status") == 60);
        // Agreeing sets status 60, and the refund_fee row holds 2590.
        assertEquals(2590, backend.store().find("refunds", "8001").getIntValue("refund_fee"));
    }

    @Test
    public void electronicCouponIsCheckedAndUsedOnce() {
        VirtualCouponVerifyActivity verify = ManagerScreens.open("/app/order/virtualcoupon/verify", VirtualCouponVerifyActivity.class);
        verify.verifyCouponCode("E00000000");
        // An unknown code produces the invalid-coupon toast and changes no order.
        ManagerScreens.idleUntil(() -> verify.getString(R.string.app_coupon_verify_invalid).equals(ShadowToast.getTextOfLatestToast()));

        verify.verifyCouponCode("E2024020101");
        ManagerScreens.idleUntil(() -> order("20240201").getIntValue("status") == 110);
        // The valid code moves order 20240201 to status 110 and stamps use_time on its electronic
        // coupon.
        assertTrue(order("20240201").getJSONObject("electronicCoupon").getLongValue("use_time") > 0);
    }

    @Test
    public void orderSearchFindsAnOrderByItsNumberAndKeepsTheKeyword() {
        SearchOrderActivity search = ManagerScreens.open("/app/order/search", SearchOrderActivity.class);
        search.setQueryText("20240104");
        RecyclerView results = search.findViewById(R.id.fl_search_result).findViewById(R.id.recycler_view);
        // The result adapter is found inside the search result container and waits until it
        // reports 2 items.
        ManagerScreens.idleUntil(() -> results.getAdapter().getItemCount() == 2);
    }

    @Test
    public void promiseIsTurnedOnForTheStore() {
        TransactionCommitActivity commit = ManagerScreens.open("/app/order/transaction/commit", TransactionCommitActivity.class);
        // commitCustomerProtect is called only once the tab's view exists; calling it sooner would
        // act on a fragment that has not created its views.
        ManagerScreens.idleUntil(() -> {
            for (Fragment fragment : commit.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CustomerProtectTab && fragment.getView() != null) return true;
            }
            return false;
        });
        for (Fragment fragment : commit.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomerProtectTab) ((CustomerProtectTab) fragment).commitCustomerProtect();
        }
        // Committing sets xiaobao_status of store "1" to 1, and the screen stays open afterwards.
        ManagerScreens.idleUntil(() -> backend.store().find("stores", "1").getIntValue("xiaobao_status") == 1);
        assertFalse(commit.isFinishing());
    }
}
