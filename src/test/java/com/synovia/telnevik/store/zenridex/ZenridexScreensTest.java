/*
 * Robolectric tests for the pickup-point screens: the management list with each point's
 * performance, a point's sales and refund detail, adding, editing and deleting points, single and
 * multi selection, and choosing related goods through a category filter. Each test signs in as the
 * owner against its own backend and compares screen state with rows in orders, store_self_points
 * and goods. fee reads an order's total_fee so expected sums follow the seeded data. point opens
 * the management screen to get a ZenriDex as the app loads it. pick and shownGoods drive the
 * category popup and read the goods list.
 */
package com.synovia.telnevik.store.zenridex;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.base.entity.MMLatLng;
import com.synovia.base.entity.area.Area;
import com.synovia.telnevik.store.zenridex.add.AddZenriDexActivity;
import com.synovia.telnevik.store.zenridex.add.EditZenriDexActivity;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.telnevik.store.zenridex.select.MultiSelectActivity;
import com.synovia.telnevik.store.zenridex.select.MultiSelectView;
import com.synovia.telnevik.store.zenridex.select.SingleSelectView;
import com.synovia.telnevik.store.zenridex.select.SingleSelectActivity;
import com.synovia.telnevik.store.zenridex.add.PerformanceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Backend;
import d.j.g.f1.zenridex.SelfPerformanceFragment;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZenridexScreensTest {

    /**
     * Milliseconds in one day, 24 × 60 × 60 × 1000, used to build time ranges reaching back 30
     * days.
     */
    private static final long DAY = 86400000L;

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
     * total_fee is in cents. fastjson's getLongValue gives 0 when the field is absent.
     */
    private long fee(String orderId) {
        return backend.store().find("orders", orderId).getLongValue("total_fee");
    }

    @Test
    public void manageListsThePointsAndTheirPerformance() {
        ZenriDexManageAcivity manage = Robolectric.buildActivity(ZenriDexManageAcivity.class).setup().get();
        StoreScreens.idleUntil(() -> manage.listFragment.points != null);
        // Two seeded points, listed with the main point first.
        assertEquals(2, manage.listFragment.getItemCount());
        assertEquals("总店自提点", manage.listFragment.points.get(0).getName());

        // Switching to page 1 makes the performance fragment, held at index 1 of fragments, load
        // its data.
        manage.showMessage(1);
        SelfPerformanceFragment performance = (SelfPerformanceFragment) manage.fragments.get(1);
        StoreScreens.idleUntil(() -> performance.performances != null);
        // today's range: the point's orders were paid days ago
        assertEquals(0, performance.performances.get(0).getSaleMoney());

        // Moving the start back 30 days brings the earlier paid orders into range. performances is
        // cleared so the wait below sees the new result and not the old list.
        performance.startTime = System.currentTimeMillis() - 30 * DAY;
        performance.performances = null;
        performance.loadPerformance();
        StoreScreens.idleUntil(() -> performance.performances != null);
        // Point 1's sales are the sum of its two paid orders. Refunds of 8900 cents are the 89.00
        // the detail screen shows, and point 2 has no sales.
        assertEquals(fee("20240103") + fee("20240104"), performance.performances.get(0).getSaleMoney());
        assertEquals(8900, performance.performances.get(0).getRefundMoney());
        assertEquals(0, performance.performances.get(1).getSaleMoney());
    }

    @Test
    public void detailShowsTheSalesAndRefundsOfThePoint() {
        long now = System.currentTimeMillis();
        // KEY_STRING carries the point id "1". Start and end times cover the last 30 days.
        Intent intent = new Intent().putExtra("KEY_STRING", "1")
                .putExtra("KEY_START_TIME", now - 30 * DAY).putExtra("KEY_END_TIME", now);
        PerformanceDetailActivity detail = Robolectric.buildActivity(PerformanceDetailActivity.class, intent).setup().get();
        // All three loads (the total, the sales list and the refund list) must arrive before the
        // checks.
        StoreScreens.idleUntil(() -> detail.detailView.mTvSales.getText().length() > 0
                && detail.salesFragment.sales.size() == 2 && detail.settlementFragment.refunds != null);

        // Cents are divided by 100 and shown with two decimals; for example a sum of 12345 cents
        // would be "123.45". String.format uses the default locale.
        assertEquals(String.format("%.2f", (fee("20240103") + fee("20240104")) / 100.0), detail.detailView.mTvSales.getText().toString());
        assertEquals("89.00", detail.detailView.mTvRefundAmount.getText().toString());
        // newest first: 20240103 was paid a day after 20240104
        assertEquals("20240103", detail.salesFragment.sales.get(0).getFundOrderId());
        assertEquals(1, detail.settlementFragment.refunds.size());

        // the shipped filter keeps the shipped order only
        detail.salesFragment.salesList.statusFilter = "30";
        // Setting statusFilter alone does not reload. updateTimeRange triggers the request that
        // applies it.
        detail.salesFragment.updateTimeRange(now - 30 * DAY, now);
        StoreScreens.idleUntil(() -> detail.salesFragment.sales.size() == 1);
        // Only 20240104 is left, so it is the shipped one of the two.
        assertEquals("20240104", detail.salesFragment.sales.get(0).getFundOrderId());
    }

    @Test
    public void addedPointIsSavedWithItsAreaAndLocation() {
        // The screen is filled without opening the pickers. The area and map results are delivered
        // straight to onActivityResult.
        AddZenriDexActivity add = Robolectric.buildActivity(AddZenriDexActivity.class).setup().get();
        ArrayList<Area> areas = new ArrayList<>();
        for (String[] a : new String[][]{{"310000", "上海市"}, {"310100", "上海市"}, {"310115", "浦东新区"}}) {
            Area area = new Area();
            area.setId(a[0]);
            area.setName(a[1]);
            areas.add(area);
        }
        // what the area and map pickers hand back
        add.onActivityResult(10, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("KEY_OBJECT", areas));
        MMLatLng location = new MMLatLng();
        location.setLatitude(31.22);
        location.setLongitude(121.54);
        // Request codes 10 and 11 must match the codes the screen checks for the area and map
        // results, or these calls would be ignored.
        add.onActivityResult(11, Activity.RESULT_OK, new Intent().putExtra("LOCATION", location));

        add.view.mEditShopName.setText("浦东自提点");
        add.view.mEditAddress.setText("世纪大道1号");
        add.view.mEditMobilePhone.setText("13800000012");
        StoreScreens.click(add.findViewById(R.id.btn_add));
        StoreScreens.idleUntil(add::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JSONObject point = backend.store().findBy("store_self_points", "name", "浦东自提点");
        assertNotNull(point);
        // The stored district is the id of the last area in the list, 310115.
        assertEquals("310115", point.getString("district"));
        assertEquals("世纪大道1号", point.getString("address"));
    }

    @Test
    public void pointNeedsAValidMobile() {
        AddZenriDexActivity add = Robolectric.buildActivity(AddZenriDexActivity.class).setup().get();
        // Area and location are set on the view directly so that only the mobile number is
        // invalid.
        add.view.showAreaName("上海市 浦东新区");
        add.view.showLocation(new MMLatLng());
        add.view.mEditShopName.setText("浦东自提点");
        add.view.mEditAddress.setText("世纪大道1号");
        // Five digits, too short to be a valid mobile number.
        add.view.mEditMobilePhone.setText("12345");
        StoreScreens.click(add.findViewById(R.id.btn_add));

        assertEquals(add.getString(R.string.telnevik_error_user_phone_error), add.view.mEditMobilePhone.getError().toString());
        assertFalse(add.isFinishing());
        // Nothing stored under the name shows the request was never sent.
        assertNull(backend.store().findBy("store_self_points", "name", "浦东自提点"));
    }

    /**
     * Opens a fresh management screen on each call, so a point fetched after an edit carries the
     * saved data. It fails the test if the id is not listed.
     */
    private ZenriDex point(String id) {
        ZenriDexManageAcivity manage = Robolectric.buildActivity(ZenriDexManageAcivity.class).setup().get();
        StoreScreens.idleUntil(() -> manage.listFragment.points != null);
        for (ZenriDex point : manage.listFragment.points) {
            if (id.equals(point.getId())) return point;
        }
        throw new AssertionError("no point " + id);
    }

    @Test
    public void editedPointKeepsItsAreaAndADeletedOneIsGone() {
        Intent intent = new Intent().putExtra("KEY_OBJECT", point("2"));
        EditZenriDexActivity edit = Robolectric.buildActivity(EditZenriDexActivity.class, intent).setup().get();
        assertEquals("社区自提点", edit.view.mEditShopName.getText().toString());
        edit.view.mEditShopName.setText("社区自提点(新)");
        StoreScreens.click(edit.findViewById(R.id.btn_save));
        StoreScreens.idleUntil(edit::isFinishing);

        JSONObject stored = backend.store().find("store_self_points", "2");
        assertEquals("社区自提点(新)", stored.getString("name"));
        // Only the name was edited. The district 310104 must survive the save.
        assertEquals("310104", stored.getString("district"));

        EditZenriDexActivity delete = Robolectric.buildActivity(EditZenriDexActivity.class,
                new Intent().putExtra("KEY_OBJECT", point("2"))).setup().get();
        // Delete asks for confirmation first, and the positive button of that alert is what
        // performs it.
        StoreScreens.click(delete.findViewById(R.id.btn_delete));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StoreScreens.idleUntil(delete::isFinishing);
        assertNull(backend.store().find("store_self_points", "2"));
    }

    @Test
    public void storesMainPointCannotBeDeleted() {
        EditZenriDexActivity delete = Robolectric.buildActivity(EditZenriDexActivity.class,
                new Intent().putExtra("KEY_OBJECT", point("1"))).setup().get();
        // For the store's main point (id 1), showEmpty must only show the refusal toast, leaving
        // the screen open and the row in place.
        delete.showEmpty();
        StoreScreens.idleUntil(() -> "门店自提点不能删除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(delete.isFinishing());
        assertNotNull(backend.store().find("store_self_points", "1"));
    }

    @Test
    public void singleSelectHandsBackTheTappedPoint() {
        SingleSelectActivity select = Robolectric.buildActivity(SingleSelectActivity.class).setup().get();
        StoreScreens.idleUntil(() -> select.mSelfPoints != null);
        SingleSelectView view = (SingleSelectView) select.mPresenter;
        // Tapping the row at position 1 must finish the screen with that point, id "2", as
        // KEY_DATA.
        StoreScreens.rowView(view.mRecyclerView, 1, 0).performClick();

        assertTrue(select.isFinishing());
        ZenriDex chosen = shadowOf(select).getResultIntent().getParcelableExtra("KEY_DATA");
        assertEquals("2", chosen.getId());
    }

    @Test
    public void multiSelectNeedsOneCheckedPoint() {
        MultiSelectActivity select = Robolectric.buildActivity(MultiSelectActivity.class).setup().get();
        StoreScreens.idleUntil(() -> select.points != null);
        MultiSelectView view = (MultiSelectView) select.presenter;
        // Confirming with nothing checked shows the "at least one" tip and keeps the screen open.
        StoreScreens.click(view.mBtnConfirm);
        assertEquals(select.getString(R.string.telnevik_self_point_select_tips_oneleast), ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        // Checking row 0 and confirming returns a one-element list holding point "1".
        StoreScreens.rowView(view.mRecyclerView, 0, 0).performClick();
        StoreScreens.click(view.mBtnConfirm);
        assertTrue(select.isFinishing());
        ArrayList<ZenriDex> chosen = shadowOf(select).getResultIntent().getParcelableArrayListExtra("KEY_DATA");
        assertEquals(1, chosen.size());
        assertEquals("1", chosen.get(0).getId());
    }

    @Test
    public void relatedGoodsAreTheCheckedOnes() {
        // Point 1 of shop 1, with an empty list of goods already related to it.
        Intent intent = new Intent().putExtra("KEY_SELF_POINT_ID", "1").putExtra("KEY_SHOP_ID", "1")
                .putStringArrayListExtra("KEY_OBJECT", new ArrayList<>());
        com.synovia.telnevik.store.zenridex.relatedproducts.RelatedProductsActivity related = Robolectric.buildActivity(
                com.synovia.telnevik.store.zenridex.relatedproducts.RelatedProductsActivity.class, intent).setup().get();
        StoreScreens.idleUntil(() -> related.mProducts != null);
        // Before filtering, both on-sale goods are shown in list order.
        assertEquals("[婴儿纸尿裤 L码, 有机米粉]", shownGoods(related));
        // 筛选: a parent (its 全部分类), then a child of 奶粉辅食; each shows the on-sale goods of that category
        related.mRelatedProductsView.mToolbar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
        // The filter builds its dialog asynchronously, so the popup is read only after
        // confirmDialog exists.
        StoreScreens.idleUntil(() -> related.mRelatedProductsView.confirmDialog != null);
        // The same popup content view is reused for the second filter below, after the menu is
        // opened again.
        android.view.View picker = shadowOf(StoreScreens.app()).getLatestPopupWindow().getContentView();
        pick(picker, R.id.rv_left, "热销推荐");
        pick(picker, R.id.rv_right, "全部分类");
        StoreScreens.idleUntil(() -> "[婴儿纸尿裤 L码]".equals(shownGoods(related)));
        // Opening the filter again before picking the child category, reusing the picker view
        // found above.
        related.mRelatedProductsView.mToolbar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
        pick(picker, R.id.rv_left, "奶粉辅食");
        pick(picker, R.id.rv_right, "米粉");
        StoreScreens.idleUntil(() -> "[有机米粉]".equals(shownGoods(related)));
        // nothing checked: nothing is sent
        related.showEmpty();
        // With nothing checked, showEmpty only shows the tip and the screen stays open.
        assertEquals(related.getString(R.string.telnevik_self_less_select_one), ShadowToast.getTextOfLatestToast());

        // After showError(0), the test expects product 0 to be the checked one. The second
        // showEmpty then sends it and finishes.
        related.showError(0);
        String checked = related.mProducts.get(0).getId();
        related.showEmpty();
        StoreScreens.idleUntil(related::isFinishing);
        // The point's item field must end up as a JSON array holding only that product's id.
        assertEquals("[\"" + checked + "\"]", backend.store().find("store_self_points", "1").getJSONArray("item").toJSONString());
    }

    @Test
    public void childCategoryShowsOnlyItsOwnGoods() {
        // 婴儿纸尿裤 L码 is filed under 奶粉辅食 itself as well, not under its child 米粉
        backend.store().find("goods", "1").getJSONArray("shop_cids").add("2");
        // Goods 1 now also carries category 2 (the parent, per the comment above), so picking the
        // child must not show it.
        Intent intent = new Intent().putExtra("KEY_SELF_POINT_ID", "1").putExtra("KEY_SHOP_ID", "1")
                .putStringArrayListExtra("KEY_OBJECT", new ArrayList<>());
        com.synovia.telnevik.store.zenridex.relatedproducts.RelatedProductsActivity related = Robolectric.buildActivity(
                com.synovia.telnevik.store.zenridex.relatedproducts.RelatedProductsActivity.class, intent).setup().get();
        StoreScreens.idleUntil(() -> related.mProducts != null);
        related.mRelatedProductsView.mToolbar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
        StoreScreens.idleUntil(() -> related.mRelatedProductsView.confirmDialog != null);
        android.view.View picker = shadowOf(StoreScreens.app()).getLatestPopupWindow().getContentView();
        pick(picker, R.id.rv_left, "奶粉辅食");
        // The current page object is kept so the wait below can tell, by reference, when a new
        // load has replaced it.
        com.synovia.http.entity.Page shown = related.mPage;
        pick(picker, R.id.rv_right, "米粉");
        StoreScreens.idleUntil(() -> related.mPage != shown);
        assertEquals("[有机米粉]", shownGoods(related));
    }

    /** Taps the row with the text in the picker's list (laid out first, as on screen). */
    private static void pick(android.view.View picker, int list, String text) {
        // rowView is called only to lay out the list first; its return value is not used.
        StoreScreens.rowView(picker.findViewById(list), 0, 0);
        // tap finds the row showing this text and clicks it.
        StoreScreens.tap(picker.findViewById(list), text);
    }

    /** The goods names the related-goods list shows, top down. */
    private static String shownGoods(com.synovia.telnevik.store.zenridex.relatedproducts.RelatedProductsActivity related) {
        android.support.v7.widget.RecyclerView list = related.mRelatedProductsView.mRecyclerView;
        java.util.List<String> names = new ArrayList<>();
        // Rows are read for each adapter item in order, so the result follows the list from the
        // top.
        for (int i = 0; i < related.mRelatedProductsView.adapter.getItemCount(); i++) {
            names.add(((android.widget.TextView) StoreScreens.rowView(list, i, R.id.tv_product_name)).getText().toString());
        }
        // List.toString gives the "[a, b]" form the assertions compare against.
        return names.toString();
    }
}
