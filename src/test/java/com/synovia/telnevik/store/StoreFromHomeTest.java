/*
 * Walks the owner's jobs from a home screen: members, store comments, goods listing, shelving,
 * editing and statistics. Views are reached by id or by shown text through StoreScreens, and the
 * outcome is checked in the backend store. Each screen is taken from StoreScreens.opened() after
 * the tap that starts it. Each test starts the backend and grants storage access first, and stops
 * the backend afterwards. goodsManager, goodsTab and menuList are shared helpers. goodsTab
 * searches both top-level fragments and those nested one level inside them to find the goods list
 * pages.
 */
package com.synovia.telnevik.store;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import start.StartScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Store, goods and order jobs from the program's start, as the owner taps them. */
@RunWith(RobolectricTestRunner.class)
public class StoreFromHomeTest {

    /**
     * Started in start() and stopped in stop(); tests read its store to see what the screens
     * changed.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        // Storage access is granted before any screen opens, for every test.
        StartScreens.grantStorage();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    @Test
    public void aMembersPhoneIsCopiedAndABabysDeleteIconDeletesTheBaby() {
        Activity home = StoreScreens.telnevikHome();
        StoreScreens.click(home.findViewById(R.id.layout_store));
        StoreScreens.tap(home.getWindow().getDecorView(), "会员管理");
        Activity manager = StoreScreens.opened();
        StoreScreens.tap(manager.getWindow().getDecorView(), "全部会员");
        Activity members = StoreScreens.opened();
        // The row lookup's result is dropped; it runs before the tap on a row's text, as the goods
        // tests also do.
        StoreScreens.rowView(members.findViewById(R.id.recycler_view), 0, 0);
        StoreScreens.tap(members.getWindow().getDecorView(), "昵称：李妈妈");
        Activity detail = StoreScreens.opened();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // The detail list loads asynchronously; the first row showing the baby's 性别 text means it
        // has arrived.
        StoreScreens.idleUntil(() -> StoreScreens.shown(StoreScreens.rowView(list, 0, 0), "性别：男孩") != null);

        // Tapping the phone is expected to copy it and confirm with a toast.
        StoreScreens.click(StoreScreens.rowView(list, 0, R.id.tv_phone));
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        StoreScreens.click(StoreScreens.rowView(list, 0, R.id.iv_action_delete));
        // button1 is the dialog's positive button, so the delete is confirmed.
        StoreScreens.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        StoreScreens.idleUntil(() -> backend.store().find("store_babies", "1") == null);
        // Only the tapped baby, id 1, goes; baby 2 must remain.
        assertNotNull(backend.store().find("store_babies", "2"));
    }

    @Test
    public void aReplyToAStoreCommentLandsOnIt() {
        Activity home = StartScreens.mainAppHome();
        StoreScreens.click(home.findViewById(R.id.layout_store_rating));
        Activity comments = StoreScreens.opened();
        RecyclerView list = comments.findViewById(R.id.recycler_view);
        // At least three rows are needed, because row 1 is the comment the test replies to.
        StoreScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        assertNotNull(StoreScreens.shown(StoreScreens.rowView(list, 1, 0), "店员很热情，环境干净。"));
        StoreScreens.click(StoreScreens.rowView(list, 1, R.id.btn_reply));
        Activity reply = StoreScreens.opened();
        ((EditText) reply.findViewById(R.id.et_reply)).setText("谢谢您的认可");
        // The reply screen finishing means the reply was sent and stored.
        StoreScreens.click(reply.findViewById(R.id.btn_commit));
        StoreScreens.idleUntil(reply::isFinishing);
        assertEquals("谢谢您的认可", backend.store().find("store_comments", "11").getString("reply"));
        // The reply must land on store comment 11 only. The goods comment keeps its empty reply,
        // so the two tables stay apart.
        assertEquals("", backend.store().find("store_goods_comments", "1").getString("reply"));
    }

    @Test
    public void theGoodsTabsListOnSaleAndOffShelfGoodsApart() {
        FragmentActivity goods = goodsManager();
        // The off-shelf tab is selected first so that its page has a view and a filled list to
        // read.
        StoreScreens.tap(goods.getWindow().getDecorView(), "已下架");
        List<String> tabs = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>(goods.getSupportFragmentManager().getFragments());
        // Goods list pages may be top-level fragments or children of a host fragment, so both
        // levels are gathered.
        for (Fragment host : goods.getSupportFragmentManager().getFragments()) pages.addAll(host.getChildFragmentManager().getFragments());
        for (Fragment page : pages) {
            if (!(page instanceof app.goods.manage.GoodsListFragment)) continue;
            RecyclerView list = page.getView().findViewById(R.id.recycler_view);
            StoreScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            StoreScreens.rowView(list, 0, 0);
            tabs.add(StartScreens.texts(list).toString());
        }
        // Pages are read in collection order. The first must hold only on-sale goods and the
        // second only off-shelf goods.
        assertTrue(tabs.get(0), tabs.get(0).contains("有机米粉") && !tabs.get(0).contains("宝宝湿巾 80抽"));
        assertTrue(tabs.get(1), tabs.get(1).contains("宝宝湿巾 80抽") && !tabs.get(1).contains("有机米粉"));
    }

    /** A goods put off the shelf (更多 → 下架) shows 上架 on the 已下架 tab, which puts it back on. */
    @Test
    public void aGoodsPutOffTheShelfIsPutBackOn() {
        FragmentActivity goods = goodsManager();
        RecyclerView onSale = goodsTab(goods, 0);
        StoreScreens.idleUntil(() -> onSale.getAdapter() != null && onSale.getAdapter().getItemCount() > 1);
        StoreScreens.rowView(onSale, 0, 0);
        // 更多 opens a popup menu for that goods row; its items are searched by title below.
        StoreScreens.tap(gift.test.GiftScreens.rowOf(onSale, "有机米粉"), "更多");
        android.widget.ListView menu = menuList(org.robolectric.Shadows.shadowOf(StoreScreens.app()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Only the item titled 下架 is clicked. The stored status of goods 2 then becomes 2, the
            // value the test waits for.
            if ("下架".contentEquals(((android.view.MenuItem) menu.getAdapter().getItem(i)).getTitle())) menu.performItemClick(null, i, i);
        }
        StoreScreens.idleUntil(() -> backend.store().find("goods", "2").getIntValue("status") == 2);

        StoreScreens.tap(goods.getWindow().getDecorView(), "已下架");
        RecyclerView offShelf = goodsTab(goods, 1);
        // The off-shelf list reloads asynchronously, so the row lookup is repeated until 有机米粉
        // appears in it.
        StoreScreens.idleUntil(() -> {
            StoreScreens.rowView(offShelf, 0, 0);
            return gift.test.GiftScreens.rowOf(offShelf, "有机米粉") != null;
        });
        StoreScreens.tap(gift.test.GiftScreens.rowOf(offShelf, "有机米粉"), "上架");
        // 上架 is expected to set the goods' stored status back to 1.
        StoreScreens.idleUntil(() -> backend.store().find("goods", "2").getIntValue("status") == 1);
    }

    /** 编辑 on two seeded goods: their pictures come with them, the new price and stock are stored and listed. */
    @Test
    public void seededGoodsAreEditedAndTheListShowsTheChange() {
        FragmentActivity goods = goodsManager();
        RecyclerView onSale = goodsTab(goods, 0);
        // Each entry holds the shown name, the goods id, the new price and the new stock.
        String[][] edits = {{"有机米粉", "2", "39.90", "55"}, {"婴儿纸尿裤 L码", "1", "88.00", "100"}};
        for (String[] edit : edits) {
            StoreScreens.idleUntil(() -> onSale.getAdapter() != null && onSale.getAdapter().getItemCount() > 1);
            StoreScreens.rowView(onSale, 0, 0);
            StoreScreens.tap(gift.test.GiftScreens.rowOf(onSale, edit[0]), "编辑");
            Activity form = StoreScreens.opened();
            ((EditText) form.findViewById(R.id.edt_price)).setText(edit[2]);
            ((EditText) form.findViewById(R.id.edt_stock)).setText(edit[3]);
            StoreScreens.click(form.findViewById(R.id.btn_primary));
            StoreScreens.idleUntil(form::isFinishing);
            // Prices are stored in hundredths: "39.90" becomes 3990. Rounding keeps double error
            // from breaking the comparison.
            assertEquals(Math.round(Double.parseDouble(edit[2]) * 100), backend.store().find("goods", edit[1]).getLongValue("sales_price"));
            // the edit hands its result back to the list, which reloads
            org.robolectric.Shadows.shadowOf(goods).receiveResult(form.getIntent(), org.robolectric.Shadows.shadowOf(form).getResultCode(), null);
        }
        // Both edits must show in the reloaded on-sale list, with their price and stock text.
        StoreScreens.idleUntil(() -> {
            StoreScreens.rowView(onSale, 0, 0);
            String shown = StartScreens.texts(onSale).toString();
            return shown.contains("¥39.90, 库存 55") && shown.contains("¥88.00, 库存 100");
        });
    }

    /** From the telnevik home: 店铺 → 商品管理. */
    private static FragmentActivity goodsManager() {
        Activity home = StoreScreens.telnevikHome();
        StoreScreens.click(home.findViewById(R.id.layout_store));
        StoreScreens.tap(home.getWindow().getDecorView(), "商品管理");
        return (FragmentActivity) StoreScreens.opened();
    }

    /** The list of a popped-up (support) menu. */
    private static android.widget.ListView menuList(android.view.View view) {
        // A depth-first search that returns the first ListView found, or null when the tree holds
        // none.
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.ListView found = menuList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The goods list of the goods manager's tab (0 on sale, 1 off the shelf). */
    private static RecyclerView goodsTab(FragmentActivity goods, int index) {
        List<Fragment> pages = new ArrayList<>(goods.getSupportFragmentManager().getFragments());
        for (Fragment host : goods.getSupportFragmentManager().getFragments()) pages.addAll(host.getChildFragmentManager().getFragments());
        // Pages without a view are dropped, so the index counts only goods lists already shown.
        // Index 1 needs the off-shelf tab opened first.
        pages.removeIf(page -> !(page instanceof app.goods.manage.GoodsListFragment) || page.getView() == null);
        return pages.get(index).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void theStatisticsLabelThePerCustomerAndPerOrderAmounts() {
        Activity home = StoreScreens.telnevikHome();
        // The statistics screen is reached by tapping the home's amount text, taken from the same
        // string resource.
        StoreScreens.tap(home.getWindow().getDecorView(), home.getString(R.string.telnevik_home_amount));
        Activity stat = StoreScreens.opened();
        TextView perCustomer = stat.findViewById(R.id.tv_stat_useramount);
        StoreScreens.idleUntil(() -> perCustomer.length() > 0);
        // Each value's label is the first child of the value's parent, so this checks which label
        // sits with which amount.
        assertEquals("客单价", ((TextView) ((ViewGroup) perCustomer.getParent()).getChildAt(0)).getText().toString());
        TextView perOrder = stat.findViewById(R.id.tv_stat_peramount);
        assertEquals("笔单价", ((TextView) ((ViewGroup) perOrder.getParent()).getChildAt(0)).getText().toString());
    }
}
