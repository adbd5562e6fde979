/*
 * Drives the free-shipping activity through its view. Each test starts a backend, signs in as
 * owner, builds the screen, fills fields, picks rows in the list dialogs and taps submit. It then
 * checks toasts, field errors or rows in the backend's store_free_shippings table. The screen's
 * submit button both publishes an activity and later cancels it, and the backend allows only one
 * running activity.
 */
package app.store.freeshipping;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.freeshipping.MainPresenter;
import com.synovia.telnevik.freeshipping.MainView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import store.test.StoreScreens;
import ui.dialog.ListDialogBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FreeShippingScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test, so the rows one test inserts never reach another.
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Taps the row of the list dialog the last tap opened. */
    private static void pick(int position) {
        // Only the most recent dialog is read, so pick must follow the click that opened the list.
        ListDialogBuilder.ListDialog dialog = (ListDialogBuilder.ListDialog) ShadowDialog.getLatestDialog();
        StoreScreens.rowView(dialog.recyclerView, position, 0).performClick();
    }

    @Test
    public void freeShippingIsPublishedThenCancelled() {
        MainPresenter screen = Robolectric.buildActivity(MainPresenter.class).setup().get();
        MainView view = (MainView) screen.view;
        view.mEtName.setText("满99包邮");
        view.mEtRuleAmount.setText("99");
        // not chosen yet: for ever or a range
        StoreScreens.click(view.mBtnSubmit);
        // Submitting before the time type is chosen stops at a toast, before any request is sent.
        assertEquals(screen.getString(R.string.telnevik_freeshipping_start_time_errorhint), ShadowToast.getTextOfLatestToast());

        // Each row opens a list dialog, and the picks here are positions 0, 0 and 1.
        StoreScreens.click(view.mViewTimeTypeRoot);
        pick(0);
        StoreScreens.click(view.mViewGoodsLimitRoot);
        pick(0);
        StoreScreens.click(view.mViewOverLapRoot);
        pick(1);
        StoreScreens.click(view.mBtnSubmit);
        // The save is asynchronous, so the test waits for the success toast before reading the
        // store.
        StoreScreens.idleUntil(() -> screen.getString(R.string.telnevik_freeshipping_save_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        JSONObject saved = backend.store().findBy("store_free_shippings", "name", "满99包邮");
        // The amount entered as 99 is stored as 9900.
        assertEquals(9900, saved.getIntValue("meet_money"));
        assertEquals(2, saved.getIntValue("expire_type"));
        assertEquals(1, saved.getIntValue("is_superposition"));
        assertEquals(1, saved.getIntValue("status"));

        // now the button cancels it, after a confirmation
        StoreScreens.click(view.mBtnSubmit);
        // The second tap opens a confirmation AlertDialog, and its positive button confirms the
        // cancel.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the stored row's status changes from 1 to 2.
        StoreScreens.idleUntil(() -> saved.getIntValue("status") == 2);
    }

    /** A zero threshold written with decimals is refused on the form like a plain 0. */
    @Test
    public void zeroThresholdWithDecimalsIsRefused() {
        MainPresenter screen = Robolectric.buildActivity(MainPresenter.class).setup().get();
        MainView view = (MainView) screen.view;
        view.mEtName.setText("满0包邮");
        // "0.00" is refused the same way as "0": the error appears on the field instead of as a
        // toast.
        view.mEtRuleAmount.setText("0.00");
        StoreScreens.click(view.mBtnSubmit);

        assertEquals(screen.getString(R.string.telnevik_freeshipping_amount_notzero), String.valueOf(view.mEtRuleAmount.getError()));
    }

    @Test
    public void oneFreeShippingRunsAtATime() {
        // Inserts an activity for store 1 that is already running (status 1) before the screen
        // opens.
        JSONObject running = new JSONObject();
        running.put("store_id", "1");
        running.put("name", "全场包邮");
        running.put("status", 1);
        backend.store().insert("store_free_shippings", running);

        MainPresenter screen = Robolectric.buildActivity(MainPresenter.class).setup().get();
        MainView view = (MainView) screen.view;
        view.mEtName.setText("满99包邮");
        view.mEtRuleAmount.setText("99");
        // The first entry is picked in all three dialogs, so the form itself is valid and the
        // refusal comes from the backend.
        for (android.view.View row : new android.view.View[]{view.mViewTimeTypeRoot, view.mViewGoodsLimitRoot, view.mViewOverLapRoot}) {
            StoreScreens.click(row);
            pick(0);
        }
        StoreScreens.click(view.mBtnSubmit);
        StoreScreens.idleUntil(() -> "已有进行中的包邮活动".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refusal leaves no new row behind.
        assertNull(backend.store().findBy("store_free_shippings", "name", "满99包邮"));
    }
}
