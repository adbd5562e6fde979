/*
 * Drives the gift screens through Robolectric against a fake backend from GiftScreens.start():
 * adding a gift with its goods and days, refusing over a year, cancelling and deleting from the
 * detail screen, removing a salesman's gift, recreating the salesman's screen, verifying a freebie
 * code and the manager's two tabs. Screens that return results are joined with
 * GiftScreens.openedFor and returnResult, and outcomes are checked in the tables gl_gifts,
 * gl_sales_gifts and scan_freebies. The checks rely on seeded data: gifts "1" and "2" on offer,
 * one cancelled gift, salesman "2001" and code F1001.
 */
package com.synovia.telnevik.gift;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GiftScreensTest {

    /**
     * Fake backend for the current test, read directly to check what the screens sent.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = GiftScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Adding a gift: pick a goods on the goods screen, enter the days, submit; the store holds it. */
    @Test
    public void addingAGiftPublishesTheChosenGoods() {
        AddPresenter add = GiftScreens.open(AddPresenter.class);
        // The goods area opens the goods picker for a result.
        GiftScreens.click(add.findViewById(R.id.layout_goods));

        SelectGoodsPresenter goods = GiftScreens.openedFor(add, SelectGoodsPresenter.class);
        RecyclerView list = goods.findViewById(R.id.recycler_view);
        // More than one entry must load before row 1 can be checked.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // Row 1 is 有机米粉, the goods whose id "2" is checked below.
        GiftScreens.click(GiftScreens.row(list, 1, R.id.check_box));
        GiftScreens.click(goods.findViewById(R.id.btn_submit));
        // The picker's result goes back to the add screen under request code 1.
        GiftScreens.returnResult(goods, add, 1);
        assertEquals("有机米粉", ((TextView) add.findViewById(R.id.tv_goods)).getText().toString());

        ((EditText) add.findViewById(R.id.edt_days)).setText("20");
        // Counted before submit so exactly one new gift can be checked.
        int before = backend.store().all("gl_gifts").size();
        GiftScreens.click(add.findViewById(R.id.btn_submit));
        // The add screen finishes only after the backend accepts the gift.
        GiftScreens.idleUntil(add::isFinishing);

        assertEquals(before + 1, backend.store().all("gl_gifts").size());
        java.util.List<JSONObject> gifts = backend.store().all("gl_gifts");
        JSONObject gift = gifts.get(gifts.size() - 1);
        // The gift stores the picked goods' id and the days as expire_day.
        assertEquals("2", gift.getString("goods_id"));
        assertEquals(20, gift.getIntValue("expire_day"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** More than 365 days is refused on the screen; nothing is sent. */
    @Test
    public void daysOverAYearAreRefused() {
        AddPresenter add = GiftScreens.open(AddPresenter.class);
        ((EditText) add.findViewById(R.id.edt_days)).setText("366");
        int before = backend.store().all("gl_gifts").size();
        GiftScreens.click(add.findViewById(R.id.btn_submit));
        // The refusal shows as an error on the days field instead of a request.
        assertTrue(String.valueOf(((android.support.design.widget.TextInputLayout) add.findViewById(R.id.input_days)).getError()).length() > 0);
        assertEquals(before, backend.store().all("gl_gifts").size());
    }

    /**
     * Store JSON is turned into the Gift entity the screens take as an extra.
     */
    private static com.synovia.telnevik.gift.entity.Gift gift(String json) {
        return com.alibaba.fastjson.JSON.parseObject(json, com.synovia.telnevik.gift.entity.Gift.class);
    }

    /** A gift on offer is cancelled from its detail screen (after confirming); a cancelled one deleted. */
    @Test
    public void detailCancelsThenDeletesAGift() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), DetailPresenter.class);
        // Gift "2" is on offer, so the operation button cancels it.
        intent.putExtra("KEY_OBJECT", gift(backend.store().find("gl_gifts", "2").toJSONString()));
        DetailPresenter detail = GiftScreens.open(DetailPresenter.class, intent);
        GiftScreens.click(detail.findViewById(R.id.btn_operation));
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(detail::isFinishing);
        // Cancelling sets is_cancel to 1 in the store.
        assertEquals(1, backend.store().find("gl_gifts", "2").getIntValue("is_cancel"));

        // The gift is reread so the reopened detail sees it as cancelled, which lets it be
        // deleted.
        intent.putExtra("KEY_OBJECT", gift(backend.store().find("gl_gifts", "2").toJSONString()));
        detail = GiftScreens.open(DetailPresenter.class, intent);
        GiftScreens.click(detail.findViewById(R.id.btn_delete));
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(detail::isFinishing);
        // Deleting removes the record, so find returns null.
        assertEquals(null, backend.store().find("gl_gifts", "2"));
    }

    /** The backend refuses to delete a gift still on offer; the screen stays and shows why. */
    @Test
    public void aGiftOnOfferIsNotDeleted() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), DetailPresenter.class);
        // Gift "1" is still on offer, which the backend refuses to delete.
        intent.putExtra("KEY_OBJECT", gift(backend.store().find("gl_gifts", "1").toJSONString()));
        DetailPresenter detail = GiftScreens.open(DetailPresenter.class, intent);
        GiftScreens.click(detail.findViewById(R.id.btn_delete));
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // The refusal reason arrives as the backend's message in a toast.
        GiftScreens.idleUntil(() -> "请先取消该礼品".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.store().find("gl_gifts", "1"));
        assertTrue(!detail.isFinishing());
    }

    /** A salesman's gifts: the manager screen lists them; the remove screen takes one off him. */
    @Test
    public void aSalesmansGiftIsRemoved() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.synovia.telnevik.gift.manager.MVerifyActivity.class);
        // "KEY_STRING" carries the salesman's id, 2001.
        intent.putExtra("KEY_STRING", "2001");
        com.synovia.telnevik.gift.manager.MVerifyActivity manager = GiftScreens.open(com.synovia.telnevik.gift.manager.MVerifyActivity.class, intent);
        RecyclerView enabled = manager.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> enabled.getAdapter() != null && enabled.getAdapter().getItemCount() > 1);
        // Row 0 of the enabled list is the salesman's first gift.
        assertEquals("婴儿纸尿裤 L码", ((TextView) GiftScreens.row(enabled, 0, R.id.tv_name)).getText().toString());

        GiftScreens.click(manager.findViewById(R.id.btn_remove));
        com.synovia.telnevik.gift.manager.RemoveGiftActivity remove = GiftScreens.openedFor(manager, com.synovia.telnevik.gift.manager.RemoveGiftActivity.class);
        RecyclerView list = remove.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // Row 0 is chosen before the action removes it.
        GiftScreens.click(GiftScreens.row(list, 0, 0));
        GiftScreens.click(remove.findViewById(R.id.btn_action));
        GiftScreens.idleUntil(remove::isFinishing);
        // The salesman no longer holds freebie "1" in gl_sales_gifts.
        assertEquals(null, backend.store().findBy("gl_sales_gifts", "freebie_id", "1"));
    }

    /** The salesman's gift screen, recreated (e.g. turned), shows one gift list, not the old and a new one. */
    @Test
    public void aRecreatedSalesmansGiftScreenShowsOneList() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.synovia.telnevik.gift.manager.MVerifyActivity.class);
        intent.putExtra("KEY_STRING", "2001");
        org.robolectric.android.controller.ActivityController<com.synovia.telnevik.gift.manager.MVerifyActivity> controller =
                org.robolectric.Robolectric.buildActivity(com.synovia.telnevik.gift.manager.MVerifyActivity.class, intent).setup();
        GiftScreens.idle();
        // recreate stands for a configuration change, with fragments restored from saved state.
        com.synovia.telnevik.gift.manager.MVerifyActivity manager = controller.recreate().get();
        GiftScreens.idle();

        int lists = 0;
        for (android.support.v4.app.Fragment fragment : manager.getSupportFragmentManager().getFragments()) {
            // Only visible fragments count; a restored list plus a newly added one would give 2.
            if (fragment.isVisible()) lists++;
        }
        assertEquals(1, lists);
    }

    /** A customer's freebie code is verified once: the store holds it as checked. */
    @Test
    public void aFreebieCodeIsVerified() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), VerifyPresenter.class);
        intent.putExtra("KEY_STRING", "F1001");
        // The verify screen takes the code and its entity, parsed from the scan_freebies row.
        intent.putExtra("KEY_ORDER_ENTITY", gift(backend.store().findBy("scan_freebies", "code", "F1001").toJSONString()));
        VerifyPresenter verify = GiftScreens.open(VerifyPresenter.class, intent);
        GiftScreens.click(verify.findViewById(R.id.btn_submit));
        // Verification sets is_check to 1 in the store.
        GiftScreens.idleUntil(() -> backend.store().findBy("scan_freebies", "code", "F1001").getIntValue("is_check") == 1);
        // The verify time section shows once the screen has the verified result.
        GiftScreens.idleUntil(() -> verify.findViewById(R.id.layout_verify_time).getVisibility() == android.view.View.VISIBLE);
    }

    /** The gift manager lists the gifts on offer in one tab and the cancelled ones in the other. */
    @Test
    public void giftManagerListsGiftsOnOfferAndCancelled() {
        ManagePresenter manage = GiftScreens.open(ManagePresenter.class);
        // Fragment 0 lists gifts on offer and fragment 1 the cancelled ones.
        app.gift.list.GiftListFragment onOffer = (app.gift.list.GiftListFragment) manage.fragments.get(0);
        app.gift.list.GiftListFragment cancelled = (app.gift.list.GiftListFragment) manage.fragments.get(1);
        GiftScreens.idleUntil(() -> onOffer.gifts != null && cancelled.gifts != null);
        assertEquals(2, onOffer.gifts.size());
        assertEquals(1, cancelled.gifts.size());
        assertEquals("宝宝湿巾 80抽", cancelled.gifts.get(0).getName());
    }

    /** A gift on offer, opened by tapping its row and cancelled on its detail screen, leaves the on-offer list. */
    @Test
    public void aGiftCancelledFromItsDetailLeavesTheOfferList() {
        ManagePresenter manage = GiftScreens.open(ManagePresenter.class);
        app.gift.list.GiftListFragment onOffer = (app.gift.list.GiftListFragment) manage.fragments.get(0);
        GiftScreens.idleUntil(() -> onOffer.gifts != null && onOffer.gifts.size() == 2);
        // The row of gift "2" is found, whatever order the two gifts arrive in.
        int row = "2".equals(onOffer.gifts.get(0).getId()) ? 0 : 1;
        RecyclerView list = onOffer.getView().findViewById(R.id.recycler_view);
        GiftScreens.click(list.findViewHolderForAdapterPosition(row).itemView);
        org.robolectric.shadows.ShadowActivity.IntentForResult[] started = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // The row opens the detail for a result, so the intent and request code are read from the
        // manager's shadow.
        GiftScreens.idleUntil(() -> (started[0] = org.robolectric.Shadows.shadowOf(manage).getNextStartedActivityForResult()) != null);
        // Robolectric does not start the detail itself, so it is opened with the captured intent.
        DetailPresenter detail = GiftScreens.open(DetailPresenter.class, started[0].intent);
        GiftScreens.click(detail.findViewById(R.id.btn_operation));
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(detail::isFinishing);
        // The detail's result goes back under the original request code, which makes the list
        // reload.
        GiftScreens.returnResult(detail, manage, started[0].requestCode);
        // After reloading, only gift "1" remains on offer.
        assertEquals(1, onOffer.gifts.size());
        assertTrue(!"2".equals(onOffer.gifts.get(0).getId()));
    }
}
