/*
 * Drives the order-search screen under Robolectric against TransactionBackend, which is started
 * once for the class and signed into before every test. Each test builds SearchOrderActivity,
 * reaches the fragments through its presenter cast to SearchOrderView, and polls with
 * TransactionBackend.waitFor until the result list fills. The tests cover a phone-number search
 * and the keyword it stores in SearchHistoryStorage, a recreated screen that still holds one
 * history list and one result list, and a stored keyword that searches again when tapped.
 */
package com.synovia.telnevik.transaction.order.search;

import android.app.Application;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.transaction.TransactionBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.order.search.history.SearchHistoryFragment;
import app.order.search.result.order.OrderSearchResultFragment;
import common.core.module.storage.SearchHistoryStorage;

import static org.junit.Assert.assertEquals;

/** Searching orders by the buyer's phone, and searching again from the keyword history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderSearchScreensTest {

    /**
     * One backend runs for the whole class, so all three tests share it and whatever data it
     * holds.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TransactionBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TransactionBackend.backend.stop();
    }

    /**
     * The backend lives for the whole class, but the sign-in is repeated before every test.
     */
    @Before
    public void signIn() {
        TransactionBackend.signIn();
    }

    /**
     * Both casts throw ClassCastException if the presenter is not a SearchOrderView or the result
     * fragment is not an OrderSearchResultFragment.
     */
    private static OrderSearchResultFragment results(SearchOrderActivity activity) {
        return (OrderSearchResultFragment) ((SearchOrderView) activity.presenter).resultFragment;
    }

    @Test
    public void searchingByPhoneFindsTheBuyersOrdersAndKeepsTheKeyword() {
        SearchOrderActivity activity = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        SearchOrderView view = (SearchOrderView) activity.presenter;

        // The second argument submits the query, so the search starts without a separate submit
        // step.
        view.mSearchView.setQuery("13900000002", true);

        OrderSearchResultFragment results = results(activity);
        // The result arrives asynchronously, so the list is polled until it is non-empty; only
        // then is its size of exactly one checked.
        TransactionBackend.waitFor("the results", () -> !results.mOrders.isEmpty());
        assertEquals(1, results.mOrders.size());
        assertEquals("20240103", results.mOrders.get(0).getOrderId());
        // The keyword that was just searched becomes the first history entry.
        assertEquals("13900000002", SearchHistoryStorage.load().get(0));
    }

    @Test
    public void aTurnedScreenShowsOneHistoryAndOneResultList() {
        ActivityController<SearchOrderActivity> controller = Robolectric.buildActivity(SearchOrderActivity.class).setup();

        // Recreating the activity mimics a turned screen. If the fragments were added again on top
        // of the restored ones, a container would hold two children instead of one.
        controller.recreate();
        TransactionBackend.settle();

        SearchOrderActivity activity = controller.get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_search_history)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_search_result)).getChildCount());
    }

    @Test
    public void aKeywordFromTheHistorySearchesAgain() {
        // The keyword is saved before the activity is built, so the history fragment already lists
        // it at setup.
        SearchHistoryStorage.save("13900000002");
        SearchOrderActivity activity = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        SearchHistoryFragment history = ((SearchOrderView) activity.presenter).historyFragment;
        assertEquals("13900000002", history.histories.get(0));

        // Tapping entry 0 runs the search with that keyword, which gives the same order as a typed
        // search.
        history.onHistoryClick(0);

        OrderSearchResultFragment results = results(activity);
        TransactionBackend.waitFor("the results", () -> !results.mOrders.isEmpty());
        assertEquals("20240103", results.mOrders.get(0).getOrderId());
    }
}
