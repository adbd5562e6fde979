/*
 * Drives DeliveryActivity with an order taken from the backend store and checks the results in the
 * store afterwards. The delivery helper turns the stored order JSON into an Order entity and
 * starts the screen with a delivery method. Method 0 leads to the express form, where firstPackage
 * waits for the company list and lays out the package list. The express test picks a company,
 * types a tracking number, checks a goods row and confirms. It then reads the stored item statuses
 * and opens LogisticsDetailActivity on the same order. The other two tests check that the form is
 * refused without a tracking number, and that method 1 is refused without a pickup point.
 */
package com.synovia.telnevik.transaction.order.delivery;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.order.delivery.express.ExpressFragmentView;
import com.synovia.telnevik.transaction.order.delivery.express.ExpressViewHolder;
import com.synovia.telnevik.transaction.order.dialog.LogisticsCompanyPickerDialog;
import com.synovia.telnevik.transaction.order.logistics.LogisticsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.order.delivery.express.ExpressFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Sending an order: express packages, the rules of the form, and the logistics afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeliveryScreensTest {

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

    private static DeliveryActivity delivery(String orderId, int method) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryActivity.class);
        // The store's JSON is serialized and parsed back as an Order, so the activity receives the
        // app's entity type, built from the current seed data.
        intent.putExtra("KEY_ORDER_ENTITY", JSON.parseObject(order(orderId).toJSONString(), Order.class));
        intent.putExtra("KEY_DELIVERY_METHOD", method);
        return Robolectric.buildActivity(DeliveryActivity.class, intent).setup().get();
    }

    /** The first package row of the express form, once the companies have arrived. */
    private static ExpressViewHolder firstPackage(DeliveryActivity activity) {
        // Fragment 0 is cast to the express form, which holds for method 0 as used by both express
        // tests.
        ExpressFragment express = (ExpressFragment) activity.fragments.get(0);
        // The companies load asynchronously; without this wait the package rows may not yet be in
        // their final state.
        TransactionBackend.waitFor("the companies", () -> express.logisticsList != null);
        ExpressFragmentView form = (ExpressFragmentView) express.presenter;
        // Measuring and laying out the list at 1080 by 4000 creates its rows; without this step
        // the holder at position 0 would be null.
        return (ExpressViewHolder) TransactionBackend.layout(form.mRecyclerView).findViewHolderForAdapterPosition(0);
    }

    @Test
    public void expressSendsTheCheckedGoodsWithTheirTrackingNumber() {
        DeliveryActivity activity = delivery("20240102", 0);
        ExpressViewHolder row = firstPackage(activity);

        row.itemView.findViewById(R.id.view_delivery_company_name).performClick();
        // Lets the picker dialog fragment commit and its data arrive before it is looked up by its
        // simple-name tag.
        TransactionBackend.settle();
        LogisticsCompanyPickerDialog picker = (LogisticsCompanyPickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(LogisticsCompanyPickerDialog.class.getSimpleName());
        // Confirms the picker's current selection, so the package gets a company without a row
        // being tapped.
        picker.onDialogCinfirmed();
        row.mEtDeliveryNum.setText("SF1234567890");
        ((GoodsViewHolder) row.mLayoutGoodsRoot.getChildAt(1).getTag()).onGoodsClicked();

        ((DeliveryView) activity.deliveryView).delivery();
        // Delivering asks for confirmation first; the request is only sent after the positive
        // button is pressed.
        TransactionBackend.confirmDialog();
        TransactionBackend.waitFor("the delivery", activity::isFinishing);

        JSONObject order = order("20240102");
        JSONArray goods = order.getJSONArray("orderItems");
        // The two items end with different statuses, 30 and 20, so only the checked item was sent;
        // the tracking number typed above is stored on the order's first logistics entry.
        assertEquals(30, goods.getJSONObject(0).getIntValue("status"));
        assertEquals(20, goods.getJSONObject(1).getIntValue("status"));
        assertEquals(20, order.getIntValue("status"));
        assertEquals("SF1234567890", order.getJSONArray("logistics").getJSONObject(0).getString("no"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsDetailActivity.class);
        intent.putExtra("KEY_ORDER_ID", "20240102");
        LogisticsDetailActivity logistics = Robolectric.buildActivity(LogisticsDetailActivity.class, intent).setup().get();
        // The detail screen loads asynchronously, so the test waits for mLogisticsList before
        // counting it; the one package sent should give one entry.
        TransactionBackend.waitFor("the packages", () -> logistics.mLogisticsList != null);
        assertEquals(1, logistics.mLogisticsList.size());
    }

    @Test
    public void aPackageWithoutTrackingNumberIsNotSent() {
        DeliveryActivity activity = delivery("20240102", 0);
        ExpressViewHolder row = firstPackage(activity);
        ((GoodsViewHolder) row.mLayoutGoodsRoot.getChildAt(1).getTag()).onGoodsClicked();

        ((DeliveryView) activity.deliveryView).delivery();

        assertEquals(text(R.string.telnevik_delivery_num_not_null), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void selfPickupNeedsAPickupPoint() {
        DeliveryActivity activity = delivery("20240103", 1);
        // Lets the self-pickup form finish its initial loading before delivery is triggered.
        TransactionBackend.settle();

        ((DeliveryView) activity.deliveryView).delivery();
        TransactionBackend.confirmDialog();

        assertEquals(text(R.string.telnevik_self_point_select_tips), ShadowToast.getTextOfLatestToast());
        // The refused delivery leaves the stored order status at 20.
        assertEquals(20, order("20240103").getIntValue("status"));
    }
}
