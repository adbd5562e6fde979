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

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = MtelScreens.start();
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
        MtelScreens.idleUntil(() -> "123.45".equals(withdraw.getText().toString()) && rows(list) > 0);

        assertEquals("888.00", ((TextView) screen.findViewById(R.id.tv_transaction_all)).getText().toString());
        // the store's three records of this month; another store's record is not listed
        assertEquals(3, rows(list));
    }

    @Test
    public void recordsListTheStoresWithdrawals() {
        RecordsActivity screen = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        SwipeMenuRecyclerView list = screen.findViewById(R.id.recycler_view);
        MtelScreens.idleUntil(() -> rows(list) > 0);
        assertEquals(2, rows(list));
    }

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
        return backend.store().all("mt_withdraw_records");
    }

    @Test
    public void withdrawingSendsTheAmountToTheCard() {
        WithdrawActivity screen = openWithdraw(12345);
        assertEquals("123.45", ((TextView) screen.findViewById(R.id.tv_amount)).getText().toString());

        screen.findViewById(R.id.btn_withdraw).performClick();
        MtelScreens.idleUntil(screen::isFinishing);

        assertEquals(3, records().size());
        JSONObject record = records().get(2);
        assertEquals(12345, record.getIntValue("amount"));
        assertEquals(0, record.getIntValue("status"));
        assertEquals(0, backend.store().find("mt_funds", "1").getIntValue("withdraw_money"));
    }

    @Test
    public void nothingToWithdrawSendsNothing() {
        WithdrawActivity screen = openWithdraw(0);
        screen.findViewById(R.id.btn_withdraw).performClick();
        MtelScreens.idle();

        assertEquals(screen.getString(R.string.telnevik_fund_withdraw_amount_null), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(2, records().size());
    }

    @Test
    public void theBackendRefusesAWithdrawalWhenTheStoreHasNothingLeft() {
        backend.store().find("mt_funds", "1").put("withdraw_money", 0);
        WithdrawActivity screen = openWithdraw(500);
        screen.findViewById(R.id.btn_withdraw).performClick();
        MtelScreens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("暂无可提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing() && records().size() == 2);
    }
}
