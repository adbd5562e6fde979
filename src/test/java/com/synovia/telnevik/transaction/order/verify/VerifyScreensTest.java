package com.synovia.telnevik.transaction.order.verify;

import android.app.Application;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;
import com.synovia.telnevik.widget.dialog.FilterDialogFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Verifying codes: the code search and the verify records with their filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TransactionBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TransactionBackend.backend.stop();
    }

    @Before
    public void signIn() {
        TransactionBackend.signIn();
    }

    @Test
    public void anUnknownPickupCodeIsNotFound() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView search = (SearchView) activity.presenter;
        search.mEdtCouponNum.setText("12345");
        assertFalse(search.mBtnVerify.isEnabled());

        search.mEdtCouponNum.setText("P20249999999");
        assertTrue(search.mBtnVerify.isEnabled());
        search.mBtnVerify.performClick();

        TransactionBackend.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.telnevik_order_material_code_not_found),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsNarrowToTheChosenKindAndClerk() {
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        TransactionBackend.waitFor("the records", () -> activity.mRecords != null);
        assertEquals(2, activity.mRecords.size());

        activity.showEmpty();
        TransactionBackend.waitFor("the clerks", () -> activity.mEmployees != null);
        TransactionBackend.settle();
        FilterDialogFragment filter = (FilterDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FilterDialogFragment");
        activity.mRecords = null;
        filter.confirmListener.onConfirm(Arrays.asList(1, 0));

        TransactionBackend.waitFor("the narrowed records", () -> activity.mRecords != null);
        assertEquals("20", activity.mType);
        assertEquals(1, activity.mRecords.size());
        assertEquals("E20240202", activity.mRecords.get(0).getRelationId());
    }
}
