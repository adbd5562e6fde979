/*
 * Robolectric tests for the screen listing the store's custom pages. They open it through its
 * ARouter path and check what each row action does to the tpl_custom and tpl_homes tables. setUp
 * waits for the templates to load and idles the main looper so rows exist before tests reach into
 * list children. chooseAction opens a row's menu and fires an item through the menu's listener.
 * confirm presses the positive button of the latest alert.
 */
package com.synovia.telnevik.template;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.template.custom.ListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import template.test.TemplateScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The store's own pages: listing, renaming, deleting and using one as the store's home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomTemplatesTest {

    private Backend backend;
    /**
     * The list screen opened by setUp, shared by the helpers and tests.
     */
    private ListActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = TemplateScreens.start();
        ARouter.getInstance().build("/telnevik/template/custom").navigation();
        // The activity is started by the router rather than built directly, and opened fetches the
        // instance that was started.
        screen = TemplateScreens.opened(ListActivity.class);
        TemplateScreens.idleUntil(() -> ListActivity.getTemplates(screen) != null);
        // Runs pending main-thread work so that the getChildAt calls in the tests find laid-out
        // rows.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Row i's "more" button, then the menu item. */
    private void chooseAction(int row, int item) {
        // getChildAt counts visible children, which match adapter positions here because the list
        // starts at the top with both rows on screen.
        SwipeRecyclerView list = screen.findViewById(R.id.recycler_view);
        TemplateScreens.click(list.getChildAt(row).findViewById(R.id.view_more));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item is dispatched straight to the menu's click listener instead of through a view
        // click.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    private static void confirm() {
        TemplateScreens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void listShowsTheStoresPagesNewestFirst() {
        assertEquals(2, ListActivity.getTemplates(screen).size());
        // Row 0 is page id 2, the newer one, and row 1 is page 1.
        assertEquals("促销页面", ListActivity.getTemplates(screen).get(0).getName());
        assertEquals("我的首页", ListActivity.getTemplates(screen).get(1).getName());
    }

    @Test
    public void renamedPageKeepsItsNewTitle() {
        chooseAction(0, R.id.menu_action_edit_title);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_dialog_title)).setText("  暑期活动  ");
        // The title was typed with surrounding spaces. The wait and the stored row both expect it
        // trimmed.
        TemplateScreens.click(dialog.findViewById(android.R.id.button1));
        TemplateScreens.idleUntil(() -> "暑期活动".equals(ListActivity.getTemplates(screen).get(0).getName()));

        assertEquals("暑期活动", backend.store().find("tpl_custom", "2").getString("name"));
    }

    @Test
    public void deletedPageLeavesTheList() {
        chooseAction(0, R.id.menu_action_delete);
        confirm();
        TemplateScreens.idleUntil(() -> ListActivity.getTemplates(screen).size() == 1);

        // Deleting row 0 removes page 2 from the backend, not just from the list.
        assertNull(backend.store().find("tpl_custom", "2"));
    }

    @Test
    public void pageInUseOffersNoDeleteAndTheBackendRefusesIt() {
        chooseAction(1, R.id.menu_action_edit_title);
        // Row 1 holds the page in use, and its menu hides delete.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_action_delete).isVisible());

        // Deleting row 1 through selectItem still reaches the backend, which refuses with a toast.
        // The list keeps both pages.
        screen.selectItem(1);
        confirm();
        TemplateScreens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("使用中的页面不能删除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ListActivity.getTemplates(screen).size());
    }

    @Test
    public void usedPageBecomesTheStoresHome() {
        SwipeRecyclerView list = screen.findViewById(R.id.recycler_view);
        View useButton = list.getChildAt(0).findViewById(R.id.view_use);
        TemplateScreens.click(useButton);
        confirm();
        // Using page 2 gives it use_status 2, drops page 1 to 1, and points store 1's tpl_homes
        // row at template 2.
        TemplateScreens.idleUntil(() -> backend.store().find("tpl_custom", "2").getIntValue("use_status") == 2);

        assertEquals(1, backend.store().find("tpl_custom", "1").getIntValue("use_status"));
        assertEquals("2", backend.store().findBy("tpl_homes", "store_id", "1").getString("template_id"));
    }
}
