/*
 * Robolectric tests for the recommend customer screens, each run against a backend started by
 * RecommendScreens.start and stopped in tearDown. Tests change a customer's superior through the
 * phone dialog and read a customer's binding history in its dialog fragment. They also search by
 * mobile and check that a confirm with no found user is refused. Each checks the shown rows as
 * well as the rs_customers and rs_customer_history rows in the backend's store.
 */
package com.synovia.telnevik.recommend.customer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gift.test.GiftScreens;
import recommend.test.RecommendScreens;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomerScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = RecommendScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits on the customer screen's list until the first page is bound and returns it, so the row
     * indexes used in the tests follow the seeded order.
     */
    private RecyclerView loadedList(CustomerActivity customers) {
        RecyclerView list = customers.findViewById(R.id.recycler_view);
        // the store's three customers and the load-more footer
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        return list;
    }

    /** Moving a customer under another superior found by phone: the backend binds it and keeps the history. */
    @Test
    public void changingACustomersSuperior() {
        CustomerActivity customers = GiftScreens.open(CustomerActivity.class);
        RecyclerView list = loadedList(customers);
        assertEquals("刘洋", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());

        GiftScreens.click(GiftScreens.row(list, 0, R.id.tv_upper_phone));
        // The click shows the superior dialog at once, so the latest dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_user_phone)).setText("13900000003");
        TextView name = dialog.findViewById(R.id.tv_user_nickname);
        // Typing the phone starts a lookup; the nickname label filling in shows that a user was
        // found, which the confirm needs.
        GiftScreens.idleUntil(() -> name.getText().length() > 0);
        assertEquals("王阿姨", name.getText().toString());
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Waits on customer "1"'s stored superior_mobile instead of on the screen, because the
        // backend makes the change.
        GiftScreens.idleUntil(() -> "13900000003".equals(backend.store().find("rs_customers", "1").getString("superior_mobile")));
        int bindings = 0;
        // History rows are not looked up by id, so the test scans all of them and filters on
        // relation_id.
        for (JSONObject h : backend.store().all("rs_customer_history")) {
            if ("1".equals(h.getString("relation_id"))) bindings++;
        }
        // the seed's binding, the unbinding from the old superior and the new binding
        assertEquals(3, bindings);
    }

    /** A row's history lists its bindings, newest first. */
    @Test
    public void historyListsTheBindings() {
        CustomerActivity customers = GiftScreens.open(CustomerActivity.class);
        RecyclerView list = loadedList(customers);
        GiftScreens.click(GiftScreens.row(list, 2, 0));
        // The history dialog is added under its class's simple name as tag, which is how the test
        // finds it.
        HistoryDialogFragment history = (HistoryDialogFragment) customers.getSupportFragmentManager()
                .findFragmentByTag(HistoryDialogFragment.class.getSimpleName());
        RecyclerView rows = history.getView().findViewById(R.id.recycler_view);
        // the unbinding, the binding and the load-more footer
        GiftScreens.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // With newest first, the later unbinding is on row 0, above the binding.
        assertEquals("解绑", ((TextView) GiftScreens.row(rows, 0, R.id.tv_status)).getText().toString());
        assertEquals("绑定", ((TextView) GiftScreens.row(rows, 1, R.id.tv_status)).getText().toString());
    }

    /** Searching by mobile lists the customers whose mobile holds it. */
    @Test
    public void searchingByMobile() {
        SearchCustomerActivity search = GiftScreens.open(SearchCustomerActivity.class);
        ((SearchCustomerView) search.presenter).searchView.setQuery("0006", true);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("杨磊", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());
    }

    /** Confirming before a phone has found anybody changes nothing. */
    @Test
    public void confirmingWithoutAFoundUserIsRefused() {
        CustomerActivity customers = GiftScreens.open(CustomerActivity.class);
        RecyclerView list = loadedList(customers);
        GiftScreens.click(GiftScreens.row(list, 1, R.id.tv_upper_phone));
        // Positive is pressed before any phone is typed, so no user has been found.
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Customer "2" still has its seeded superior mobile, so nothing was sent.
        assertEquals("13900000008", backend.store().find("rs_customers", "2").getString("superior_mobile"));
    }
}
