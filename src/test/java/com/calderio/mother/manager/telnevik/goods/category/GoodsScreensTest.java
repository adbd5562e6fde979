/*
 * Tests the shop's category, goods, proxy and publish screens under Robolectric against a fresh
 * backend for every test. setUp removes every seeded shop category and inserts two parents with
 * parent_id "0" and one child under the first, keeping the first parent and the child for later
 * checks. The category tests act through the screen's methods and confirm its dialogs through
 * confirmLatestDialog. They then count rows in the left and right lists or in the backend's
 * gc_shop_categories. Other tests check goods status, recommendation and search results.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.telnevik.goods.proxy.IncomeActivity;
import com.calderio.mother.manager.telnevik.goods.proxy.ProxyActivity;
import com.calderio.mother.manager.telnevik.goods.publish.PublishActivity;
import com.calderio.mother.manager.telnevik.transaction.goods.material.GoodsMaterialActivity;
import com.calderio.mother.manager.telnevik.transaction.goods.material.MaterialFragment;
import com.calderio.mother.manager.telnevik.transaction.goods.search.SearchGoodsActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import mtel.test.MtelScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop's categories and goods: category list and form, proxy goods and income, publish, goods tabs and search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoodsScreensTest {

    private Backend backend;
    /**
     * The first parent, 纸尿裤; the child and the add-category test refer to its id.
     */
    private JSONObject parent;
    /**
     * The only child, under parent; the delete test expects it gone.
     */
    private JSONObject child;

    @Before
    public void setUp() throws Exception {
        backend = MtelScreens.start();
        // Clears the seeded categories so that these three are the only ones and the counts 3, 2
        // and 4 below hold.
        for (JSONObject seeded : categories()) backend.store().remove("gc_shop_categories", seeded.getString("id"));
        parent = MtelScreens.insert(backend, "gc_shop_categories", "{\"name\": \"纸尿裤\", \"parent_id\": \"0\", \"sort\": 1}");
        MtelScreens.insert(backend, "gc_shop_categories", "{\"name\": \"湿巾\", \"parent_id\": \"0\", \"sort\": 2}");
        // Linked to the first parent through its id, so the right-hand list has one child under
        // it.
        child = MtelScreens.insert(backend, "gc_shop_categories",
                "{\"name\": \"拉拉裤\", \"parent_id\": \"" + parent.getString("id") + "\", \"pic_url\": \"http://127.0.0.1/c.jpg\", \"sort\": 3}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static int rows(SwipeMenuRecyclerView list) {
        return list.getOriginAdapter().getItemCount();
    }

    private List<JSONObject> categories() {
        return backend.store().all("gc_shop_categories");
    }

    /**
     * Presses the positive button of the latest dialog, whichever AlertDialog class the screen
     * used to build it.
     */
    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    @Test
    public void categoryListShowsTheTreeAndDeletesAChild() {
        CategoryListActivity screen = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        SwipeMenuRecyclerView parents = screen.findViewById(R.id.recycler_view_left);
        // The left list shows the two parents; the right list holds the first parent's one child.
        MtelScreens.idleUntil(() -> rows(parents) == 2);
        assertEquals(1, rows((SwipeMenuRecyclerView) screen.findViewById(R.id.recycler_view_right)));

        screen.confirmDeleteChild(0);
        confirmLatestDialog();
        // Deleting runs only after the confirmation, and the stored categories drop from 3 to 2.
        MtelScreens.idleUntil(() -> categories().size() == 2);
        assertNull(backend.store().find("gc_shop_categories", child.getString("id")));
    }

    @Test
    public void aParentCategoryIsAddedFromTheDialog() {
        CategoryListActivity screen = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        SwipeMenuRecyclerView parents = screen.findViewById(R.id.recycler_view_left);
        MtelScreens.idleUntil(() -> rows(parents) == 2);

        screen.addParentCategory();
        // The dialog is read right after addParentCategory so that its name field is filled before
        // the confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("奶粉");
        confirmLatestDialog();
        MtelScreens.idleUntil(() -> rows(parents) == 3);

        assertEquals(4, categories().size());
        // The test takes the last of the four stored categories as the new one.
        assertEquals("奶粉", categories().get(3).getString("name"));
    }

    @Test
    public void theFirstParentAddedToAnEmptyListCanBeLeftForASecond() {
        // Removes even the three categories from setUp, so the screen opens on an empty list.
        for (JSONObject seeded : categories()) backend.store().remove("gc_shop_categories", seeded.getString("id"));
        CategoryListActivity screen = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        MtelScreens.idle();
        SwipeMenuRecyclerView parents = screen.findViewById(R.id.recycler_view_left);

        for (String name : new String[] {"奶粉", "奶瓶"}) {
            screen.addParentCategory();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_name)).setText(name);
            confirmLatestDialog();
            // Idles after each add so that the second dialog opens only after the first parent has
            // been saved.
            MtelScreens.idle();
        }
        // On an empty start the left list may have no adapter yet, so the wait checks it before
        // counting rows.
        MtelScreens.idleUntil(() -> parents.getOriginAdapter() != null && rows(parents) == 2);

        screen.onParentSelected(1);
        // The second parent added has no children, so the right list is empty once it is selected.
        assertEquals(0, rows((SwipeMenuRecyclerView) screen.findViewById(R.id.recycler_view_right)));
    }

    @Test
    public void aChildAddedToANewParentStaysWithIt() {
        CategoryListActivity screen = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        SwipeMenuRecyclerView parents = screen.findViewById(R.id.recycler_view_left);
        SwipeMenuRecyclerView children = screen.findViewById(R.id.recycler_view_right);
        MtelScreens.idleUntil(() -> rows(parents) == 2);
        screen.addParentCategory();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_name)).setText("奶粉");
        confirmLatestDialog();
        MtelScreens.idleUntil(() -> rows(parents) == 3);
        // Selects the new parent at index 2 before the child comes back, so the child is attached
        // to that parent.
        screen.onParentSelected(2);

        // the child the add screen (request 1) answers with
        GoodsCategory added = new GoodsCategory();
        added.setId("99");
        added.setName("1段");
        // Simulates the add screen, request 1, returning child 99; switching to parent 0 and back
        // checks that it stays with the new parent.
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("KEY_GOODS_CATEGORY", added));
        screen.onParentSelected(0);
        screen.onParentSelected(2);
        assertEquals(1, rows(children));
    }

    @Test
    public void aChildCategoryNeedsANameAParentAndAnImage() {
        AddCategoryActivity screen = Robolectric.buildActivity(AddCategoryActivity.class).setup().get();
        // The checks run in order: an empty name marks the field error, then a missing parent,
        // then a missing image each give their toast.
        screen.onSaveClick("");
        assertTrue(((TextInputLayout) screen.findViewById(R.id.text_input_layout_name)).isErrorEnabled());

        screen.onSaveClick("奶瓶");
        assertEquals(screen.getString(R.string.telnevik_category_child_add_parent_null), ShadowToast.getTextOfLatestToast());

        // The screen's category field is set directly to stand for the parent and image the user
        // would pick.
        screen.category.setParentId(parent.getString("id"));
        screen.onSaveClick("奶瓶");
        assertEquals(screen.getString(R.string.telnevik_category_child_add_image_null), ShadowToast.getTextOfLatestToast());

        screen.category.setImageUrl("http://127.0.0.1/b.jpg");
        screen.onSaveClick("奶瓶");
        // With name, parent and image set, the save goes to the backend and the screen finishes.
        MtelScreens.idleUntil(screen::isFinishing);
        JSONObject added = categories().get(categories().size() - 1);
        assertEquals("奶瓶", added.getString("name"));
        assertEquals(parent.getString("id"), added.getString("parent_id"));
    }

    @Test
    public void proxyGoodsAreTheStoresGoodsOnSale() {
        ProxyActivity screen = Robolectric.buildActivity(ProxyActivity.class).setup().get();
        // Only one of the store's goods is listed as on sale for proxy.
        MtelScreens.idleUntil(() -> rows((SwipeMenuRecyclerView) screen.findViewById(R.id.recycler_view)) == 1);
    }

    @Test
    public void proxyIncomeIsSearchedByOrderNumber() {
        IncomeActivity screen = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        SwipeMenuRecyclerView list = screen.findViewById(R.id.recycler_view);
        // Two income rows without a filter; the order code "0002" narrows the reload to one.
        MtelScreens.idleUntil(() -> rows(list) == 2);

        screen.setOrderCode("0002");
        screen.refresh();
        MtelScreens.idleUntil(() -> rows(list) == 1);
    }

    @Test
    public void publishedGoodsAreStored() {
        PublishActivity screen = Robolectric.buildActivity(PublishActivity.class).setup().get();
        MtelScreens.idle();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // Counted first so that the check below needs only one more stored goods.
        int before = backend.store().all("goods").size();

        // the name is needed
        toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        // Saving with no name sets an error on the name field instead of sending anything.
        assertNotNull(((EditText) screen.findViewById(R.id.edit_name)).getError());

        ((EditText) screen.findViewById(R.id.edit_name)).setText("婴儿洗衣液");
        ((EditText) screen.findViewById(R.id.edit_price)).setText("39.90");
        ((EditText) screen.findViewById(R.id.edit_stock)).setText("100");
        toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        MtelScreens.idleUntil(screen::isFinishing);

        List<JSONObject> goods = backend.store().all("goods");
        assertEquals(before + 1, goods.size());
        JSONObject added = goods.get(goods.size() - 1);
        assertEquals("婴儿洗衣液", added.getString("name"));
        // A price of 39.90 is stored as sales_price 3990, in cents.
        assertEquals("3990", added.getString("sales_price"));
    }

    @Test
    public void goodsPutOffTheShelfLeaveTheOnSaleTab() {
        GoodsMaterialActivity screen = Robolectric.buildActivity(GoodsMaterialActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        MtelScreens.idleUntil(() -> pager.getAdapter() != null);
        MaterialFragment onSale = (MaterialFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // Item 0 is the on-sale tab, which lists two goods before one is put off the shelf.
        MtelScreens.idleUntil(() -> onSale.getGoodsList().size() == 2);

        onSale.onPutOff(0);
        MtelScreens.idleUntil(() -> onSale.getGoodsList().size() == 1);
        // Putting off row 0 sets goods 1 to status 2 and drops the tab to one row.
        assertEquals(2, backend.store().find("goods", "1").getIntValue("status"));
    }

    @Test
    public void offShelfGoodsCannotBeRecommended() {
        // Goods 2 is put off the shelf and marked not recommended before the screen opens, so the
        // off-shelf tab lists two goods.
        backend.store().find("goods", "2").put("status", 2);
        backend.store().find("goods", "2").put("is_recommend", 0);
        GoodsMaterialActivity screen = Robolectric.buildActivity(GoodsMaterialActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        MtelScreens.idleUntil(() -> pager.getAdapter() != null);
        MaterialFragment offShelf = (MaterialFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        MtelScreens.idleUntil(() -> offShelf.getView() != null && offShelf.getGoodsList().size() == 2);

        offShelf.onRecommend(0);
        // Recommending off-shelf goods gives the put-on hint toast and leaves is_recommend
        // unchanged.
        assertEquals(screen.getString(R.string.telnevik_goods_puton_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.store().find("goods", "2").getIntValue("is_recommend") == 1);
    }

    @Test
    public void searchFindsGoodsByName() {
        SearchGoodsActivity screen = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        // The keyword is set before reloadData, so the first load already searches for 米粉 and
        // finds one goods.
        screen.setKeyword("米粉");
        screen.reloadData();
        SwipeMenuRecyclerView list = screen.findViewById(R.id.recycler_view);
        MtelScreens.idleUntil(() -> rows(list) == 1);
    }
}
