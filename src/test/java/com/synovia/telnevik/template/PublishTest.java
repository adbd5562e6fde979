/*
 * Drives the page editor through its screens against the local Backend. setUp routes to the custom
 * page list and waits for its templates. Each test then opens PublishActivity, adds units through
 * the unit picker and a unit editor, and checks both the editor's displayItems and the records
 * written to backend.store(). The helpers pickUnit, moduleRow, alignCenter, confirm and row wrap
 * the repeated clicks. A saved or published page ends on SuccessActivity, whose publishId names
 * the stored record.
 */
package com.synovia.telnevik.template;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.template.custom.ListActivity;
import com.synovia.telnevik.template.publish.PreviewActivity;
import com.synovia.telnevik.template.publish.PublishActivity;
import com.synovia.telnevik.template.publish.SuccessActivity;
import com.synovia.telnevik.template.unit.USearchUnit;
import com.synovia.telnevik.template.unit.UTextUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util.ClickThrottle;
import backend.Backend;
import template.test.TemplateScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a page: its modules, adding a unit, saving; a new page previewed and published. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PublishTest {

    private Backend backend;
    private ListActivity pages;

    @Before
    public void setUp() throws Exception {
        backend = TemplateScreens.start();
        ARouter.getInstance().build("/telnevik/template/custom").navigation();
        pages = TemplateScreens.opened(ListActivity.class);
        // Tests click rows by position, so the template list must be loaded and laid out (the
        // looper idle below) before any row view exists.
        TemplateScreens.idleUntil(() -> ListActivity.getTemplates(pages) != null);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The unit picker: the group at groupIndex, then its first unit opens that unit's editor. */
    private static <T extends Activity> T pickUnit(int groupIndex, Class<T> editor) {
        com.synovia.telnevik.template.unit.ListActivity units =
                TemplateScreens.opened(com.synovia.telnevik.template.unit.ListActivity.class);
        TemplateScreens.idleUntil(() -> units.unitGroups != null);
        TemplateScreens.click(((ViewGroup) units.findViewById(R.id.fl_unit_group)).getChildAt(groupIndex));
        ShadowLooper.idleMainLooper();
        TemplateScreens.click(((ViewGroup) units.findViewById(R.id.recycler_view)).getChildAt(0));
        return TemplateScreens.opened(editor);
    }


    /** The row's view of the editor's module at position. */
    private static android.view.View moduleRow(PublishActivity editor, int position) {
        // Scrolling and then idling makes the RecyclerView bind the holder at position. Without
        // it, findViewHolderForAdapterPosition gives null for rows off screen.
        android.support.v7.widget.RecyclerView list = editor.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Picks the centre option in the alignment dialog. The save test later expects location 2 on a
     * unit aligned this way.
     */
    private static void alignCenter(Activity unit) {
        TemplateScreens.click(unit.findViewById(R.id.view_align));
        TemplateScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.view_center));
    }

    private static void confirm(Activity unit) {
        // Zeroing the last click time keeps ClickThrottle from treating this click as a repeat of
        // an earlier one. The tests confirm several times in quick succession.
        ClickThrottle.lastTime = 0;
        TemplateScreens.click(unit.findViewById(R.id.btn_confirm));
    }

    @Test
    public void pageEditedWithANewTextUnitIsSaved() {
        // "edit" on the store's home page (the second row) opens the editor with its modules
        TemplateScreens.click(((ViewGroup) pages.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.view_edit));
        // The editor is started only after the click's work completes, so the test polls until the
        // app records a started activity.
        TemplateScreens.idleUntil(() -> shadowOf(store.test.StoreScreens.app()).peekNextStartedActivity() != null);
        PublishActivity editor = TemplateScreens.opened(PublishActivity.class);
        // The second row is page "1" with five modules, so adding after the last one gives six.
        assertEquals("1", editor.templateId);
        assertEquals(5, editor.displayItems.size());

        // "add" after the last module, the text group (the fifth), its first unit
        TemplateScreens.click(moduleRow(editor, 4).findViewById(R.id.view_add));
        UTextUnit text = pickUnit(4, UTextUnit.class);
        ((EditText) text.findViewById(R.id.edt_content)).setText("新品上架");
        alignCenter(text);
        confirm(text);
        // The unit editor closes once its input passes, and the new module is added to the open
        // editor's list.
        assertTrue(text.isFinishing());
        assertEquals(6, editor.displayItems.size());

        TemplateScreens.click(editor.findViewById(R.id.btn_save));
        TemplateScreens.idleUntil(editor::isFinishing);

        // Reads the saved page straight from the tpl_custom table. The added module is the sixth
        // content entry, at index 5.
        JSONArray content = backend.store().find("tpl_custom", "1").getJSONArray("content");
        assertEquals(6, content.size());
        JSONObject added = content.getJSONObject(5).getJSONArray("module_value").getJSONObject(0);
        assertEquals("新品上架", added.getString("content"));
        assertEquals(2, added.getIntValue("location"));
        // Saving an existing page lands on SuccessActivity with that page's own id.
        assertEquals("1", TemplateScreens.opened(SuccessActivity.class).publishId);
    }

    @Test
    public void newPageIsPreviewedThenPublished() {
        // Fires the create menu item directly on the list view rather than through a toolbar
        // click.
        ListActivity.getListView(pages).onOptionsItemSelected(new RoboMenuItem(R.id.menu_create));
        PublishActivity editor = TemplateScreens.opened(PublishActivity.class);

        // nothing to save yet
        TemplateScreens.click(editor.findViewById(R.id.btn_save));
        // A page with zero modules is refused with a toast, and the editor stays open.
        assertEquals("请至少添加一个模块", ShadowToast.getTextOfLatestToast());

        // On an empty page the placeholder is the entry point to the unit picker.
        TemplateScreens.click(editor.findViewById(R.id.view_placeholder));
        USearchUnit search = pickUnit(5, USearchUnit.class);
        ((EditText) search.findViewById(R.id.edt_content)).setText("搜索奶粉");
        alignCenter(search);
        confirm(search);

        TemplateScreens.click(editor.findViewById(R.id.btn_preview));
        PreviewActivity preview = TemplateScreens.openedFor(editor, PreviewActivity.class);
        // A preview writes one record to tpl_previews, and publishing from the preview removes it
        // again, as asserted below.
        assertEquals(1, backend.store().all("tpl_previews").size());

        TemplateScreens.click(preview.findViewById(R.id.btn_save));
        TemplateScreens.idleUntil(preview::isFinishing);
        // The preview returns RESULT_OK, and the published record is then looked up by the id
        // shown on the success screen.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        SuccessActivity success = TemplateScreens.opened(SuccessActivity.class);
        JSONObject page = backend.store().find("tpl_custom", success.publishId);
        assertEquals("搜索奶粉", page.getJSONArray("content").getJSONObject(0)
                .getJSONArray("module_value").getJSONObject(0).getString("content"));
        assertTrue(backend.store().all("tpl_previews").isEmpty());

        // the captured page is stored as the page's picture
        success.requestPublish("http://127.0.0.1/images/page.png");
        TemplateScreens.idleUntil(() -> page.getString("pic_url") != null);
        assertEquals("http://127.0.0.1/images/page.png", page.getString("pic_url"));
    }

    @Test
    public void unitPickedOnAPageEmptiedAfterAnEditIsAdded() {
        ListActivity.getListView(pages).onOptionsItemSelected(new RoboMenuItem(R.id.menu_create));
        PublishActivity editor = TemplateScreens.opened(PublishActivity.class);
        TemplateScreens.click(editor.findViewById(R.id.view_placeholder));
        USearchUnit search = pickUnit(5, USearchUnit.class);
        ((EditText) search.findViewById(R.id.edt_content)).setText("搜索奶粉");
        alignCenter(search);
        confirm(search);

        // the module is edited, then deleted, so the page is empty again
        TemplateScreens.click(moduleRow(editor, 0).findViewById(R.id.view_edit));
        // Confirming without changes hands the edited module back to the editor before it is
        // deleted.
        confirm(TemplateScreens.opened(USearchUnit.class));
        TemplateScreens.click(moduleRow(editor, 0).findViewById(R.id.view_delete));
        // Deletion takes effect only through the dialog's positive button; the looper idle lets
        // the list update.
        TemplateScreens.click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        // With zero modules the placeholder is shown again, and the next click relies on it.
        assertEquals(0, editor.displayItems.size());

        TemplateScreens.click(editor.findViewById(R.id.view_placeholder));
        search = pickUnit(5, USearchUnit.class);
        ((EditText) search.findViewById(R.id.edt_content)).setText("搜索童装");
        alignCenter(search);
        confirm(search);

        assertEquals(1, editor.displayItems.size());
        // The only module must carry the second search text, so nothing of the deleted module
        // remains.
        assertEquals("搜索童装", editor.displayItems.get(0).getModuleValue().get(0).getContent());
    }

    @Test
    public void bestPageCopiedIntoTheEditor() {
        ListActivity.getListView(pages).onOptionsItemSelected(new RoboMenuItem(R.id.menu_create));
        PublishActivity editor = TemplateScreens.opened(PublishActivity.class);
        // Each screen in this chain is opened for a result by the one before it: editor, best
        // list, then preview.
        TemplateScreens.click(editor.findViewById(R.id.tv_more_besttemplate));
        com.synovia.telnevik.template.best.ListActivity best =
                TemplateScreens.openedFor(editor, com.synovia.telnevik.template.best.ListActivity.class);
        TemplateScreens.click(row(best, 0));
        com.synovia.telnevik.template.preview.PreviewActivity preview =
                TemplateScreens.openedFor(best, com.synovia.telnevik.template.preview.PreviewActivity.class);

        TemplateScreens.click(preview.findViewById(R.id.btn_action));
        TemplateScreens.click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        TemplateScreens.idleUntil(preview::isFinishing);
        // Results are delivered by hand, first preview to list and then list to editor, so the
        // editor receives the copied modules.
        TemplateScreens.deliverResult(preview, best, 1);
        TemplateScreens.deliverResult(best, editor, 1);

        // the best page "开学季精选": pictures, a seckill list, one goods
        assertEquals(3, editor.displayItems.size());
        assertEquals(2, editor.displayItems.get(0).getModule());
        // Using the best page increments its used_count in the backend; 34 is the expected count
        // after this use.
        assertEquals(34, backend.store().find("tpl_best", "1").getIntValue("used_count"));
    }

    /** The row of a list screen's first template (once loaded). */
    private static android.view.View row(Activity screen, int position) {
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.recycler_view);
        TemplateScreens.idleUntil(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
