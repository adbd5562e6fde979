/*
 * Drives the owner's fund screens under Robolectric against a backend that ManagerScreens starts,
 * and signs in as "owner", before each test; the backend is stopped after each test. Tests reach
 * screens by route or by clicking, wait with idleUntil for asynchronous loads, then check both the
 * shown text and the rows in the backend store. The withdrawal tests first write a bank card
 * straight into the store, because the withdraw screen loads its card from there. The add-card
 * test hands the add-card screen's result back to the withdraw screen by hand.
 */
package com.calderio.mother.manager.fund;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.fund.account.FundAccountActivity;
import com.calderio.mother.manager.fund.bankcard.AddCardActivity;
import com.calderio.mother.manager.fund.transactiondetail.TransactionDetailActivity;
import com.calderio.mother.manager.fund.withdraw.WithdrawActivity;
import com.calderio.mother.manager.fund.withdrawrecords.WithdrawRecordsActivity;
import com.calderio.mother.manager.test.ManagerScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FundScreensTest {

    /**
     * A new backend is started in setUp for every test and stopped in tearDown, so store rows that
     * one test writes never reach another test.
     */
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
     * Casts the found view to TextView, so the id must name a TextView or a subclass such as
     * EditText; an id absent from the screen ends in a NullPointerException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void accountShowsTheStoresAmounts() {
        FundAccountActivity account = ManagerScreens.open("/app/fund/account", FundAccountActivity.class);
        // The amounts load asynchronously, and the total stays empty until they arrive; waiting on
        // it keeps the asserts below from reading blank labels.
        ManagerScreens.idleUntil(() -> text(account, R.id.tv_total_money).length() > 0);

        assertEquals("192.00", text(account, R.id.tv_avaliable_money));
        // the income records of the ledger; the paid orders not completed (20240102, 20240103, 20240107 and 20240104)
        assertEquals("1192.00", text(account, R.id.tv_total_money));
        assertEquals("553.60", text(account, R.id.tv_unrecorded_money));
    }

    /** The store's card (the seed has none). */
    private void addCard() {
        // Passing true makes fastjson keep the fields in insertion order.
        JSONObject card = new JSONObject(true);
        card.put("store_id", "1");
        card.put("user_id", "1001");
        card.put("bank_code", "CMB");
        card.put("bank_name", "招商银行");
        card.put("icon", "");
        card.put("bank_branch", "上海分行");
        card.put("account_number", "6225880012341234");
        card.put("account_name", "演示店主");
        // Writes the card directly into the store_bank_cards table for store "1" without going
        // through the add-card screen, so the tests that call this start with exactly one card.
        backend.store().insert("store_bank_cards", card);
    }

    private WithdrawActivity openWithdraw() {
        FundAccountActivity account = ManagerScreens.open("/app/fund/account", FundAccountActivity.class);
        // The account must finish loading before the withdraw button is clicked; started then
        // returns the activity that the click launched.
        ManagerScreens.idleUntil(() -> text(account, R.id.tv_total_money).length() > 0);
        ManagerScreens.click(account.findViewById(R.id.btn_fund_withdraw));
        return ManagerScreens.started(WithdrawActivity.class);
    }

    @Test
    public void withdrawalTakesTheAvailableAmountToTheCard() {
        addCard();
        WithdrawActivity withdraw = openWithdraw();
        assertEquals("192.00", text(withdraw, R.id.tv_amount));
        // The card is fetched separately from the amount; until its bank name shows, the screen
        // has no card to withdraw to.
        ManagerScreens.idleUntil(() -> "招商银行".equals(text(withdraw, R.id.tv_bank_name)));

        ManagerScreens.click(withdraw.findViewById(R.id.btn_withdraw));
        // The screen finishing marks a successful withdrawal; only then are the store rows read.
        ManagerScreens.idleUntil(withdraw::isFinishing);
        JSONObject fund = backend.store().find("store_funds", "1");
        // Amounts are stored in cents: the 192.00 shown moves from available_amount (now 0) into
        // freeze_amount as 19200.
        assertEquals(0, fund.getIntValue("available_amount"));
        assertEquals(19200, fund.getIntValue("freeze_amount"));

        WithdrawRecordsActivity records = ManagerScreens.started(WithdrawRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        ManagerScreens.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // Row 0 of the records list is the new withdrawal, formatted with a yuan sign and two
        // decimals.
        TextView amount = ManagerScreens.row(list, 0).findViewById(R.id.tv_amount);
        assertEquals("¥192.00", amount.getText().toString());
    }

    @Test
    public void addedCardNeedsTheRightCodeAndBecomesTheWithdrawalCard() {
        addCard();
        WithdrawActivity withdraw = openWithdraw();
        ManagerScreens.idleUntil(() -> "招商银行".equals(text(withdraw, R.id.tv_bank_name)));
        // The add-card screen is opened through the withdraw screen's own method, so the result
        // returns to the withdraw screen.
        withdraw.navigateToAddBankCard();
        AddCardActivity add = ManagerScreens.started(withdraw, AddCardActivity.class);
        ManagerScreens.settle();
        ManagerScreens.click(add.findViewById(R.id.view_selected_bank));
        // Picks the second entry of the bank dialog; the label check below proves which bank that
        // entry is.
        ManagerScreens.pressDialogItem(1);
        assertEquals("中国建设银行", text(add, R.id.tv_bank_name));

        // With the wrong code, the screen shows an error toast and stores nothing, so the table
        // still holds only the card written by addCard.
        add.submitCard("人民路支行", "6217000010001234", "张三", "000000");
        ManagerScreens.idleUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.store().all("store_bank_cards").size());

        add.submitCard("人民路支行", "6217000010001234", "张三", "123456");
        ManagerScreens.idleUntil(add::isFinishing);
        assertEquals(2, backend.store().all("store_bank_cards").size());
        // Robolectric does not deliver activity results by itself. The add screen's result intent
        // is passed to the withdraw screen under the add screen's own intent, and that switches
        // the selected card to the new one.
        Intent result = shadowOf(add).getResultIntent();
        shadowOf(withdraw).receiveResult(add.getIntent(), Activity.RESULT_OK, result);
        assertEquals("中国建设银行", text(withdraw, R.id.tv_bank_name));
    }

    @Test
    public void withdrawalNeedsACard() {
        WithdrawActivity withdraw = openWithdraw();
        // The add-card view becomes visible when no card has loaded, which is the state this test
        // needs.
        ManagerScreens.idleUntil(() -> withdraw.findViewById(R.id.view_add_card).getVisibility() == View.VISIBLE);

        withdraw.submitWithdraw();
        assertEquals(withdraw.getString(R.string.app_fund_card_select_null), ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        // The refused withdrawal adds no row; the one row there is the one that existed before the
        // test.
        assertEquals(1, backend.store().all("store_withdraws").size());
    }

    @Test
    public void transactionDetailListsTheRecordsOfTheMonth() {
        FundAccountActivity account = ManagerScreens.open("/app/fund/account", FundAccountActivity.class);
        ManagerScreens.click(account.findViewById(R.id.view_transaction_detail));
        TransactionDetailActivity detail = ManagerScreens.started(TransactionDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycler_view);

        // Builds local midnight on the first day of the current month. Milliseconds are left as
        // they were, so the cut-off may fall up to a second after midnight.
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        int inMonth = 0;
        for (JSONObject record : backend.store().all("store_fund_records")) {
            // created_at is compared in seconds, hence the division of the millisecond time by
            // 1000; only store "1" rows count.
            if ("1".equals(record.getString("store_id")) && record.getLongValue("created_at") >= month.getTimeInMillis() / 1000) inMonth++;
        }
        int expected = inMonth;
        // The list holds one more item than the records counted, so a count of 4 records means an
        // adapter count of 5.
        ManagerScreens.idleUntil(() -> list.getAdapter().getItemCount() == expected + 1);
        // At least one record is older than this month or belongs to another store, so the assert
        // above shows that the screen filters rows rather than listing everything.
        assertTrue(inMonth < backend.store().all("store_fund_records").size());
    }
}
