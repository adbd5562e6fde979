/*
 * Runs PrizeRecordFragment inside a Robolectric SimpleActivity against a local Backend that is
 * started before each test and stopped after it. Each test builds the fragment through show, which
 * waits until its records list has loaded, and then asserts on the list or on the page object. A
 * later load is detected by clearing records, or by keeping the old page reference, and then
 * polling until the field changes.
 */
package com.synovia.telnevik.template;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.telnevik.integral.PrizeRecordFragment;
import app.ui.SimpleActivity;
import backend.Backend;
import template.test.TemplateScreens;

import static org.junit.Assert.assertEquals;

/** The store's prize exchange records of a month (the integral records list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrizeRecordsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TemplateScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * commitNow attaches the fragment at once, so its load has already begun when idleUntil starts
     * polling. Without that wait, records would still be null when the tests read it.
     */
    private static PrizeRecordFragment show(int status, int year, int month) {
        SimpleActivity host = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        PrizeRecordFragment records = PrizeRecordFragment.newInstance(status, year, month);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        TemplateScreens.idleUntil(() -> records.records != null);
        return records;
    }

    @Test
    public void monthShowsTheStoresExchanges() {
        PrizeRecordFragment records = show(0, 2019, 6);

        assertEquals(2, records.records.size());
        assertEquals("宝宝围兜", records.records.get(0).getGiftName());
    }

    @Test
    public void statusAndMonthNarrowTheList() {
        PrizeRecordFragment records = show(10, 2019, 6);
        assertEquals(1, records.records.size());

        // Cleared first, so the wait below ends only when the reload started by setYearMonth
        // assigns a new list, not on the old one.
        records.records = null;
        records.setYearMonth(2019, 7);
        TemplateScreens.idleUntil(() -> records.records != null);
        assertEquals(0, records.records.size());
    }

    /** Loading more asks for the next page: after page 1 the server answers with page 2. */
    @Test
    public void loadingMoreAsksForTheNextPage() {
        PrizeRecordFragment records = show(0, 2019, 6);
        assertEquals(1, records.page.getCurrentPage());

        // Kept so the wait ends only when loadRecords replaces the page object. The old object
        // would still report page 1.
        Object first = records.page;
        records.loadRecords();
        TemplateScreens.idleUntil(() -> records.page != first);
        assertEquals(2, records.page.getCurrentPage());
    }
}
