/*
 * Robolectric tests of the salesman screens: the manager list, adding a user by mobile, a
 * salesman's points page, and search with its verify and delete actions. Each test runs against a
 * fresh Backend from FundScreens.start(), stopped in tearDown; unlike the reward tests, no sign-in
 * call is made. The waits poll activity fields such as salemen or records, or the backend store,
 * because results are only present after the screen has loaded them.
 */
package com.synovia.telnevik.saleman;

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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import fund.test.FundScreens;
import store.test.StoreScreens;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SalemanScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = FundScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Casts to TextView, so any other kind of view throws ClassCastException.
     */
    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    /** The store's salesmen are listed newest first; stopping one is confirmed and kept. */
    @Test
    public void stoppingASalesmanIsKept() {
        ManagerActivity manager = GiftScreens.open(ManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // manager.salemen is null until the first load, hence the null check before size().
        GiftScreens.idleUntil(() -> manager.salemen != null && manager.salemen.size() == 2);
        assertEquals("阿强", text(GiftScreens.row(list, 0, R.id.tv_name)));
        assertEquals("小美", text(GiftScreens.row(list, 1, R.id.tv_name)));

        // Row 1, the older salesman, is store record "1", which the waits below check.
        GiftScreens.click(GiftScreens.row(list, 1, R.id.view_stop));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Stopping is kept in the store as status 1, and the next check requires a non-zero
        // pause_time as well.
        GiftScreens.idleUntil(() -> backend.store().find("cf_salesmen", "1").getIntValue("status") == 1);
        assertFalse(backend.store().find("cf_salesmen", "1").getLongValue("pause_time") == 0);
    }

    /** A mobile of an app user is looked up as it is typed; adding makes the user a salesman. */
    @Test
    public void addingAUserByMobile() {
        AddActivity add = GiftScreens.open(AddActivity.class);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000003");
        GiftScreens.idleUntil(() -> "新用户".equals(text(add.findViewById(R.id.tv_nick_name))));
        GiftScreens.click(add.findViewById(R.id.btn_add));
        GiftScreens.idleUntil(add::isFinishing);

        // The new record is found by its mobile because the test does not know its id.
        JSONObject added = backend.store().findBy("cf_salesmen", "mobile", "13700000003");
        assertEquals("1", added.getString("store_id"));
        assertEquals("新用户", added.getString("nick_name"));
    }

    /** A user who already is a salesman is not added twice; the backend's message is shown. */
    @Test
    public void aSalesmanIsNotAddedTwice() {
        AddActivity add = GiftScreens.open(AddActivity.class);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000001");
        GiftScreens.idleUntil(() -> "小美".equals(text(add.findViewById(R.id.tv_nick_name))));
        // The count is taken after the lookup and before the add, so an equal count afterwards
        // shows nothing was inserted.
        int before = backend.store().all("cf_salesmen").size();
        GiftScreens.click(add.findViewById(R.id.btn_add));
        GiftScreens.idleUntil(() -> "该用户已是导购".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, backend.store().all("cf_salesmen").size());
        // The screen must stay open on a refusal, whereas a successful add finishes it.
        assertFalse(add.isFinishing());
    }

    /** A salesman's points: the total (in minus out), orders and new customers, and each record. */
    @Test
    public void aSalesmansPoints() {
        // The salesman id "1" is passed as the KEY_STRING extra.
        android.content.Intent intent = new android.content.Intent(StoreScreens.app(), ScoreActivity.class).putExtra("KEY_STRING", "1");
        ScoreActivity score = GiftScreens.open(ScoreActivity.class, intent);
        // The total is shown with two decimals, so the wait compares against "7.00" rather than
        // "7".
        GiftScreens.idleUntil(() -> "7.00".equals(text(score.findViewById(R.id.tv_newscore))));
        assertEquals("2", text(score.findViewById(R.id.tv_totalorder)));
        assertEquals("1", text(score.findViewById(R.id.tv_totalcustomer)));
        // records is filled apart from the totals, so it gets its own wait before its size of 3 is
        // checked.
        GiftScreens.idleUntil(() -> score.records != null);
        assertEquals(3, score.records.size());
    }

    /** A found salesman's verify button opens his verifications; deleting him leaves the other found one listed. */
    @Test
    public void searchedSalesmenShowTheirVerificationsAndAreDeleted() {
        SearchSalemanActivity search = GiftScreens.open(SearchSalemanActivity.class);
        ((SearchSalemanView) search.presenter).searchView.setQuery("1370000000", true);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> search.salemen != null && search.salemen.size() == 2);

        // Row 0 is salesman "2", so the verify screen must receive "2" as KEY_STRING.
        VerifyManagerActivity verify = GiftScreens.tapOpens(GiftScreens.row(list, 0, R.id.view_verify), VerifyManagerActivity.class);
        assertEquals("2", verify.getIntent().getStringExtra("KEY_STRING"));

        GiftScreens.click(GiftScreens.row(list, 0, R.id.view_delete));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> search.salemen.size() == 1);
        // Deleting removes record 2 from the store entirely, so find returns null, and the other
        // salesman moves up to row 0.
        assertNull(backend.store().find("cf_salesmen", "2"));
        assertEquals("小美", text(GiftScreens.row(list, 0, R.id.tv_name)));
    }
}
