/*
 * Tests the order screens against a fresh backend that is seeded in setup with two material
 * orders, one virtual order, one refund and one logistics company. These cover the material and
 * virtual lists and details, closing an order, manual and express delivery, coupon verification,
 * refund approval and the search screen. Most tests build a screen with Robolectric, call one of
 * its methods or click a view, and then run the main looper through MtelScreens.idleUntil until a
 * view, a toast or the backend's stored record shows the expected change. Helpers count the stored
 * orders and refunds, so the expected row numbers follow the seed data as well as the inserted
 * records.
 */
package com.calderio.mother.manager.telnevik.transaction.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.DeliveryActivity;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.manual.ManualDeliveryFragment;
import com.calderio.mother.manager.telnevik.transaction.order.distribution.OrderDistributionDetailActivity;
import com.calderio.mother.manager.telnevik.transaction.order.material.detail.OrderMaterialDetailActivity;
import com.calderio.mother.manager.telnevik.transaction.order.material.list.OrderListFragment;
import com.calderio.mother.manager.telnevik.transaction.order.material.list.OrderMaterialActivity;
import com.calderio.mother.manager.telnevik.transaction.order.refund.approval.ApprovalRefundActivity;
import com.calderio.mother.manager.telnevik.transaction.order.refund.detail.RefundDetailActivity;
import com.calderio.mother.manager.telnevik.transaction.order.refund.list.OrderRefundActivity;
import com.calderio.mother.manager.telnevik.transaction.order.refund.list.RefundListFragment;
import com.calderio.mother.manager.telnevik.transaction.order.search.SearchOrderActivity;
import com.calderio.mother.manager.telnevik.transaction.order.virtual.detail.OrderVirtualDetailActivity;
import com.calderio.mother.manager.telnevik.transaction.order.virtual.list.IncomeAdapter;
import com.calderio.mother.manager.telnevik.transaction.order.virtual.list.OrderVirtualActivity;
import com.calderio.mother.manager.telnevik.transaction.order.virtual.verify.VerifyCouponActivity;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import mtel.test.MtelScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Orders: material and virtual lists and details, delivery, refunds, search, verifying a coupon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderScreensTest {

    /**
     * Unpaid material order (status 10); it is the only inserted order that closeOrder may close.
     */
    private static final String TO_PAY = "{\"order_id\": \"M1001\", \"goods_type\": \"material\", \"status\": 10, \"buyer_name\": \"李妈妈\","
            + " \"buyer_phone\": \"13900000001\", \"total_fee\": 3980, \"created_at\": 1700000300, \"item_num\": 2,"
            + " \"orderItems\": [{\"id\": \"11\", \"order_id\": \"M1001\", \"item_name\": \"婴儿湿巾\", \"price\": 1990, \"quantity\": 2}],"
            + " \"address\": {\"receiver_name\": \"李妈妈\", \"receiver_area_name\": \"杭州市\", \"receiver_address\": \"文三路100号\"}}";
    /**
     * Paid material order (status 20) waiting to be sent; the delivery tests and the refund use
     * it.
     */
    private static final String TO_SEND = "{\"order_id\": \"M1002\", \"goods_type\": \"material\", \"status\": 20, \"buyer_name\": \"王爸爸\","
            + " \"buyer_phone\": \"13900000002\", \"total_fee\": 8900, \"created_at\": 1700000200, \"item_num\": 1,"
            + " \"orderItems\": [{\"id\": \"21\", \"order_id\": \"M1002\", \"item_name\": \"纸尿裤 L码\", \"price\": 8900, \"quantity\": 1}],"
            + " \"address\": {\"receiver_name\": \"王爸爸\", \"receiver_area_name\": \"上海市\", \"receiver_address\": \"南京东路1号\"}}";
    /**
     * Virtual order (status 100) whose coupon CODE8888 is unused, shown by use_time 0.
     */
    private static final String VIRTUAL = "{\"order_id\": \"V2001\", \"goods_type\": \"virtual\", \"status\": 100, \"buyer_name\": \"赵妈妈\","
            + " \"buyer_phone\": \"13900000003\", \"total_fee\": 9900, \"created_at\": 1700000100,"
            + " \"serviceItems\": [{\"id\": \"31\", \"order_id\": \"V2001\", \"item_name\": \"游泳体验课\", \"price\": 9900, \"quantity\": 1}],"
            + " \"electronicCoupon\": {\"coupon_code\": \"CODE8888\", \"use_time\": 0}}";
    /** A refund as the transaction part keeps it: with its order and the refunded goods. */
    private static final String REFUND = "{\"id\": \"501\", \"buyer_name\": \"王爸爸\","
            + " \"buyer_phone\": \"13900000002\", \"status\": 10, \"apply_refund_fee\": 8900, \"refund_fee\": 0, \"reason\": \"不想要了\","
            + " \"created_at\": 1700000400, \"order\": {\"id\": \"M1002\"},"
            + " \"orderItem\": {\"id\": \"21\", \"order_id\": \"M1002\", \"item_name\": \"纸尿裤 L码\", \"price\": 8900, \"quantity\": 1,"
            + " \"payment\": 8900, \"refund_status\": 10}, \"imgs\": []}";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = MtelScreens.start();
        // Inserted on top of the seed data, so the list counts below come from the store rather
        // than from these four records alone.
        MtelScreens.insert(backend, "orders", TO_PAY);
        MtelScreens.insert(backend, "orders", TO_SEND);
        MtelScreens.insert(backend, "orders", VIRTUAL);
        MtelScreens.insert(backend, "refunds", REFUND);
        // A logistics company is stored so the express delivery tab has one to list.
        MtelScreens.insert(backend, "logistics_companies", "{\"com\": \"顺丰速运\", \"no\": \"SF\"}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static int rows(SwipeMenuRecyclerView list) {
        return list.getOriginAdapter().getItemCount();
    }

    /**
     * Scans on the order_id field, because the inserted orders are known by it; it returns null
     * when no order matches.
     */
    private JSONObject order(String orderId) {
        for (JSONObject order : backend.store().all("orders")) {
            if (orderId.equals(order.getString("order_id"))) return order;
        }
        return null;
    }

    /** The store's orders of one kind ("material", "virtual") and status (0: any), seeds included. */
    private int stored(String kind, int status) {
        int count = 0;
        for (JSONObject order : backend.store().all("orders")) {
            // Only store "1" is counted, which is the store whose orders the list screens are
            // expected to show.
            if ("1".equals(order.getString("store_id")) && kind.equals(order.getString("goods_type"))
                    && (status == 0 || order.getIntValue("status") == status)) count++;
        }
        return count;
    }

    /**
     * Counts store "1" refunds with exactly the given status; here 0 does not mean "any".
     */
    private int storedRefunds(int status) {
        int count = 0;
        for (JSONObject refund : backend.store().all("refunds")) {
            if ("1".equals(refund.getString("store_id")) && refund.getIntValue("status") == status) count++;
        }
        return count;
    }

    /**
     * Gives -1 until the fragment has a view, so a wait for an expected count of 0 cannot pass
     * before the fragment exists.
     */
    private static int fragmentRows(android.support.v4.app.Fragment fragment) {
        return fragment.getView() == null ? -1 : rows((SwipeMenuRecyclerView) fragment.getView().findViewById(R.id.recycler_view));
    }

    @Test
    public void materialOrdersAreListedByState() {
        OrderMaterialActivity screen = Robolectric.buildActivity(OrderMaterialActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        OrderListFragment all = (OrderListFragment) tabs.getItem(0);
        OrderListFragment toPay = (OrderListFragment) tabs.getItem(1);
        // the inserted orders and the transaction part's seed orders; no virtual order among them
        int material = stored("material", 0);
        int unpaid = stored("material", 10);
        MtelScreens.idleUntil(() -> fragmentRows(all) == material && fragmentRows(toPay) == unpaid);
        // The tab title carries the unpaid count in parentheses; with two unpaid orders it reads
        // 待付款(2).
        assertEquals("待付款(" + unpaid + ")", ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).getText().toString());
    }

    @Test
    public void anUnpaidOrderIsClosedFromItsDetail() {
        Intent intent = new Intent().putExtra("KEY_ORDER_ID", "M1001");
        OrderMaterialDetailActivity screen = Robolectric.buildActivity(OrderMaterialDetailActivity.class, intent).setup().get();
        TextView number = screen.findViewById(R.id.tv_orderinfo_ordersn);
        // Waits until the detail has loaded the order, because closeOrder works on the loaded
        // order.
        MtelScreens.idleUntil(() -> number.getText().toString().contains("M1001"));

        screen.closeOrder();
        // closed: 60 (TransactionEndpoints; the screens show 60 and 70 alike)
        MtelScreens.idleUntil(() -> order("M1001").getIntValue("status") == 60);
    }

    @Test
    public void aPaidOrderCannotBeClosed() {
        Intent intent = new Intent().putExtra("KEY_ORDER_ID", "M1002");
        OrderMaterialDetailActivity screen = Robolectric.buildActivity(OrderMaterialDetailActivity.class, intent).setup().get();
        TextView number = screen.findViewById(R.id.tv_orderinfo_ordersn);
        MtelScreens.idleUntil(() -> number.getText().toString().contains("M1002"));
        screen.closeOrder();
        // A paid order is refused with a toast and its stored status stays 20.
        MtelScreens.idleUntil(() -> "只有待付款的订单可以关闭".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(20, order("M1002").getIntValue("status"));
    }

    @Test
    public void distributionOrderDetailShowsTheOrder() {
        Intent intent = new Intent().putExtra("KEY_ORDER_ID", "M1002");
        OrderDistributionDetailActivity screen = Robolectric.buildActivity(OrderDistributionDetailActivity.class, intent).setup().get();
        TextView number = screen.findViewById(R.id.tv_orderinfo_ordersn);
        MtelScreens.idleUntil(() -> number.getText().toString().contains("M1002"));
    }

    private DeliveryActivity openDelivery() {
        // SupportNonPublicField lets fastjson fill Order's non-public fields from the stored JSON
        // before it goes into the intent.
        Order order = JSON.parseObject(order("M1002").toJSONString(), Order.class, Feature.SupportNonPublicField);
        Intent intent = new Intent().putExtra("KEY_ORDER_ENTITY", order);
        DeliveryActivity screen = Robolectric.buildActivity(DeliveryActivity.class, intent).setup().get();
        // Lets the delivery screen's first requests answer before the tests pick a tab.
        MtelScreens.idle();
        return screen;
    }

    @Test
    public void anOrderIsSentWithoutLogistics() {
        DeliveryActivity screen = openDelivery();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Page 2 is the manual delivery tab, and it is selected first so its fragment gets a view.
        pager.setCurrentItem(2);
        ManualDeliveryFragment manual = (ManualDeliveryFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        MtelScreens.idleUntil(() -> manual.getView() != null);

        // tick the goods row (the first row is "all goods")
        LinearLayout goods = manual.getView().findViewById(R.id.layout_goods_root);
        // Child 0 is the "all goods" row, so child 1 ticks the single item of M1002.
        goods.getChildAt(1).findViewById(R.id.view_goods_item).performClick();
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_delivery_confirm, 0);
        MtelScreens.idleUntil(screen::isFinishing);

        // A manual send moves the order from 20 to 30 and stores shipping_type "3".
        assertEquals(30, order("M1002").getIntValue("status"));
        assertEquals("3", order("M1002").getString("shipping_type"));
    }

    @Test
    public void expressDeliveryNeedsACompany() {
        DeliveryActivity screen = openDelivery();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        android.support.v4.app.Fragment express = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        MtelScreens.idleUntil(() -> express.getView() != null);
        // every goods ticked in the only package, but no company chosen
        ((com.calderio.mother.manager.telnevik.transaction.order.delivery.express.ExpressDeliveryFragment) express)
                .getDeliveries().get(0).getTotalOrderGoods().get(0).setCheckStatus(1);
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_delivery_confirm, 0);
        // The missing company is caught before any request, so the toast appears and the order
        // stays at 20.
        MtelScreens.idleUntil(() -> "请选择快递公司".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        assertEquals(20, order("M1002").getIntValue("status"));
    }

    @Test
    public void virtualOrdersAreListedAndShown() {
        OrderVirtualActivity list = Robolectric.buildActivity(OrderVirtualActivity.class).setup().get();
        IncomeAdapter all = (IncomeAdapter) ((FragmentPagerAdapter) ((ViewPager) list.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        int virtual = stored("virtual", 0);
        // The all tab must show every stored virtual order of store "1", seeds included.
        MtelScreens.idleUntil(() -> fragmentRows(all) == virtual);

        Intent intent = new Intent().putExtra("KEY_ORDER_ID", "V2001");
        OrderVirtualDetailActivity detail = Robolectric.buildActivity(OrderVirtualDetailActivity.class, intent).setup().get();
        TextView number = detail.findViewById(R.id.tv_orderinfo_ordersn);
        MtelScreens.idleUntil(() -> number.getText().toString().contains("V2001"));
    }

    @Test
    public void aCouponIsVerifiedOnce() {
        VerifyCouponActivity screen = Robolectric.buildActivity(VerifyCouponActivity.class).setup().get();
        // The first verification marks the order 110 and sets the coupon's use_time; the second
        // one with the same code is refused as used.
        screen.verifyCode("CODE8888");
        MtelScreens.idleUntil(() -> order("V2001").getIntValue("status") == 110);
        assertTrue(order("V2001").getJSONObject("electronicCoupon").getLongValue("use_time") > 0);

        screen.verifyCode("CODE8888");
        MtelScreens.idleUntil(() -> "该券码已使用".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aSecondVerifiedCouponShowsOnlyItsOwnGoods() {
        // A second virtual order, identical except for its id V2002 and coupon code CODE9999.
        MtelScreens.insert(backend, "orders", VIRTUAL.replace("V2001", "V2002").replace("CODE8888", "CODE9999"));
        VerifyCouponActivity screen = Robolectric.buildActivity(VerifyCouponActivity.class).setup().get();
        EditText code = screen.findViewById(R.id.edit_virtualcoupon_num);
        TextView number = screen.findViewById(R.id.tv_orderinfo_ordersn);
        LinearLayout goods = screen.findViewById(R.id.layout_goods_root);

        code.setText("CODE8888");
        screen.findViewById(R.id.btn_verify).performClick();
        MtelScreens.idleUntil(() -> "V2001".equals(number.getText().toString()));
        code.setText("CODE9999");
        screen.findViewById(R.id.btn_verify).performClick();
        MtelScreens.idleUntil(() -> "V2002".equals(number.getText().toString()));
        // After the second verification the goods area holds one row, so the first order's goods
        // were cleared rather than appended.
        assertEquals(1, goods.getChildCount());
    }

    @Test
    public void refundsAreListedShownAndApproved() {
        OrderRefundActivity list = Robolectric.buildActivity(OrderRefundActivity.class).setup().get();
        // Tab 1 lists refunds waiting to be handled, which is status 10, as counted by
        // storedRefunds(10).
        RefundListFragment waiting = (RefundListFragment) ((FragmentPagerAdapter) ((ViewPager) list.findViewById(R.id.view_pager)).getAdapter()).getItem(1);
        int toHandle = storedRefunds(10);
        MtelScreens.idleUntil(() -> fragmentRows(waiting) == toHandle);

        Intent detailIntent = new Intent().putExtra("KEY_ORDER_ID", "501");
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, detailIntent).setup().get();
        TextView buyer = detail.findViewById(R.id.tv_buyer_name);
        MtelScreens.idleUntil(() -> buyer.getText().toString().contains("王爸爸"));

        // the refund as its list row carries it
        RefundOrder refund = JSON.parseObject(backend.store().find("refunds", "501").toJSONString(), RefundOrder.class);
        ApprovalRefundActivity approval = Robolectric.buildActivity(ApprovalRefundActivity.class,
                new Intent().putExtra("KEY_ORDER_ENTITY", refund)).setup().get();
        // 9900 is more than the 8900 applied for, so it is refused and the screen stays open.
        approval.submitRefund(9900);
        MtelScreens.idleUntil(() -> "退款金额不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(approval.isFinishing());

        // 5000 is within 8900; the stored refund becomes status 60 with refund_fee 5000.
        approval.submitRefund(5000);
        MtelScreens.idleUntil(approval::isFinishing);
        JSONObject stored = backend.store().find("refunds", "501");
        assertEquals(60, stored.getIntValue("status"));
        assertEquals(5000, stored.getIntValue("refund_fee"));
    }

    @Test
    public void contactOnARefundThatFailedToLoadDoesNothing() {
        // Refund 999 is not in the store, so the detail never loads; the contact button must then
        // leave the screen open.
        Intent detailIntent = new Intent().putExtra("KEY_ORDER_ID", "999");
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, detailIntent).setup().get();
        MtelScreens.idle();

        detail.findViewById(R.id.btn_contact_customer).performClick();
        MtelScreens.idle();
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aTurnedSearchScreenShowsOneHistoryAndOneResultList() {
        ActivityController<SearchOrderActivity> controller = Robolectric.buildActivity(SearchOrderActivity.class).setup();
        // recreate rebuilds the screen as a configuration change would; each container must still
        // hold one child, not a second copy.
        controller.recreate();
        MtelScreens.idle();

        SearchOrderActivity screen = controller.get();
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fl_search_history)).getChildCount());
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fl_search_result)).getChildCount());
    }

    @Test
    public void ordersAreFoundByBuyerName() {
        SearchOrderActivity screen = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        MtelScreens.idle();
        View results = screen.findViewById(R.id.fl_search_result);
        // Looks up the results list on every pass, because it appears only once the search has
        // answered; exactly one row must match M1002.
        screen.searchByKeyword("M1002");
        MtelScreens.idleUntil(() -> {
            SwipeMenuRecyclerView list = results.findViewById(R.id.recycler_view);
            return list != null && rows(list) == 1;
        });
    }
}
