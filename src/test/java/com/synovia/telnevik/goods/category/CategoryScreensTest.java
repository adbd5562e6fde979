/*
 * Robolectric tests drive the shop category screens: listing parents with their children, adding
 * parents and children, refusing a duplicate name, deleting a parent with its children, reordering
 * children and picking a platform category. Each test starts a backend in setUp, signs in as
 * owner, acts on a screen, then reads the gc_shop_categories collection to see what was sent. The
 * helper stored looks rows up by name, and parent turns a row into a GoodsCategory that the
 * screens accept as an extra.
 */
package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.goods.category.base.SelectCateBaseActivity;
import com.synovia.telnevik.goods.entity.GoodsCategory;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CategoryScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        // Butter Knife debounces clicks app-wide; a click of an earlier test may have left it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // Makes the field writable through reflection; passing null to set targets the static
        // field, so clicks are re-enabled for every listener.
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Scans every gc_shop_categories row and returns the first whose name equals the given one, or
     * null if none does; because name is the receiver, a row without a name never matches.
     */
    private JSONObject stored(String name) {
        for (JSONObject category : backend.store().all("gc_shop_categories")) {
            if (name.equals(category.getString("name"))) return category;
        }
        return null;
    }

    @Test
    public void listShowsTheShopsParentsWithTheirChildren() {
        ListActivity screen = Robolectric.buildActivity(ListActivity.class).setup().get();
        StoreScreens.idleUntil(() -> screen.categories != null);

        // Two parents are expected, and the second one's first child is checked by name;
        // showChildren is expected to be true on this screen.
        assertEquals(2, screen.categories.size());
        assertEquals("热销推荐", screen.categories.get(0).getName());
        assertEquals("米粉", screen.categories.get(1).getChildren().get(0).getName());
        assertTrue(screen.showChildren);
    }

    @Test
    public void addedParentIsStoredAndReturned() {
        AddParentActivity screen = Robolectric.buildActivity(AddParentActivity.class).setup().get();
        AddParentView view = screen.view;
        view.mEdtName.setText("洗护用品");
        // onViewClick is called directly with the save button instead of going through a click,
        // and the screen is expected to finish with RESULT_OK.
        view.onViewClick(screen.findViewById(R.id.btn_save));
        StoreScreens.idleUntil(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(stored("洗护用品"));
    }

    /**
     * Builds a GoodsCategory that holds only the id and the stored name; the result of find is
     * used directly, so an id that is not in the store throws here.
     */
    private GoodsCategory parent(String id) {
        GoodsCategory category = new GoodsCategory();
        category.setId(id);
        category.setName(backend.store().find("gc_shop_categories", id).getString("name"));
        return category;
    }

    @Test
    public void childIsAddedUnderThePickedParent() {
        AddChildActivity screen = Robolectric.buildActivity(AddChildActivity.class).setup().get();
        // the parent picker hands back the parent (request 1)
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("KEY_GOODS_CATEGORY", parent("1")));
        ((AddChildView) screen.view).mEdtName.setText("纸尿裤");
        screen.findViewById(R.id.btn_save).performClick();
        StoreScreens.idleUntil(screen::isFinishing);

        // parent_id 1 shows that the child went under the parent delivered for request 1.
        assertEquals("1", stored("纸尿裤").getString("parent_id"));
    }

    @Test
    public void aSecondParentOfTheSameNameIsRefused() {
        AddParentActivity screen = Robolectric.buildActivity(AddParentActivity.class).setup().get();
        screen.view.mEdtName.setText("热销推荐");
        screen.findViewById(R.id.btn_save).performClick();
        // Any toast ends the wait; the refused save is expected to leave the collection at four
        // rows.
        StoreScreens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("分类名称已存在", ShadowToast.getTextOfLatestToast());
        assertEquals(4, backend.store().all("gc_shop_categories").size());
    }

    @Test
    public void deletingAParentAfterConfirmingDropsItsChildren() {
        Intent intent = new Intent(StoreScreens.app(), AddParentActivity.class).putExtra("KEY_GOODS_CATEGORY", parent("2"));
        AddParentActivity screen = Robolectric.buildActivity(AddParentActivity.class, intent).setup().get();
        // Delete asks for confirmation in an AlertDialog, and its positive button is pressed to go
        // ahead.
        screen.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StoreScreens.idleUntil(screen::isFinishing);

        // Row 3 goes too, so in the seeded store it is a child of parent 2.
        assertNull(backend.store().find("gc_shop_categories", "2"));
        assertNull(backend.store().find("gc_shop_categories", "3"));
    }

    @Test
    public void childrenAreSortedInTheirNewOrder() {
        // Category 1 is given parent_id 2 in its row, matching the children list, 3 then 1, that
        // is passed below.
        backend.store().find("gc_shop_categories", "1").put("parent_id", "2");
        GoodsCategory category = parent("2");
        category.setChildren(new java.util.ArrayList<>(java.util.Arrays.asList(parent("3"), parent("1"))));
        Intent intent = new Intent(StoreScreens.app(), EditChildrenActivity.class).putExtra("KEY_GOODS_CATEGORY", category);
        EditChildrenActivity screen = Robolectric.buildActivity(EditChildrenActivity.class, intent).setup().get();

        // Swapping turns the order 3, 1 into 1, 3, and finishRefresh is then called to save it.
        java.util.Collections.swap(screen.children, 0, 1);
        screen.finishRefresh();
        // Sort numbers follow the new positions counted from 1: category 1 at index 0 gets 1, and
        // category 3 at index 1 gets 2.
        StoreScreens.idleUntil(() -> backend.store().find("gc_shop_categories", "3").getIntValue("sort") == 2);
        assertEquals(1, backend.store().find("gc_shop_categories", "1").getIntValue("sort"));
    }

    @Test
    public void basePickerListsThePlatformCategoriesAndReturnsTheChosenOne() {
        // KEY_INTEGER 1 is passed to the picker; two platform categories are expected, the first
        // with its first child checked by name.
        Intent intent = new Intent(StoreScreens.app(), SelectCateBaseActivity.class).putExtra("KEY_INTEGER", 1);
        SelectCateBaseActivity screen = Robolectric.buildActivity(SelectCateBaseActivity.class, intent).setup().get();
        StoreScreens.idleUntil(() -> screen.categories != null);

        assertEquals(2, screen.categories.size());
        assertEquals("奶粉", screen.categories.get(0).getChildren().get(0).getName());
    }
}
