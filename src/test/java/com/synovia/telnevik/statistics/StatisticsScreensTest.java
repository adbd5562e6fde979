package com.synovia.telnevik.statistics;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.statistics.staff.StaffStatisticsActivity;
import com.synovia.telnevik.statistics.staffhome.StaffHomeStatisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;
import gift.test.GiftScreens;
import material.test.MatScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StatisticsScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = MatScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The manager statistics open on the last 7 days: the paid, not yet finished orders of the
     * week add up (61.60 + 198.00 + 178.00 + 116.00; the finished one is 8 days old), and the
     * goods they sold are ranked.
     */
    @Test
    public void lastWeekAddsUpTheStoresOrders() {
        StatisticsActivity statistics = GiftScreens.open(StatisticsActivity.class);
        TextView waiting = statistics.findViewById(R.id.tv_order_payed_amount);
        GiftScreens.idleUntil(() -> waiting.getText().length() > 0);
        assertTrue(waiting.getText().toString(), waiting.getText().toString().contains("553.60"));
        assertTrue(((TextView) statistics.findViewById(R.id.tv_order_confirmed_amount)).getText().toString().contains("0.00"));
        LinearLayout ranking = statistics.findViewById(R.id.viewcontainer_goods_topten);
        assertTrue(ranking.getChildCount() > 0);
    }

    /**
     * The staff home ranks today's sharers by the money their shares brought and shows the
     * averages; a row opens that employee's statistics with their orders.
     */
    @Test
    public void staffHomeRanksSharersAndOpensOne() {
        StaffHomeStatisticsActivity home = GiftScreens.open(StaffHomeStatisticsActivity.class);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        TextView average = home.findViewById(R.id.tv_statistics_avg_share);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3 && average.getText().length() > 0);
        assertEquals("11", average.getText().toString());
        TextView first = (TextView) GiftScreens.row(list, 1, R.id.tv_staff_name);
        assertEquals("店员小王", first.getText().toString());

        GiftScreens.click(GiftScreens.row(list, 1, R.id.view_staff_item));
        StaffStatisticsActivity staff = GiftScreens.opened(StaffStatisticsActivity.class);
        assertEquals("2001", staff.staffId);
        GiftScreens.idleUntil(() -> staff.orders.size() == 1);
        assertEquals("20240107", staff.orders.get(0).getOrderId());
    }

    /** An employee's share performance of the month lists the campaigns shared and their totals. */
    @Test
    public void sharePerformanceListsTheMonthsCampaigns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffSharePerforActivity.class);
        intent.putExtra("KEY_STAFF_ID", "2002");
        StaffSharePerforActivity performance = GiftScreens.open(StaffSharePerforActivity.class, intent);
        RecyclerView list = performance.findViewById(R.id.recycler_view);
        TextView orders = performance.findViewById(R.id.tv_total_order);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && orders.getText().length() > 0);
        // counted from the orders the employee's shares brought: one unpaid order of 2 pieces
        assertEquals("1", orders.getText().toString());
        assertEquals("2", ((TextView) performance.findViewById(R.id.tv_total_sale)).getText().toString());
        assertEquals("湿巾日常价", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());
    }

    /** An employee's unpaid order is closed from their statistics (after confirming); the backend holds it closed. */
    @Test
    public void staffStatisticsCloseAnUnpaidOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffStatisticsActivity.class);
        intent.putExtra("KEY_STAFF_ID", "2002");
        StaffStatisticsActivity staff = GiftScreens.open(StaffStatisticsActivity.class, intent);
        GiftScreens.idleUntil(() -> staff.orders.size() == 1);
        assertEquals("20240101", staff.orders.get(0).getOrderId());
        RecyclerView list = staff.findViewById(R.id.recycler_view);
        GiftScreens.click(GiftScreens.row(list, 1, R.id.btn_primary));
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> backend.store().find("orders", "20240101").getIntValue("status") == 60);
    }

    /** The kind filter of the share performance keeps one kind: the first choice is seckill. */
    @Test
    public void sharePerformanceFiltersByKind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffSharePerforActivity.class);
        intent.putExtra("KEY_STAFF_ID", "2001");
        StaffSharePerforActivity performance = GiftScreens.open(StaffSharePerforActivity.class, intent);
        RecyclerView list = performance.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);

        android.support.v7.widget.Toolbar toolbar = performance.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
        GiftScreens.idle();
        com.synovia.telnevik.widget.dialog.FilterDialogFragment filter = (com.synovia.telnevik.widget.dialog.FilterDialogFragment)
                performance.getSupportFragmentManager().findFragmentByTag(com.synovia.telnevik.widget.dialog.FilterDialogFragment.class.getSimpleName());
        filter.filterList.get(0).getFilterContent().get(0).setSelected(true);
        filter.confirmFilter();
        GiftScreens.idleUntil(() -> "30".equals(performance.shareView.getSelectedType()));
        TextView orders = performance.findViewById(R.id.tv_total_order);
        GiftScreens.idleUntil(() -> "1".equals(orders.getText().toString()));
        // the list comes by its own request
        GiftScreens.idleUntil(() -> "奶粉秒杀".equals(((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString()));
    }

    /** The own-range tab asks for a range; one that runs into today (not over yet) is refused. */
    @Test
    public void ownRangeEndingTodayIsRefused() {
        StatisticsActivity statistics = GiftScreens.open(StatisticsActivity.class);
        android.support.design.widget.TabLayout tabs = statistics.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        GiftScreens.idle();
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals(statistics.getString(R.string.telnevik_statistics_time_over_null), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
