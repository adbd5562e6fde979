package com.synovia.telnevik.bargain;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.bargain.activity.BargainActivity;
import com.synovia.telnevik.fullreduction.FullReductionListActivty;
import com.synovia.telnevik.seckill.goodslist.SeckillGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.feature.bargain.list.BargainTabFragment;
import backend.Backend;
import data.test.DataScreens;
import gift.test.GiftScreens;
import seckill.list.SeckillGoodsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The campaign managers of the activity-data part: bargains, seckills and full reductions, each a
 * list of the store's campaigns by status, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampaignListsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = DataScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The list of the first tab (all) of a manager whose tabs are fragments of the type. */
    private static RecyclerView firstTabList(android.support.v4.app.FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Taps the row's "more" button, then the item of the menu it pops up (a support PopupMenu). */
    static void chooseMore(View more, int item) {
        GiftScreens.click(more);
        android.widget.PopupWindow window = shadowOf(store.test.StoreScreens.app()).getLatestPopupWindow();
        android.widget.ListView menu = findList(window.getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) menu.getAdapter().getItem(i)).getItemId() == item) {
                menu.performItemClick(null, i, i);
                GiftScreens.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The bargain manager lists the store's bargains; a running one is cancelled from its menu. */
    @Test
    public void bargainManagerListsAndCancelsTheStoresBargains() {
        BargainActivity screen = GiftScreens.open(BargainActivity.class);
        RecyclerView list = firstTabList(screen, BargainTabFragment.class);
        DataScreens.waitForRows(list, 2);
        assertEquals(2, DataScreens.rows(list));
        assertEquals("婴儿纸尿裤 L码", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());

        chooseMore(GiftScreens.row(list, 0, R.id.view_more), R.id.menu_cancel);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> GiftScreens.held(backend, "ad_bargains", "1").getIntValue("status") == 2);
    }

    /** An ended bargain is deleted after the confirm; a running one can't be (the backend refuses). */
    @Test
    public void onlyAnEndedBargainIsDeleted() {
        BargainActivity screen = GiftScreens.open(BargainActivity.class);
        RecyclerView list = firstTabList(screen, BargainTabFragment.class);
        DataScreens.waitForRows(list, 2);
        assertEquals(View.VISIBLE, GiftScreens.row(list, 1, R.id.btn_delete).getVisibility());
        GiftScreens.click(GiftScreens.row(list, 1, R.id.btn_delete));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        GiftScreens.idleUntil(() -> GiftScreens.held(backend, "ad_bargains", "2") == null);
        GiftScreens.idleUntil(() -> DataScreens.rows(list) == 1);
    }

    /** The seckill manager lists the store's seckills; cancelling one ends it on the backend. */
    @Test
    public void seckillManagerCancelsARunningSeckill() {
        SeckillGoodsActivity screen = GiftScreens.open(SeckillGoodsActivity.class,
                new Intent(GiftScreens_app(), SeckillGoodsActivity.class).putExtra("KEY_INTEGER", 0));
        RecyclerView list = firstTabList(screen, SeckillGoodsFragment.class);
        DataScreens.waitForRows(list, 2);
        assertEquals(2, DataScreens.rows(list));

        chooseMore(GiftScreens.row(list, 0, R.id.view_more), R.id.menu_cancel);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> GiftScreens.held(backend, "ad_seckills", "1").getIntValue("status") == 2);
    }

    /** A stock that is not a whole number is refused in a running seckill's stock dialog, which stays open. */
    @Test
    public void seckillStockThatIsNotAWholeNumberIsRefused() {
        SeckillGoodsActivity screen = GiftScreens.open(SeckillGoodsActivity.class,
                new Intent(GiftScreens_app(), SeckillGoodsActivity.class).putExtra("KEY_INTEGER", 0));
        RecyclerView list = firstTabList(screen, SeckillGoodsFragment.class);
        DataScreens.waitForRows(list, 2);

        GiftScreens.click(GiftScreens.row(list, 0, R.id.btn_edt_stock));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.edt_stock)).setText("12.5");
        GiftScreens.click(dialog.findViewById(R.id.btn_submit));
        assertEquals("请输入库存数量", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertTrue(dialog.isShowing());
        assertEquals(42, GiftScreens.held(backend, "ad_seckills", "1").getIntValue("quantity"));
    }

    /** The main app's telnevik copy of the seckill manager: its tab lists and cancels the same seckills. */
    @Test
    public void mainAppSeckillManagerCancelsARunningSeckill() {
        com.calderio.mother.manager.telnevik.seckill.goodslist.SeckillGoodsActivity screen =
                GiftScreens.open(com.calderio.mother.manager.telnevik.seckill.goodslist.SeckillGoodsActivity.class);
        RecyclerView list = firstTabList(screen, com.calderio.mother.manager.telnevik.seckill.goodslist.SeckillGoodsTab.class);
        DataScreens.waitForRows(list, 2);
        assertEquals(2, DataScreens.rows(list));
        // ten running seckills at most, one running: nine more may be created
        assertEquals(9, screen.getLimitCount());

        GiftScreens.click(GiftScreens.row(list, 0, R.id.view_seckill_cancel));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> GiftScreens.held(backend, "ad_seckills", "1").getIntValue("status") == 2);
    }

    /** The full-reduction manager lists the store's reductions; the ended one is deleted. */
    @Test
    public void fullReductionManagerDeletesAnEndedReduction() {
        FullReductionListActivty screen = GiftScreens.open(FullReductionListActivty.class);
        RecyclerView list = firstTabList(screen, app.fullreduction.FullReductionListFragment.class);
        DataScreens.waitForRows(list, 2);
        assertEquals(2, DataScreens.rows(list));

        GiftScreens.click(GiftScreens.row(list, 1, R.id.btn_delete));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        GiftScreens.idleUntil(() -> GiftScreens.held(backend, "ad_reductions", "2") == null);
        assertNull(GiftScreens.held(backend, "ad_reductions", "2"));
    }

    /** A delete answered after the screen has turned (been recreated) is still told as done. */
    @Test
    public void fullReductionDeleteAnsweredAfterTheScreenTurns() {
        ActivityController<FullReductionListActivty> controller = Robolectric.buildActivity(FullReductionListActivty.class,
                new Intent(GiftScreens_app(), FullReductionListActivty.class)).setup();
        RecyclerView list = firstTabList(controller.get(), app.fullreduction.FullReductionListFragment.class);
        DataScreens.waitForRows(list, 2);

        GiftScreens.click(GiftScreens.row(list, 1, R.id.btn_delete));
        // the backend answers only once the screen has turned
        synchronized (backend.store()) {
            GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
            controller.recreate();
        }

        String done = controller.get().getString(R.string.telnevik_delete_success);
        GiftScreens.idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(GiftScreens.held(backend, "ad_reductions", "2"));
    }

    /** A moments share whose QR code comes after the screen has turned leaves the turned list sharing. */
    @Test
    public void fullReductionMomentsShareAnsweredAfterTheScreenTurns() {
        ActivityController<FullReductionListActivty> controller = Robolectric.buildActivity(FullReductionListActivty.class,
                new Intent(GiftScreens_app(), FullReductionListActivty.class)).setup();
        RecyclerView list = firstTabList(controller.get(), app.fullreduction.FullReductionListFragment.class);
        DataScreens.waitForRows(list, 2);

        GiftScreens.click(GiftScreens.row(list, 0, R.id.btn_share));
        // the backend answers only once the screen has turned
        synchronized (backend.store()) {
            GiftScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat_circle));
            controller.recreate();
        }

        RecyclerView turned = firstTabList(controller.get(), app.fullreduction.FullReductionListFragment.class);
        DataScreens.waitForRows(turned, 2);
        GiftScreens.click(GiftScreens.row(turned, 0, R.id.btn_share));
        GiftScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat_circle));
        GiftScreens.idleUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
    }

    private static android.app.Application GiftScreens_app() {
        return store.test.StoreScreens.app();
    }
}
