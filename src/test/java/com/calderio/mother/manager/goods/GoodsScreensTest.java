/*
 * Exercises the owner's goods screens under Robolectric: listing by sale status, taking goods off
 * sale, publishing, searching, picking goods for a category and adding categories. Each test gets
 * a fresh backend from ManagerScreens and signs in as "owner". Screens are opened by route, driven
 * through views or the activities' own methods, and awaited with idleUntil. The test then checks
 * list sizes and the rows in the backend store. Lists are measured with rows, which drops the
 * trailing footer item.
 */
package com.calderio.mother.manager.goods;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.goods.category.add.AddCategoryActivity;
import com.calderio.mother.manager.goods.category.add.SelectGoodsActivity;
import com.calderio.mother.manager.goods.category.list.CategoryActivity;
import com.calderio.mother.manager.goods.list.AllGoodsActivity;
import com.calderio.mother.manager.goods.list.GoodsFilter;
import com.calderio.mother.manager.goods.publish.PublishActivity;
import com.calderio.mother.manager.goods.search.SearchActivity;
import com.calderio.mother.manager.test.ManagerScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoodsScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ManagerScreens.start();
        ManagerScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Finds the GoodsFilter fragment whose status string matches, from among the fragments already
     * attached. If none matches, the test fails with an AssertionError naming the status.
     */
    private static GoodsFilter tab(AllGoodsActivity screen, String status) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsFilter && status.equals(((GoodsFilter) fragment).getStatus())) {
                return (GoodsFilter) fragment;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /** Rows of a list (the load-more footer left out). */
    private static int rows(RecyclerView list) {
        // The adapter must already be set; the tests whose adapter may still be null check that
        // before calling this.
        return list.getAdapter().getItemCount() - 1;
    }

    private static JSONObject goods(Backend backend, String name) {
        // Returns the first goods row with exactly this name, or null; a null return makes the
        // asserts that follow throw.
        for (JSONObject goods : backend.store().all("goods")) if (name.equals(goods.getString("name"))) return goods;
        return null;
    }

    @Test
    public void goodsTakenOffSaleMovesToTheWarehouseTab() {
        AllGoodsActivity screen = ManagerScreens.open("/app/goods/allgoods", AllGoodsActivity.class);
        // The tab's fragment view must already exist; getView returns null before the fragment has
        // created it.
        RecyclerView onSale = tab(screen, "onsale").getView().findViewById(R.id.recycler_view);
        ManagerScreens.idleUntil(() -> rows(onSale) == 2);
        TextView name = ManagerScreens.row(onSale, 0).findViewById(R.id.tv_name);
        assertEquals("婴儿纸尿裤 L码", name.getText().toString());

        // Acts on row 0 of the on-sale tab, which is the first goods row shown in that list, and
        // confirms the dialog that the click opens.
        tab(screen, "onsale").onButtonOneClick(0);
        ManagerScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The status field of goods "1" in the store changes from its on-sale value to 2 once the
        // request completes.
        ManagerScreens.idleUntil(() -> backend.store().find("goods", "1").getIntValue("status") == 2);

        RecyclerView warehouse = tab(screen, "instock").getView().findViewById(R.id.recycler_view);
        // Both tabs reload, so one goods row moves between them: the warehouse tab goes to 2 rows
        // and the on-sale tab from 2 rows to 1.
        ManagerScreens.idleUntil(() -> rows(warehouse) == 2 && rows(onSale) == 1);
    }

    @Test
    public void publishedGoodsNeedsANameAndIsStoredOnSale() {
        PublishActivity publish = ManagerScreens.open("/app/goods/publish", PublishActivity.class);
        ((EditText) publish.findViewById(R.id.edit_price)).setText("39.90");
        ManagerScreens.menu(publish, R.id.menu_save);
        // Saving with a price but no name puts an error on the name field and sends nothing, so
        // the goods table keeps its 4 rows.
        assertNotNull(((EditText) publish.findViewById(R.id.edit_name)).getError());
        assertEquals(4, backend.store().all("goods").size());

        ((EditText) publish.findViewById(R.id.edit_name)).setText("奶瓶");
        ((EditText) publish.findViewById(R.id.edit_stock)).setText("12");
        ManagerScreens.menu(publish, R.id.menu_save);
        // Finishing the screen is the sign that the second save went through.
        ManagerScreens.idleUntil(publish::isFinishing);

        JSONObject stored = goods(backend, "奶瓶");
        // The price typed as "39.90" is stored in cents as 3990. Status 1 and store "1" show that
        // the goods was saved on sale for the signed-in owner's store.
        assertEquals(3990, stored.getIntValue("sales_price"));
        assertEquals(1, stored.getIntValue("status"));
        assertEquals("1", stored.getString("store_id"));
    }

    @Test
    public void searchFindsGoodsByNameAndKeepsTheKeyword() {
        SearchActivity search = ManagerScreens.open("/app/goods/search", SearchActivity.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("米粉", true);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // The result adapter stays null until the first search answers, hence the null check
        // before rows is called.
        ManagerScreens.idleUntil(() -> results.getAdapter() != null && rows(results) == 1);

        RecyclerView records = search.findViewById(R.id.recycler_view_record);
        // The record list holds the one keyword just searched.
        assertEquals(1, records.getAdapter().getItemCount());
    }

    @Test
    public void keyboardSearchFiltersTheGoodsToPick() {
        SelectGoodsActivity select = ManagerScreens.open("/app/goods/category/select/goods", SelectGoodsActivity.class);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        ManagerScreens.idleUntil(() -> list.getAdapter() != null && rows(list) == 3);

        EditText name = select.findViewById(R.id.edt_goods_name);
        name.setText("米粉");
        // Sending IME_ACTION_SEARCH runs the field's editor-action listener just as the keyboard's
        // search key would, narrowing the 3 rows to 1.
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ManagerScreens.idleUntil(() -> rows(list) == 1);
        assertFalse(select.isFinishing());
    }

    @Test
    public void categoriesListBothLevelsAndANewOneIsStored() {
        CategoryActivity categories = ManagerScreens.open("/app/goods/category", CategoryActivity.class);
        android.widget.ExpandableListView list = categories.findViewById(R.id.expandable_list_view);
        // Two top-level categories load; the second of them has one child.
        ManagerScreens.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(1));

        categories.onAddCategoryClick();
        AddCategoryActivity add = ManagerScreens.started(categories, AddCategoryActivity.class);
        // An empty name is refused and the screen stays open.
        add.saveCategory("", true);
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.edit_category_name)).setText("玩具");
        add.saveCategory("玩具", true);
        ManagerScreens.idleUntil(add::isFinishing);

        List<String> names = new ArrayList<>();
        for (JSONObject category : backend.store().all("gc_shop_categories")) names.add(category.getString("name"));
        // Table order puts the new category last, at index 4 of the 5 rows.
        assertEquals(5, names.size());
        assertEquals("玩具", names.get(4));
    }
}
