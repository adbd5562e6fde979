/*
 * Exercises the code-verification screens against a TransactionBackend that is started and signed
 * into before each test and stopped after it. The lookUp helper chains two screens: it types a
 * code into SearchActivity, clicks verify, catches the Intent the app starts, and builds
 * VerifyActivity from it. The tests check when the verify button is enabled and the not-found
 * toast, the filtering of the verify records by kind and clerk, using a coupon code, and the
 * read-only view of a code that is already used. Results are read both from the screens' fields
 * and straight from the backend store.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;
import com.synovia.telnevik.widget.dialog.FilterDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Verifying codes: the code search, the verify screen, and the verify records with their filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyScreensTest {

    @Before
    public void startBackend() throws Exception {
        TransactionBackend.start();
        TransactionBackend.signIn();
    }

    @After
    public void stopBackend() {
        TransactionBackend.backend.stop();
    }

    @Test
    public void anUnknownPickupCodeIsNotFound() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView search = (SearchView) activity.presenter;
        // The verify button follows the typed text: "12345" leaves it disabled and "P20249999999"
        // enables it.
        search.mEdtCouponNum.setText("12345");
        assertFalse(search.mBtnVerify.isEnabled());

        search.mEdtCouponNum.setText("P20249999999");
        assertTrue(search.mBtnVerify.isEnabled());
        search.mBtnVerify.performClick();

        // The test waits for any toast at all and then compares its text with the not-found string
        // resource.
        TransactionBackend.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.telnevik_order_material_code_not_found),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsNarrowToTheChosenKindAndClerk() {
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // mRecords stays null until the first load arrives; unfiltered, two records come back.
        TransactionBackend.waitFor("the records", () -> activity.mRecords != null);
        assertEquals(2, activity.mRecords.size());

        activity.showEmpty();
        // The filter dialog is looked up by its tag only after the clerk list has loaded and
        // pending work has settled.
        TransactionBackend.waitFor("the clerks", () -> activity.mEmployees != null);
        TransactionBackend.settle();
        FilterDialogFragment filter = (FilterDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FilterDialogFragment");
        // Clearing the list first makes the wait below see only the reload that the filter
        // triggers, not the earlier list of two.
        activity.mRecords = null;
        // The chosen indexes (1, 0) lead to type "20" and to a single record.
        filter.confirmListener.onConfirm(Arrays.asList(1, 0));

        TransactionBackend.waitFor("the narrowed records", () -> activity.mRecords != null);
        assertEquals("20", activity.mType);
        assertEquals(1, activity.mRecords.size());
        assertEquals("E2024020201", activity.mRecords.get(0).getRelationId());
    }

    /** Types a code into the code search, and opens the verify screen it leads to. */
    private static VerifyActivity lookUp(String code) {
        // Each call builds a fresh search screen, so the helper can be used once per code.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView view = (SearchView) search.presenter;
        view.mEdtCouponNum.setText(code);
        view.mBtnVerify.performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // The one-element array lets the lambda hand back the Intent, because a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the started Intent, so the one caught here is the one
        // the verify click produced.
        TransactionBackend.waitFor("the verify screen", () -> (next[0] = app.getNextStartedActivity()) != null);
        return Robolectric.buildActivity(VerifyActivity.class, next[0]).setup().get();
    }

    /**
     * Reads the raw order record from the backend store, not from the screen.
     */
    private static JSONObject order(String id) {
        return TransactionBackend.backend.store().find("orders", id);
    }

    @Test
    public void verifyingACouponCodeUsesTheCoupon() {
        VerifyActivity activity = lookUp("E2024020101");
        VerifyView view = (VerifyView) activity.view;
        assertTrue(activity.electronic);
        assertEquals("20240201", view.mTvOrderCode.getText().toString());

        view.mBtnSubmit.performClick();

        // The store is polled until the order's status is 110; settle then lets the screen apply
        // the answer before its views are checked.
        TransactionBackend.waitFor("the used coupon", () -> order("20240201").getIntValue("status") == 110);
        TransactionBackend.settle();
        assertEquals(View.GONE, view.mBtnSubmit.getVisibility());
        assertEquals(View.VISIBLE, view.mLayoutResult.getVisibility());
        // Using the coupon also leaves a verify record whose relation_id is the code.
        assertEquals("E2024020101", TransactionBackend.backend.store().findBy("verify_records", "relation_id", "E2024020101").getString("relation_id"));
    }

    @Test
    public void aUsedCouponCannotBeVerifiedAgain() {
        // E2024020201 is the relation id of the record the filter test narrows to, so this code
        // has already been used.
        VerifyActivity activity = lookUp("E2024020201");
        VerifyView view = (VerifyView) activity.view;
        // For a used code, the submit button is hidden and the time row shows the verify-time
        // title instead.
        assertEquals(View.GONE, view.mBtnSubmit.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.telnevik_orderinfo_verify_time),
                view.mTvPayTimeTitle.getText().toString());
    }
}
