/*
 * Opens the template centre through ARouter and waits until both its template list and its stat
 * have loaded from the local Backend. The tests then check the list's shape, the custom card's
 * navigation, and using a previewed template. showTemplateType takes a cell position: 0 is the
 * custom card, and 2 opens PreviewActivity for the template with id "2". Using a template is
 * confirmed in an AlertDialog. The tests then read tpl_homes, tpl_templates and tpl_custom, or
 * check that a failure keeps the preview open.
 */
package com.synovia.telnevik.template;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.template.preview.PreviewActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import template.test.TemplateScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The template centre: its list, the custom card, and previewing then using a template. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TemplateListTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TemplateScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ListActivity openCentre() {
        ARouter.getInstance().build("/telnevik/template/main").navigation();
        ListActivity screen = TemplateScreens.opened(ListActivity.class);
        // The two fields are filled by separate loads, so both must be present before the asserts
        // or showTemplateType use them.
        TemplateScreens.idleUntil(() -> screen.templates != null && screen.stat != null);
        return screen;
    }

    @Test
    public void centreListsThePlatformTemplatesBelowTheStoresOwnPages() {
        ListActivity screen = openCentre();

        assertEquals(3, screen.templates.size());
        assertEquals("清新母婴", screen.templates.get(0).getName());
        // the store's home is its own page "我的首页"; it has two pages
        assertEquals(2, screen.stat.getUseStatus());
        assertEquals(2, screen.stat.getCount());
        // the custom card, then one cell a template
        SwipeRecyclerView list = screen.findViewById(R.id.recycler_view);
        // One custom card plus three template cells gives four adapter items.
        assertEquals(4, list.getOriginAdapter().getItemCount());
    }

    @Test
    public void customCardOpensTheStoresPages() {
        ListActivity screen = openCentre();
        screen.showTemplateType(0);

        TemplateScreens.opened(com.synovia.telnevik.template.custom.ListActivity.class);
    }

    @Test
    public void usingAPreviewedTemplateMakesItTheStoresHome() {
        ListActivity screen = openCentre();
        screen.showTemplateType(2);
        PreviewActivity preview = TemplateScreens.openedFor(screen, PreviewActivity.class);
        assertEquals("节日促销", preview.template.getName());

        TemplateScreens.click(preview.findViewById(R.id.btn_action));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        TemplateScreens.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The preview finishes only after the use request succeeds.
        TemplateScreens.idleUntil(preview::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        JSONObject home = backend.store().findBy("tpl_homes", "store_id", "1");
        assertEquals("2", home.getString("template_id"));
        // The use adds one to the template's used_count, reaching 57.
        assertEquals(57, backend.store().find("tpl_templates", "2").getIntValue("used_count"));
        // no own page is the home any more
        assertEquals(1, backend.store().find("tpl_custom", "1").getIntValue("use_status"));
        assertTrue(backend.store().find("tpl_templates", "2").getIntValue("view_count") > 0);
    }

    @Test
    public void usingATemplateWithdrawnMeanwhileKeepsThePreviewOpenWithTheMessage() {
        ListActivity screen = openCentre();
        screen.showTemplateType(2);
        PreviewActivity preview = TemplateScreens.openedFor(screen, PreviewActivity.class);
        // the platform withdraws the template while it is previewed
        backend.store().remove("tpl_templates", "2");

        TemplateScreens.click(preview.findViewById(R.id.btn_action));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        TemplateScreens.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for either outcome so the test cannot hang. The asserts then require the toast and
        // a preview that is still open.
        TemplateScreens.idleUntil(() -> preview.isFinishing() || ShadowToast.getTextOfLatestToast() != null);

        assertFalse(preview.isFinishing());
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
    }
}
