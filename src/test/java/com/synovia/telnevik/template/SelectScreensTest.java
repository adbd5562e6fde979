/*
 * Opens unit editors directly through DisplayNavigator.openModule and drives the pickers they
 * start: the picture gallery for a banner slot, the jump-type dialog for a text unit, goods chosen
 * by category, and an activity with its goods. Each picker leaves a result Intent, which the test
 * passes by hand to the caller's onActivityResult with a request code. The test then asserts on
 * the unit's values and on the label or card it shows. Counts and ids follow the data the local
 * Backend serves.
 */
package com.synovia.telnevik.template;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.template.dialog.ActivityTypeDialog;
import com.synovia.telnevik.template.dialog.RouterTypeDialog;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.select.goods.SelectGoodsCatActivity;
import com.synovia.telnevik.template.select.market.SelectActivity;
import com.synovia.telnevik.template.select.pic.SelectPicActivity;
import com.synovia.telnevik.template.unit.UBannerUnit;
import com.synovia.telnevik.template.unit.UTextUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.template.type.DisplayNavigator;
import backend.Backend;
import template.test.TemplateScreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The pickers a unit opens: pictures, jump targets, goods by category, an activity and its goods. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TemplateScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    /** Row position of a list (scrolled into view). */
    private static View row(View list, int position) {
        // Scrolling then idling the main looper binds the holder at position. Callers use it only
        // on lists whose rows have already loaded.
        RecyclerView recycler = (RecyclerView) list;
        recycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static UTextUnit openTextUnit() {
        // These arguments open UTextUnit, as the next line expects.
        DisplayNavigator.openModule(5, 1, false);
        return TemplateScreens.opened(UTextUnit.class);
    }

    /** The text unit's jump row: the jump type at index from the backend's list. */
    private static void chooseJump(UTextUnit unit, int index) {
        // The jump dialog's list of types comes from the backend, so the click waits for
        // RouterTypeDialog to be the latest dialog. The index follows the backend's order.
        TemplateScreens.click(unit.findViewById(R.id.view_router_section));
        TemplateScreens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RouterTypeDialog);
        TemplateScreens.click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), index));
    }

    @Test
    public void galleryPictureFillsTheBannerSlot() {
        DisplayNavigator.openModule(2, 1, false);
        UBannerUnit banner = TemplateScreens.opened(UBannerUnit.class);
        TemplateScreens.click(banner.findViewById(R.id.view_setting_pic));
        // Chooses the first option of the picture source dialog, which starts the gallery picker
        // for a result.
        TemplateScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.view_one));

        SelectPicActivity pictures = TemplateScreens.openedFor(banner, SelectPicActivity.class);
        TemplateScreens.idleUntil(() -> pictures.images != null);
        // The gallery holds three images here; row 1 is the second one, and clicking it sets
        // RESULT_OK at once.
        assertEquals(3, pictures.images.size());
        TemplateScreens.click(row(pictures.findViewById(R.id.recycler_view), 1));
        assertEquals(Activity.RESULT_OK, shadowOf(pictures).getResultCode());

        // The gallery's result reaches the banner by hand with request code 5. The slot's image
        // URL is built on the backend's base URL.
        banner.onActivityResult(5, Activity.RESULT_OK, shadowOf(pictures).getResultIntent());
        assertEquals(backend.url() + "/h5/images/gallery_2_1_2.jpg", banner.values.get(0).getImageUrl());
    }

    @Test
    public void jumpWithoutAPickerIsSetAtOnce() {
        UTextUnit unit = openTextUnit();
        // Index 2 needs no picker, so router type 3 is set on the unit at once and its label is
        // shown in tv_router.
        chooseJump(unit, 2);

        assertEquals(3, unit.values.get(0).getRouter().getRouterTo());
        assertEquals("领券中心", ((TextView) unit.findViewById(R.id.tv_router)).getText().toString());
    }

    @Test
    public void goodsChosenByCategoryBecomeTheJump() {
        UTextUnit unit = openTextUnit();
        // Index 7 opens the goods picker, where a type option and the category screen together
        // produce a category-based jump.
        chooseJump(unit, 7);
        com.synovia.telnevik.template.select.goods.SelectGoodsActivity goods = TemplateScreens.openedFor(unit,
                com.synovia.telnevik.template.select.goods.SelectGoodsActivity.class);

        TemplateScreens.click(goods.findViewById(R.id.container_type));
        TemplateScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.view_one));
        TemplateScreens.click(goods.findViewById(R.id.container_cat));
        SelectGoodsCatActivity categories = TemplateScreens.openedFor(goods, SelectGoodsCatActivity.class);
        TemplateScreens.idleUntil(() -> categories.categories != null);
        // The extra idle lets the expandable list lay out its group rows after categories arrive,
        // so getChildAt(1) exists.
        ShadowLooper.idleMainLooper();
        // the store's second category ("奶粉辅食"), with its child when children are shown
        ExpandableListView list = categories.findViewById(R.id.expandable_list_view);
        // Checks the parent box of the second group. selectedIds starts with that group's id "2"
        // but may hold its children too, so the test compares against the joined list rather than
        // a fixed string.
        TemplateScreens.click(list.getChildAt(1).findViewById(R.id.rb_check_p));
        TemplateScreens.click(categories.findViewById(R.id.btn_confirm));
        TemplateScreens.deliverResult(categories, goods, 1);
        TemplateScreens.click(goods.findViewById(R.id.btn_confirm));

        // The unit writes router type 8, goods type 1 and the comma-joined category ids, and its
        // label counts the selected categories.
        unit.onActivityResult(4, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        DisplayRouter router = unit.values.get(0).getRouter();
        assertEquals(8, router.getRouterTo());
        assertEquals(1, router.getRouterValue().getGoodsType());
        assertEquals(TextUtils.join(",", categories.selectedIds), router.getRouterValue().getObjectIds());
        assertEquals("2", categories.selectedIds.get(0));
        assertEquals("已选 " + categories.selectedIds.size() + " 个分类",
                ((TextView) unit.findViewById(R.id.tv_router)).getText().toString());
    }

    @Test
    public void activityAndItsGoodsBecomeTheJump() {
        UTextUnit unit = openTextUnit();
        // Index 0 opens the market SelectActivity for an activity jump.
        chooseJump(unit, 0);
        SelectActivity select = TemplateScreens.openedFor(unit, SelectActivity.class);

        TemplateScreens.click(select.findViewById(R.id.view_activity_type));
        // The activity-type dialog also loads its rows, so the test waits for it before clicking.
        TemplateScreens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ActivityTypeDialog);
        TemplateScreens.click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 1));
        TemplateScreens.click(select.findViewById(R.id.view_page_type));
        // The second page-type option gives page type 2 on the router.
        TemplateScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.view_two));
        TemplateScreens.click(select.findViewById(R.id.view_activity_goods));

        com.synovia.telnevik.template.select.market.SelectGoodsActivity goods = TemplateScreens.openedFor(select,
                com.synovia.telnevik.template.select.market.SelectGoodsActivity.class);
        TemplateScreens.idleUntil(() -> goods.goodsList != null);
        // the store's group-buy goods only
        assertEquals(2, goods.goodsList.size());
        TemplateScreens.click(row(goods.findViewById(R.id.recycler_view), 0));

        // The goods result goes back to SelectActivity by hand. Its confirm then puts the built
        // DisplayRouter under "KEY_DATA" in its own result.
        select.onActivityResult(1, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        TemplateScreens.click(select.findViewById(R.id.btn_confirm));
        DisplayRouter router = shadowOf(select).getResultIntent().getParcelableExtra("KEY_DATA");
        assertEquals(2, router.getRouterValue().getObjectType());
        assertEquals(2, router.getRouterValue().getPageType());
        // Object type 2 follows the second activity-type row, and "1" is the id of the first goods
        // row.
        assertEquals("1", router.getRouterValue().getObjectIds());
    }

    @Test
    public void jumpWithoutAPickerClearsTheActivityCardShownBefore() {
        UTextUnit unit = openTextUnit();
        chooseJump(unit, 0);
        SelectActivity select = TemplateScreens.openedFor(unit, SelectActivity.class);
        TemplateScreens.click(select.findViewById(R.id.view_activity_type));
        TemplateScreens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ActivityTypeDialog);
        TemplateScreens.click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 1));
        TemplateScreens.click(select.findViewById(R.id.view_page_type));
        TemplateScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.view_two));
        TemplateScreens.click(select.findViewById(R.id.view_activity_goods));
        com.synovia.telnevik.template.select.market.SelectGoodsActivity goods = TemplateScreens.openedFor(select,
                com.synovia.telnevik.template.select.market.SelectGoodsActivity.class);
        TemplateScreens.idleUntil(() -> goods.goodsList != null);
        TemplateScreens.click(row(goods.findViewById(R.id.recycler_view), 0));
        select.onActivityResult(1, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        TemplateScreens.click(select.findViewById(R.id.btn_confirm));
        unit.onActivityResult(2, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        android.view.ViewGroup card = unit.findViewById(R.id.router_container);
        assertEquals(1, card.getChildCount());

        // the coupon centre has no card: the activity's card goes
        chooseJump(unit, 2);
        assertEquals("领券中心", ((TextView) unit.findViewById(R.id.tv_router)).getText().toString());
        // A jump type without a picker must also empty router_container, not only change the
        // label.
        assertEquals(0, card.getChildCount());
    }
}
