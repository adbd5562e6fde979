/*
 * Drives the fund screens through Robolectric against a fake backend from FundScreens.start(). One
 * test binds a bank card from the withdrawal screen, checks that the card was stored in
 * "store_bank_cards", then hands the bind screen's result back to the withdrawal by hand and
 * checks the bank name shown. The other checks the fund screen's loaded amount and that the
 * withdrawal opens with the same amount. banksLoaded reads the bind screen's private bank list so
 * the bank picker is tapped only after it has arrived.
 */
package com.synovia.telnevik.fund;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.fund.bankcard.AddCardActivity;
import com.calderio.mother.manager.test.ManagerScreens;
import com.synovia.telnevik.fund.entity.Fund;
import com.synovia.telnevik.fund.withdraw.WithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import fund.test.FundScreens;
import gift.test.GiftScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WithdrawCardScreensTest {

    /**
     * Fake backend for the current test, read directly to count stored cards.
     */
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
     * The telnevik withdrawal's "add a card" (/telnevik/fund/add/bank/card) opens the bind-card
     * screen; the bound card is kept and comes back as the withdrawal card.
     */
    @Test
    public void aCardBoundFromTheWithdrawalBecomesItsCard() {
        // An empty Fund is enough to open the withdrawal under "FUND".
        Intent intent = new Intent(StoreScreens.app(), WithdrawActivity.class).putExtra("FUND", new Fund());
        WithdrawActivity withdraw = GiftScreens.open(WithdrawActivity.class, intent);
        // The add-card entry appears only after the withdrawal's load completes.
        GiftScreens.idleUntil(() -> withdraw.findViewById(R.id.view_add_card).getVisibility() == View.VISIBLE);

        GiftScreens.click(withdraw.findViewById(R.id.view_add_card));
        AddCardActivity add = GiftScreens.openedFor(withdraw, AddCardActivity.class);
        // Tapping the picker before the banks arrive would leave it with nothing to list.
        GiftScreens.idleUntil(() -> banksLoaded(add));
        GiftScreens.click(add.findViewById(R.id.view_selected_bank));
        // Item 1 of the bank dialog is the bank whose name is checked at the end.
        ManagerScreens.pressDialogItem(1);
        int before = backend.store().all("store_bank_cards").size();
        // Branch, card number, holder name and code go in through submitCard rather than the form
        // fields.
        add.submitCard("人民路支行", "6217000010001234", "张三", "123456");
        // The bind screen finishes only once the card is saved.
        GiftScreens.idleUntil(add::isFinishing);
        assertEquals(before + 1, backend.store().all("store_bank_cards").size());

        // Robolectric does not deliver results between activities on its own, so the bind screen's
        // result intent is passed to the withdrawal by hand.
        shadowOf(withdraw).receiveResult(add.getIntent(), Activity.RESULT_OK, shadowOf(add).getResultIntent());
        GiftScreens.idle();
        // The withdrawal shows the bank picked on the bind screen.
        assertEquals("中国建设银行", ((TextView) withdraw.findViewById(R.id.tv_bank_name)).getText().toString());
    }

    /** The fund screen shows the withdrawable amount and the income; withdrawing opens with the fund. */
    @Test
    public void theFundScreenOpensTheWithdrawalWithItsAmount() {
        FundActivity screen = GiftScreens.open(FundActivity.class);
        // The fund and the income list load separately, so both are awaited.
        GiftScreens.idleUntil(() -> screen.fund != null && screen.incomeItems != null);
        // 19200 is the seeded withdrawable amount.
        assertEquals(19200, screen.fund.getWithdraw());
        org.junit.Assert.assertFalse(screen.incomeItems.isEmpty());

        // showContent is what sends the screen on to the withdrawal.
        screen.showContent();
        WithdrawActivity withdraw = GiftScreens.opened(WithdrawActivity.class);
        // The withdrawal was given the fund the screen loaded, with the same amount.
        assertEquals(19200, withdraw.fund.getWithdraw());
    }

    /** The bind-card screen's bank picker opens only once its bank list has arrived. */
    private static boolean banksLoaded(AddCardActivity add) {
        try {
            // bankList is private, so reflection reads it; a null value means the banks have not
            // arrived.
            java.lang.reflect.Field banks = AddCardActivity.class.getDeclaredField("bankList");
            banks.setAccessible(true);
            return banks.get(add) != null;
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown unchecked so the test fails at once instead of
            // waiting.
            throw new IllegalStateException(e);
        }
    }
}
