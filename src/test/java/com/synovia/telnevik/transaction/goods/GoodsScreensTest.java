/*
 * Runs the goods screens with the owner signed in, covering two flows. The first switches
 * GoodsMainActivity from its first child fragment to its second. The second opens the goods
 * search, finds goods "2", toggles its recommend flag and takes it off the shelf, checking the
 * stored record after each step. It then checks that a second toggle is refused with a toast. Each
 * call on the screen is followed by idleUntil on a stored field or adapter state, because the
 * results arrive asynchronously.
 */
package com.synovia.telnevik.transaction.goods;

import android.content.Intent;

import com.synovia.telnevik.transaction.goods.main.GoodsMainActivity;
import com.synovia.telnevik.transaction.goods.search.SearchGoodsActivity;
import com.synovia.telnevik.transaction.goods.search.SearchGoodsView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoodsScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Reads the activity's private "presenter" field by reflection and casts it to
     * SearchGoodsView; this object holds the adapter the test polls.
     */
    private static SearchGoodsView view(SearchGoodsActivity search) throws Exception {
        java.lang.reflect.Field field = SearchGoodsActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return (SearchGoodsView) field.get(search);
    }

    @Test
    public void goodsTransactionsOpenOnTheMaterialGoods() {
        GoodsMainActivity main = Robolectric.buildActivity(GoodsMainActivity.class).setup().get();
        // The fragment is attached after setup, so the test waits for it before reading
        // currentIndex.
        StoreScreens.idleUntil(() -> main.materialFragment.isAdded());
        assertEquals(0, main.currentIndex);
        main.showChildren(1);
        StoreScreens.idleUntil(() -> main.virtualFragment.isAdded());
        assertEquals(1, main.currentIndex);
    }

    @Test
    public void searchedGoodsIsPutOffTheShelf() throws Exception {
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class,
                new Intent().putExtra("KEY_GOODS_SEARCH_TYPE", 1)).setup().get();
        SearchGoodsView view = view(search);
        view.startSearch("米粉");
        // Exactly one match for the keyword is expected, and the later steps act on that row at
        // index 0.
        StoreScreens.idleUntil(() -> view.mAdapter.getItemCount() == 1);
        assertEquals(1, backend.store().find("goods", "2").getIntValue("status"));
        // The flag's starting value is saved so the toggle can be checked either way: 0 must
        // become 1, and 1 must become 0.
        int recommended = backend.store().find("goods", "2").getIntValue("is_recommend");

        // the recommend switch of the row, then its put-off action
        search.setPageCount(0);
        StoreScreens.idleUntil(() -> backend.store().find("goods", "2").getIntValue("is_recommend") == 1 - recommended);
        // setSelectedCount(0) triggers the put-off action; the wait passes once the stored status
        // changes from 1 to 2.
        search.setSelectedCount(0);
        StoreScreens.idleUntil(() -> backend.store().find("goods", "2").getIntValue("status") == 2);

        // goods off the shelf can't be recommended: the list reloaded shows it off the shelf
        StoreScreens.idleUntil(() -> view.mAdapter.goodsList.get(0).getStatus() == 2);
        // With status 2, the same switch must only show the hint toast; the assertion below shows
        // the stored flag keeps its toggled value.
        search.setPageCount(0);
        assertEquals(search.getString(com.calderio.mother.manager.R.string.telnevik_goods_puton_hint),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1 - recommended, backend.store().find("goods", "2").getIntValue("is_recommend"));
    }
}
