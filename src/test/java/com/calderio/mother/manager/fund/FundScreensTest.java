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

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void accountShowsTheStoresAmounts() {
        FundAccountActivity account = ManagerScreens.open("/app/fund/account", FundAccountActivity.class);
        ManagerScreens.idleUntil(() -> text(account, R.id.tv_total_money).length() > 0);

        assertEquals("123.45", text(account, R.id.tv_avaliable_money));
        assertEquals("888.00", text(account, R.id.tv_total_money));
        assertEquals("36.00", text(account, R.id.tv_unrecorded_money));
    }

    private WithdrawActivity openWithdraw() {
        FundAccountActivity account = ManagerScreens.open("/app/fund/account", FundAccountActivity.class);
        ManagerScreens.idleUntil(() -> text(account, R.id.tv_total_money).length() > 0);
        ManagerScreens.click(account.findViewById(R.id.btn_fund_withdraw));
        return ManagerScreens.started(WithdrawActivity.class);
    }

    @Test
    public void withdrawalTakesTheAvailableAmountToTheCard() {
        WithdrawActivity withdraw = openWithdraw();
        assertEquals("123.45", text(withdraw, R.id.tv_amount));
        ManagerScreens.idleUntil(() -> "招商银行".equals(text(withdraw, R.id.tv_bank_name)));

        ManagerScreens.click(withdraw.findViewById(R.id.btn_withdraw));
        ManagerScreens.idleUntil(withdraw::isFinishing);
        JSONObject fund = backend.store().find("mt_funds", "1");
        assertEquals(0, fund.getIntValue("withdraw_money"));
        assertEquals(12345, fund.getIntValue("dowithdraw_money"));

        WithdrawRecordsActivity records = ManagerScreens.started(WithdrawRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        ManagerScreens.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        TextView amount = ManagerScreens.row(list, 0).findViewById(R.id.tv_amount);
        assertEquals("¥123.45", amount.getText().toString());
    }

    @Test
    public void addedCardNeedsTheRightCodeAndBecomesTheWithdrawalCard() {
        WithdrawActivity withdraw = openWithdraw();
        ManagerScreens.idleUntil(() -> "招商银行".equals(text(withdraw, R.id.tv_bank_name)));
        withdraw.navigateToAddBankCard();
        AddCardActivity add = ManagerScreens.started(withdraw, AddCardActivity.class);
        ManagerScreens.settle();
        ManagerScreens.click(add.findViewById(R.id.view_selected_bank));
        ManagerScreens.pressDialogItem(1);
        assertEquals("中国建设银行", text(add, R.id.tv_bank_name));

        add.submitCard("人民路支行", "6217000010001234", "张三", "000000");
        ManagerScreens.idleUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.store().all("mt_bank_cards").size());

        add.submitCard("人民路支行", "6217000010001234", "张三", "123456");
        ManagerScreens.idleUntil(add::isFinishing);
        assertEquals(2, backend.store().all("mt_bank_cards").size());
        Intent result = shadowOf(add).getResultIntent();
        shadowOf(withdraw).receiveResult(add.getIntent(), Activity.RESULT_OK, result);
        assertEquals("中国建设银行", text(withdraw, R.id.tv_bank_name));
    }

    @Test
    public void withdrawalNeedsACard() {
        backend.store().remove("mt_bank_cards", "1");
        WithdrawActivity withdraw = openWithdraw();
        ManagerScreens.idleUntil(() -> withdraw.findViewById(R.id.view_add_card).getVisibility() == View.VISIBLE);

        withdraw.submitWithdraw();
        assertEquals(withdraw.getString(R.string.app_fund_card_select_null), ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        assertEquals(2, backend.store().all("mt_withdraw_records").size());
    }

    @Test
    public void transactionDetailListsTheRecordsOfTheMonth() {
        FundAccountActivity account = ManagerScreens.open("/app/fund/account", FundAccountActivity.class);
        ManagerScreens.click(account.findViewById(R.id.view_transaction_detail));
        TransactionDetailActivity detail = ManagerScreens.started(TransactionDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycler_view);

        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        int inMonth = 0;
        for (JSONObject record : backend.store().all("store_fund_records")) {
            if (record.getLongValue("created_at") >= month.getTimeInMillis() / 1000) inMonth++;
        }
        int expected = inMonth;
        ManagerScreens.idleUntil(() -> list.getAdapter().getItemCount() == expected + 1);
        assertTrue(inMonth < 3);
    }
}
