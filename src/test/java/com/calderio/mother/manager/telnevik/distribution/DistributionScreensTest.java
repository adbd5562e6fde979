/*
 * Drives the distribution screens under Robolectric against a backend that setUp starts and
 * tearDown stops around every test. Each test builds an activity and waits with
 * MtelScreens.idleUntil until the backend's answers have filled the pager or list. It then acts
 * through the screen's own methods, views or toolbar menu. Results are checked on the screen, in
 * the latest toast, or in the backend's mt_distribution_goods rows for store "1", which entryOf
 * looks up. Waiting comes first because the adapters fill only after the backend answers, so
 * asserting straight after setup would find them empty or null.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.base.adapter.PickerItems;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Backend;
import mtel.test.MtelScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The distribution market, its search, a goods' profit, the goods in distribution, the income. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DistributionScreensTest {

    /**
     * Replaced in every setUp and stopped in every tearDown, so no test sees another's inserts or
     * changes; the helpers read its store directly.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The row counts the tests wait for (3 market goods, 5 search results, 1 on sale) come
        // from the data this start provides.
        backend = MtelScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Counts the items of the list's origin adapter, the one the screen filled, so a test can
     * compare against an exact number of backend rows.
     */
    private static int rows(SwipeMenuRecyclerView list) {
        return list.getOriginAdapter().getItemCount();
    }

    /**
     * Scans every distribution entry and returns the first whose store_id is "1" and whose
     * goods_id matches, or null when none does; goodsId must not be null.
     */
    private JSONObject entryOf(String goodsId) {
        for (JSONObject entry : backend.store().all("mt_distribution_goods")) {
            // The constant is on the left, so an entry without a store_id gives false instead of
            // throwing.
            if ("1".equals(entry.getString("store_id")) && goodsId.equals(entry.getString("goods_id"))) return entry;
        }
        return null;
    }

    @Test
    public void marketJoinsTheSelectedGoodsToTheStoresDistribution() {
        MarketActivity screen = Robolectric.buildActivity(MarketActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The pager's adapter is set only once the categories arrive, so reading it earlier would
        // give null.
        MtelScreens.idleUntil(() -> pager.getAdapter() != null);
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabCount());

        // Item 0 is the first category's fragment; the test then waits for both its view and its
        // three rows before touching them.
        CategoryFragment tab = (CategoryFragment) ((PickerItems) pager.getAdapter()).getItem(0);
        MtelScreens.idleUntil(() -> tab.getView() != null
                && rows((SwipeMenuRecyclerView) tab.getView().findViewById(R.id.recycler_view)) == 3);
        // Shows that goods 101 is not in store 1's distribution yet, so the entry found later can
        // only come from the join.
        assertNull(entryOf("101"));

        // Checking row 0 updates the counter label at once, so the text is asserted without
        // waiting.
        tab.toggleItemChecked(0);
        assertEquals("已选 1 件", ((TextView) tab.getView().findViewById(R.id.tv_check_count)).getText().toString());
        tab.getView().findViewById(R.id.btn_join).performClick();
        // The join is sent asynchronously, so the test polls the backend until the entry appears.
        MtelScreens.idleUntil(() -> entryOf("101") != null);

        assertEquals(1, entryOf("101").getIntValue("status"));
    }

    /** The name on the first goods row (the category header, where shown, has none). */
    private static String firstGoodsName(SwipeMenuRecyclerView list) {
        // Walks positions from 0 upward and skips any row that has no tv_name view, such as a
        // category header; the first name found is returned.
        for (int position = 0; ; position++) {
            View name = StoreScreens.rowView(list, position, R.id.tv_name);
            if (name != null) return ((TextView) name).getText().toString();
        }
    }

    @Test
    public void thePriceSortsListTheGoodsInTheOrderTheyName() {
        MarketActivity screen = Robolectric.buildActivity(MarketActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        MtelScreens.idleUntil(() -> pager.getAdapter() != null);
        CategoryFragment tab = (CategoryFragment) ((PickerItems) pager.getAdapter()).getItem(0);
        MtelScreens.idleUntil(() -> tab.getView() != null
                && rows((SwipeMenuRecyclerView) tab.getView().findViewById(R.id.recycler_view)) == 3);
        SwipeMenuRecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // performIdentifierAction dispatches the sort entry as if the user had chosen it from the
        // toolbar menu.
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();

        // the first category: 纸尿裤 89.00, 奶瓶 68.00, 湿巾 15.00
        menu.performIdentifierAction(R.id.menu_sort_price_asc, 0);
        // Ascending on 89.00, 68.00 and 15.00 puts the 15.00 wipes first, whose row reads 纯水湿巾
        // 80抽.
        MtelScreens.idleUntil(() -> "纯水湿巾 80抽".equals(firstGoodsName(list)));
        menu.performIdentifierAction(R.id.menu_sort_price_desc, 0);
        // Descending puts the 89.00 diapers first, whose row reads 超薄纸尿裤 M码.
        MtelScreens.idleUntil(() -> "超薄纸尿裤 M码".equals(firstGoodsName(list)));
    }

    @Test
    public void searchFindsMarketGoodsByName() {
        MarketSearchActivity screen = Robolectric.buildActivity(MarketSearchActivity.class).setup().get();
        SwipeMenuRecyclerView list = screen.findViewById(R.id.recycler_view);
        // With no keyword all five market goods are listed; the keyword set next narrows the
        // reload to one.
        MtelScreens.idleUntil(() -> rows(list) == 5);

        screen.setKeyword("奶粉");
        screen.refresh();
        MtelScreens.idleUntil(() -> rows(list) == 1);
    }

    @Test
    public void joiningNothingIsRefusedBeforeAnyRequest() {
        MarketSearchActivity screen = Robolectric.buildActivity(MarketSearchActivity.class).setup().get();
        MtelScreens.idleUntil(() -> rows((SwipeMenuRecyclerView) screen.findViewById(R.id.recycler_view)) == 5);
        // Nothing is checked, so the refusal toast is shown straight away and can be asserted
        // without idling.
        screen.submitGoods();
        assertEquals(screen.getString(R.string.telnevik_distribution_join_null), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the profit screen for goods 102 with a cost price of 900, passed under KEY_GOODS_INFO,
     * and idles so that the screen's first loads finish.
     */
    private ProfitSettingActivity openProfit() {
        GoodsInfo goods = new GoodsInfo();
        goods.setGoodsId("102");
        goods.setName("纯水湿巾 80抽");
        goods.setCostPrice(900);
        Intent intent = new Intent().putExtra("KEY_GOODS_INFO", goods);
        ProfitSettingActivity screen = Robolectric.buildActivity(ProfitSettingActivity.class, intent).setup().get();
        MtelScreens.idle();
        return screen;
    }

    @Test
    public void profitIsSavedWithTheChosenCategories() {
        // The inserted category comes back with its id, which the chosen category and the final
        // assertion both use.
        JSONObject category = MtelScreens.insert(backend, "gc_shop_categories",
                "{\"name\": \"湿巾\", \"parent_id\": \"0\", \"sort\": 1}");
        ProfitSettingActivity screen = openProfit();

        // no category yet: refused on the screen
        screen.saveProfit("");
        assertEquals(screen.getString(R.string.telnevik_distribution_profit_category_null), ShadowToast.getTextOfLatestToast());

        GoodsCategory chosen = new GoodsCategory();
        chosen.setId(category.getString("id"));
        chosen.setName("湿巾");
        ArrayList<GoodsCategory> categories = new ArrayList<>();
        categories.add(chosen);
        // the categories picked on the category screen (request 1)
        screen.onActivityResult(1, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("KEY_GOODS_CATEGORY_LIST", categories));
        assertEquals("湿巾", ((TextView) screen.findViewById(R.id.tv_cat)).getText().toString());

        // Sets the profit to 800 before saving with "5", which the backend stores as sort_order.
        screen.onProfitChanged(800);
        screen.saveProfit("5");
        // The screen finishes only after a successful save, so waiting on isFinishing waits for
        // the backend's answer.
        MtelScreens.idleUntil(screen::isFinishing);

        JSONObject entry = entryOf("102");
        assertEquals(800, entry.getIntValue("fx_profit"));
        assertEquals("5", entry.getString("sort_order"));
        // The saved entry's cat array holds the chosen category's id as its first element.
        assertEquals(category.getString("id"), entry.getJSONArray("cat").getString(0));
    }

    @Test
    public void aNegativeProfitIsRefusedByTheBackend() {
        // The explicit id "9" is what the chosen category below refers to.
        MtelScreens.insert(backend, "gc_shop_categories", "{\"id\": \"9\", \"name\": \"湿巾\", \"parent_id\": \"0\"}");
        ProfitSettingActivity screen = openProfit();
        GoodsCategory chosen = new GoodsCategory();
        chosen.setId("9");
        chosen.setName("湿巾");
        ArrayList<GoodsCategory> categories = new ArrayList<>();
        categories.add(chosen);
        // the categories picked on the category screen (request 1)
        screen.onActivityResult(1, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("KEY_GOODS_CATEGORY_LIST", categories));
        screen.onProfitChanged(-100);
        screen.saveProfit("");
        // String.valueOf turns a missing toast into the text "null", so polling never throws
        // before the backend's message arrives.
        MtelScreens.idleUntil(() -> "利润不能小于0".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // On refusal the screen stays open and the stored profit keeps its earlier 600, not the
        // refused -100.
        assertFalse(screen.isFinishing());
        assertEquals(600, entryOf("102").getIntValue("fx_profit"));
    }

    @Test
    public void settingManagerTakesGoodsOffSale() {
        SettingManagerActivity screen = Robolectric.buildActivity(SettingManagerActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        MtelScreens.idleUntil(() -> pager.getAdapter() != null);
        // Item 0 of the setting manager's pager is the on-sale tab, which starts with one row.
        StatusTab onSale = (StatusTab) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        MtelScreens.idleUntil(() -> onSale.getView() != null
                && rows((SwipeMenuRecyclerView) onSale.getView().findViewById(R.id.recycler_view)) == 1);

        // Button 2 on row 0 takes those goods off sale; the entry's status becomes 2.
        onSale.onButton2Click(0);
        SwipeMenuRecyclerView list = onSale.getView().findViewById(R.id.recycler_view);
        // the row goes once the backend's answer reaches the list
        MtelScreens.idleUntil(() -> entryOf("102").getIntValue("status") == 2 && rows(list) == 0);
        assertEquals(0, rows(list));
    }

    @Test
    public void goodsMovedUpAPageAfterTakingOneOffSaleAreListed() {
        // Adds goods 900 to 919 with status 1 before the screen opens, so the first page fetch
        // already sees them.
        for (int i = 0; i < 20; i++) {
            MtelScreens.insert(backend, "mt_distribution_goods", "{\"goods_id\": \"" + (900 + i) + "\", \"status\": 1, \"fx_profit\": 100}");
        }
        SettingManagerActivity screen = Robolectric.buildActivity(SettingManagerActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        MtelScreens.idleUntil(() -> pager.getAdapter() != null);
        StatusTab onSale = (StatusTab) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The first page fills to 20 rows, leaving one on-sale entry for the next page.
        MtelScreens.idleUntil(() -> onSale.getView() != null
                && rows((SwipeMenuRecyclerView) onSale.getView().findViewById(R.id.recycler_view)) == 20);
        SwipeMenuRecyclerView list = onSale.getView().findViewById(R.id.recycler_view);

        // 21 on sale, 20 a page: after one goes off sale the 21st is on the first page
        onSale.onButton2Click(0);
        String done = screen.getString(R.string.telnevik_distribution_setting_succeed);
        // Waits for the success toast so that loadMore asks for the next page only after the
        // removal has been stored.
        MtelScreens.idleUntil(() -> done.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        onSale.loadMore();
        // After the removal the list holds 19; reaching 20 shows that the goods which moved up to
        // page one were fetched, not skipped.
        MtelScreens.idleUntil(() -> rows(list) == 20);
        assertEquals(20, rows(list));
    }

    @Test
    public void incomeShowsTheMonthsDistributionOrders() {
        IncomeActivity screen = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        TextView count = screen.findViewById(R.id.tv_order_count);
        // The order count is written only after the backend answers, so the test waits on it
        // before reading the amounts.
        MtelScreens.idleUntil(() -> "2".equals(count.getText().toString()));
        // one finished order of 6.00 and one of 12.00 still to come
        assertEquals("¥6.00", ((TextView) screen.findViewById(R.id.tv_profit)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_transaction_amount)).getText().toString().contains("12.00"));
    }
}
