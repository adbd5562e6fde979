/*
 * Tests the store's fund screens under Robolectric against a fresh backend for every test. setUp
 * adds a bank card and a withdrawal that belongs to store "2", which the record lists must leave
 * out. The withdraw tests open WithdrawActivity with a Fund that carries the withdrawable amount
 * in cents. They wait until the card's bank name shows, then check the backend's store_withdraws
 * and store_funds. Before any withdrawal store_withdraws holds two records, so a third appears
 * only when a withdrawal is accepted.
 */
package com.calderio.mother.manager.telnevik.fund;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.fund.entity.Fund;
import com.calderio.mother.manager.telnevik.fund.records.RecordsActivity;
import com.calderio.mother.manager.telnevik.fund.withdraw.WithdrawActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import mtel.test.MtelScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The store's fund: amounts and the month's income, the withdraw records, a withdrawal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FundScreensTest {

    /**
     * Replaced by every setUp; the helpers and assertions read its store directly.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = MtelScreens.start();
        // the manager-app part's collections: the store's card, and a withdrawal of another store
        MtelScreens.insert(backend, "store_bank_cards", "{\"bank_code\": \"CMB\", \"bank_name\": \"招商银行\", \"bank_branch\": \"上海分行\","
                + " \"account_number\": \"6225880012341234\", \"account_name\": \"演示店主\"}");
        // Belongs to store "2", so it counts toward the two records in store_withdraws but must
        // not appear in store 1's lists.
        MtelScreens.insert(backend, "store_withdraws", "{\"store_id\": \"2\", \"to_bank_name\": \"中国银行\", \"amount\": 100, \"status\": 1}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static int rows(SwipeMenuRecyclerView list) {
        return list.getOriginAdapter().getItemCount();
    }

    @Test
    public void fundShowsTheStoresAmountsAndThisMonthsIncome() {
        FundActivity screen = Robolectric.buildActivity(FundActivity.class).setup().get();
        TextView withdraw = screen.findViewById(R.id.tv_withdraw_amount);
        SwipeMenuRecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits for the withdrawable amount and the records list, which arrive from separate
        // answers.
        MtelScreens.idleUntil(() -> "192.00".equals(withdraw.getText().toString()) && rows(list) > 0);

        // the store's completed orders 20240105, 20240108 and 20240109
        assertEquals("207.00", ((TextView) screen.findViewById(R.id.tv_transaction_all)).getText().toString());
        // the store's records of this month; another store's record is not listed
        java.util.Calendar month = java.util.Calendar.getInstance();
        // Midnight on the first of the current month; set leaves the milliseconds as they were,
        // but dividing by 1000 drops them before the comparison with created_at in seconds.
        month.set(month.get(java.util.Calendar.YEAR), month.get(java.util.Calendar.MONTH), 1, 0, 0, 0);
        int inMonth = 0;
        // The expected count is worked out from the stored records instead of being fixed, so the
        // test holds whatever the current date is.
        for (JSONObject record : backend.store().all("store_fund_records")) {
            if ("1".equals(record.getString("store_id")) && record.getLongValue("created_at") >= month.getTimeInMillis() / 1000) inMonth++;
        }
        assertEquals(inMonth, rows(list));
    }

    @Test
    public void recordsListTheStoresWithdrawals() {
        RecordsActivity screen = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        SwipeMenuRecyclerView list = screen.findViewById(R.id.recycler_view);
        MtelScreens.idleUntil(() -> rows(list) > 0);
        // the store's one withdrawal; the other store's is not listed
        assertEquals(1, rows(list));
    }

    /**
     * Passes the withdrawable amount in cents under "FUND"; the screen counts as ready once the
     * card's bank name 招商银行 is displayed.
     */
    private WithdrawActivity openWithdraw(long withdrawMoney) {
        Fund fund = new Fund();
        fund.setWithdraw(withdrawMoney);
        Intent intent = new Intent().putExtra("FUND", fund);
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        TextView bank = screen.findViewById(R.id.tv_bank_name);
        MtelScreens.idleUntil(() -> "招商银行".equals(bank.getText().toString()));
        return screen;
    }

    private List<JSONObject> records() {
        return backend.store().all("store_withdraws");
    }

    @Test
    public void withdrawingSendsTheAmountToTheCard() {
        WithdrawActivity screen = openWithdraw(19200);
        // 19200 cents is shown as 192.00.
        assertEquals("192.00", ((TextView) screen.findViewById(R.id.tv_amount)).getText().toString());

        screen.findViewById(R.id.btn_withdraw).performClick();
        MtelScreens.idleUntil(screen::isFinishing);

        // Two records exist beforehand, so the new withdrawal is the third, at index 2, with
        // status 0.
        assertEquals(3, records().size());
        JSONObject record = records().get(2);
        assertEquals(19200, record.getIntValue("amount"));
        assertEquals(0, record.getIntValue("status"));
        assertEquals("招商银行", record.getString("to_bank_name"));
        JSONObject fund = backend.store().find("store_funds", "1");
        // Store 1's fund ends with nothing available and the 19200 frozen.
        assertEquals(0, fund.getIntValue("available_amount"));
        assertEquals(19200, fund.getIntValue("freeze_amount"));
    }

    @Test
    public void nothingToWithdrawSendsNothing() {
        // A zero amount is refused on the screen: the toast appears, the screen stays open and no
        // third record is added.
        WithdrawActivity screen = openWithdraw(0);
        screen.findViewById(R.id.btn_withdraw).performClick();
        MtelScreens.idle();

        assertEquals(screen.getString(R.string.telnevik_fund_withdraw_amount_null), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(2, records().size());
    }

    @Test
    public void theBackendRefusesAWithdrawalWhenTheStoreHasNothingLeft() {
        // Empties store 1's available amount while the screen is still told 500 can be withdrawn,
        // so only the backend can refuse.
        backend.store().find("store_funds", "1").put("available_amount", 0);
        WithdrawActivity screen = openWithdraw(500);
        screen.findViewById(R.id.btn_withdraw).performClick();
        MtelScreens.idleUntil(() -> "暂无可提现金额".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("暂无可提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing() && records().size() == 2);
    }
}
