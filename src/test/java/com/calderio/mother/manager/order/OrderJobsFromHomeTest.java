/*
 * Runs the main app's order jobs as a user would: StartScreens starts the backend, grants storage
 * and opens the home after log-in. Each screen is then reached by tapping the view that shows a
 * given text or hint. After every tap that starts a screen, next takes the intent the current
 * activity started and opens it, and each test ends by reading the order or refund row in the
 * backend store. Result-returning screens get their results back through receiveResult, since
 * Robolectric does not deliver them.
 */
package com.calderio.mother.manager.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.test.ManagerScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;
import start.StartScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main app's order jobs, from its home after log-in, tapping what the screens show. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsFromHomeTest {

    /**
     * Created in start and released in stop, so every test begins from the backend's initial rows.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    /** Opens the screen that the home's entry showing the word starts. */
    private static Activity fromHome(String entry) {
        Activity home = StartScreens.mainAppHome();
        tap(home.getWindow().getDecorView(), entry);
        // The tap on the home entry must start an activity; next opens the one it started.
        return next(home);
    }

    /** Taps the view showing the text or hint (or its nearest clickable parent) and lets answers come. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // The failure message lists every text on the screen so that a wrong label is easy to
        // spot.
        if (view == null) throw new AssertionError("no " + text + " in " + StartScreens.texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        ManagerScreens.click(view);
        StartScreens.idle();
    }

    /**
     * Depth-first search in child order that returns the first visible TextView whose text or hint
     * equals the string; any view that is not VISIBLE is skipped together with all its children.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity next(Activity from) {
        // Takes the intent the given activity last started, opens that activity and returns it.
        return StartScreens.open(StartScreens.next(from)).get();
    }

    @Test
    public void orderIsShippedWithTheCourierPicked() {
        Activity orders = fromHome("实体订单");
        tap(orders.getWindow().getDecorView(), "订单号：20240107");
        Activity detail = next(orders);
        tap(detail.getWindow().getDecorView(), "发货");
        Activity delivery = next(detail);
        // Tapping the current courier opens the picker dialog; the choice that is actually saved
        // comes from the scroll below.
        tap(delivery.getWindow().getDecorView(), "顺丰速运");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StartScreens.texts(picker).toString(), StartScreens.texts(picker).contains("圆通速递"));
        // a swipe of one row (of the five-row window) brings the second courier to the middle
        RecyclerView companies = picker.findViewById(R.id.recycler_view);
        companies.scrollBy(0, companies.getHeight() / 5);
        tap(picker, "确定");
        ((TextView) delivery.findViewById(R.id.et_delivery_order_sn)).setText("YT0107");
        // The tracking number and the delivery way are set before the toolbar's confirm item is
        // pressed.
        tap(delivery.getWindow().getDecorView(), "快递配送");
        StartScreens.menu(delivery, R.id.toolbar, R.id.menu_delivery_confirm);
        JSONObject order = backend.store().find("orders", "20240107");
        // Status 30 and the courier chosen by scrolling, not the one first tapped, show that the
        // order was shipped with the picked courier.
        assertEquals(30, order.getIntValue("status"));
        assertEquals("圆通速递", order.getJSONArray("logistics").getJSONObject(0).getString("company"));
    }

    @Test
    public void unpaidOrderIsCutFromItsGoodsTotal() {
        Activity orders = fromHome("实体订单");
        tap(orders.getWindow().getDecorView(), "订单号：20240101");
        Activity detail = next(orders);
        tap(detail.getWindow().getDecorView(), "修改价格");
        // The intent is kept so that the price screen's result can be handed back to the detail
        // screen under it.
        Intent toPrice = StartScreens.next(detail);
        Activity price = StartScreens.open(toPrice).get();
        View screen = price.getWindow().getDecorView();
        assertTrue(StartScreens.texts(screen).toString(), StartScreens.texts(screen).contains("共1件商品，合计39.80元"));
        tap(screen, "降价");
        ((TextView) find(screen, "请输入改价金额")).setText("5");
        // A cut of 5 from the 39.80 goods total previews as 34.8 and is saved as adjust_fee -500,
        // in cents.
        assertTrue(StartScreens.texts(screen).contains("¥34.8"));
        tap(screen, "确定");
        assertEquals(-500, backend.store().find("orders", "20240101").getIntValue("adjust_fee"));
        // a second change starts from the first one: the total saved (and shown) is the one previewed
        shadowOf(detail).receiveResult(toPrice, shadowOf(price).getResultCode(), null);
        StartScreens.idle();
        tap(detail.getWindow().getDecorView(), "修改价格");
        toPrice = StartScreens.next(detail);
        price = StartScreens.open(toPrice).get();
        screen = price.getWindow().getDecorView();
        tap(screen, "降价");
        ((TextView) find(screen, "请输入改价金额")).setText("1");
        List<String> shown = StartScreens.texts(screen);
        // Reads the preview from the text that directly follows its label in the screen's text
        // list.
        String preview = shown.get(shown.indexOf("改价后实付：") + 1);
        assertEquals("¥33.8", preview);
        tap(screen, "确定");
        JSONObject order = backend.store().find("orders", "20240101");
        // Turns the preview into cents: "¥33.8" loses its sign, and 33.8 with the point moved two
        // places becomes 3380, which must equal total_fee plus adjust_fee.
        assertEquals(new java.math.BigDecimal(preview.substring(1)).movePointRight(2).intValue(),
                order.getIntValue("total_fee") + order.getIntValue("adjust_fee"));
        shadowOf(detail).receiveResult(toPrice, shadowOf(price).getResultCode(), null);
        StartScreens.idle();
        // Once the result reloads the detail screen, it shows the same 33.80 that was previewed.
        assertTrue(StartScreens.texts(detail.getWindow().getDecorView()).contains("33.80"));
    }

    @Test
    public void verifiedCouponShowsItsServiceGoods() {
        Activity verify = fromHome("券码验证");
        View screen = verify.getWindow().getDecorView();
        ((TextView) find(screen, "请输入券码")).setText("E2024020101");
        tap(screen, "验证券码");
        // Verifying the code moves order 20240201 to status 110, and the screen then shows the
        // service goods bought with it.
        assertEquals(110, backend.store().find("orders", "20240201").getIntValue("status"));
        assertTrue(StartScreens.texts(screen).toString(), StartScreens.texts(screen).contains("亲子游泳体验课"));
        // the coupon's validity from its service goods
        assertTrue(StartScreens.texts(screen).toString(), StartScreens.texts(screen).toString().contains("2030-12-31"));
    }

    @Test
    public void reservationCardOrderShowsItsCardAndTerm() {
        Activity orders = fromHome("服务订单");
        tap(orders.getWindow().getDecorView(), "卡号：C0001");
        List<String> texts = StartScreens.texts(next(orders).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("卡号：C0001"));
        // Only the format of the term is checked: two dates of the form yyyy-mm-dd joined by 至.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("有效期：\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d")));
    }

    @Test
    public void refundIsAgreedByItsButton() {
        Activity refunds = fromHome("售后");
        tap(refunds.getWindow().getDecorView(), "退款编号：8001");
        Activity detail = next(refunds);
        // The refund's order has not shipped yet, so the detail screen offers the shipping button.
        assertTrue(StartScreens.texts(detail.getWindow().getDecorView()).contains("去发货"));
        tap(detail.getWindow().getDecorView(), "同意退款");
        ManagerScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        StartScreens.idle();
        // Agreeing with the refund and confirming the dialog sets status 60.
        assertEquals(60, backend.store().find("refunds", "8001").getIntValue("status"));
    }

    @Test
    public void refundOfAShippedOrderIsRefused() {
        Activity refunds = fromHome("售后");
        tap(refunds.getWindow().getDecorView(), "退款编号：8001");
        Activity detail = next(refunds);
        tap(detail.getWindow().getDecorView(), "去发货");
        Activity order = next(detail);
        tap(order.getWindow().getDecorView(), "发货");
        Activity delivery = next(order);
        tap(delivery.getWindow().getDecorView(), "送货上门");
        StartScreens.menu(delivery, R.id.toolbar, R.id.menu_delivery_confirm);
        // The refund's order 20240102 is shipped first, by the same flow as on the order screens.
        assertEquals(30, backend.store().find("orders", "20240102").getIntValue("status"));

        // The refund list activity is still at hand, so the refund is opened again from it and the
        // detail now reflects the shipped order.
        tap(refunds.getWindow().getDecorView(), "退款编号：8001");
        detail = next(refunds);
        tap(detail.getWindow().getDecorView(), "拒绝退款");
        Activity action = next(detail);
        ((TextView) find(action.getWindow().getDecorView(), "请输入拒绝退款的理由")).setText("商品已发出");
        tap(action.getWindow().getDecorView(), "确定");
        // Refusing with a reason sets status 50 and stores the reason in remark.
        assertEquals(50, backend.store().find("refunds", "8001").getIntValue("status"));
        assertEquals("商品已发出", backend.store().find("refunds", "8001").getString("remark"));
    }
}
