/*
 * Checks the editor's rules. Unit editors opened through DisplayNavigator.openModule are confirmed
 * while empty, so the test can read the toast that rejects them. editPageTwo fetches page 2's
 * modules over HttpClient and starts PublishActivity with them as extras. moduleAction finds an
 * action view in a module row for editing, moving up and deleting. The asserts compare module
 * numbers in displayItems to see which module sits where.
 */
package com.synovia.telnevik.template;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.publish.PublishActivity;
import com.synovia.telnevik.template.unit.UBannerUnit;
import com.synovia.telnevik.template.unit.UGoodsUnit;
import com.synovia.telnevik.template.unit.UNavUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.template.type.DisplayNavigator;
import app.util.ClickThrottle;
import backend.Backend;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import template.test.TemplateScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The editor's rules: what a unit needs before it is accepted, and editing, moving and deleting modules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TemplateRulesTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TemplateScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void confirm(android.app.Activity unit) {
        // Zeroing ClickThrottle.lastTime lets this click through even right after another one.
        ClickThrottle.lastTime = 0;
        TemplateScreens.click(unit.findViewById(R.id.btn_confirm));
    }

    @Test
    public void bannerNeedsAPictureInEverySlot() {
        DisplayNavigator.openModule(2, 1, false);
        UBannerUnit banner = TemplateScreens.opened(UBannerUnit.class);
        confirm(banner);

        // An empty banner fails on its first slot, so the toast names slot 1 and the editor stays
        // open.
        assertEquals("请上传第 1 张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(banner.isFinishing());
    }

    @Test
    public void navigationStartsWithFourSlotsEachNeedingAnIcon() {
        DisplayNavigator.openModule(1, 1, false);
        UNavUnit nav = TemplateScreens.opened(UNavUnit.class);
        assertEquals(4, nav.values.size());
        confirm(nav);

        // Confirming a fresh navigation unit reports the first of its four slots as missing an
        // icon.
        assertEquals("请上传第 1 个导航的图标", ShadowToast.getTextOfLatestToast());
    }

    /** The editor opened on the store's page 2 (pictures, a seckill list, one goods). */
    private PublishActivity editPageTwo() {
        // The callback runs on a later looper turn, so its data is passed out through an
        // AtomicReference and polled until set.
        AtomicReference<ArrayList<DisplayItem>> items = new AtomicReference<>();
        HttpClient.get(ApiUrls.TEMPLATE_DISPLAY_ITEMS).param("id", "2").execute(new HttpCallback<ArrayList<DisplayItem>>() {
            @Override
            public void onResponse(HttpResponse<ArrayList<DisplayItem>, String> response) {
                items.set(response.getData());
            }
        });
        TemplateScreens.idleUntil(() -> items.get() != null);
        // The page id goes under "KEY_STRING" and the module list under "KEY_DATA"; setup() takes
        // the editor through create, start and resume.
        Intent intent = new Intent(store.test.StoreScreens.app(), PublishActivity.class)
                .putExtra("KEY_STRING", "2").putExtra("KEY_DATA", items.get());
        return Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
    }

    private static View moduleAction(PublishActivity editor, int position, int action) {
        RecyclerView list = editor.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        // The row is scrolled into view and the looper idled so the holder is bound before its
        // action view is looked up.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(action);
    }

    @Test
    public void editedModuleReplacesItself() {
        PublishActivity editor = editPageTwo();
        TemplateScreens.click(moduleAction(editor, 2, R.id.view_edit));
        UGoodsUnit goods = TemplateScreens.opened(UGoodsUnit.class);
        // Confirming the goods unit unchanged puts it back at position 2 instead of appending, so
        // the size stays 3 and module 4 stays there.
        confirm(goods);

        assertEquals(3, editor.displayItems.size());
        assertEquals(4, editor.displayItems.get(2).getModule());
    }

    @Test
    public void moduleMovesUpAndIsDeletedAfterConfirming() {
        PublishActivity editor = editPageTwo();
        // Moving the third module up swaps it with the second, so module numbers 3 and 4 trade
        // places.
        TemplateScreens.click(moduleAction(editor, 2, R.id.view_upmove));
        assertEquals(4, editor.displayItems.get(1).getModule());
        assertEquals(3, editor.displayItems.get(2).getModule());

        TemplateScreens.click(moduleAction(editor, 0, R.id.view_delete));
        // The first module is removed only after the positive button and a looper idle; the former
        // second entry, module 4, then comes first.
        TemplateScreens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        assertEquals(2, editor.displayItems.size());
        assertEquals(4, editor.displayItems.get(0).getModule());
    }
}
