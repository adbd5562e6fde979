/*
 * Builds the coupon manager, a coupon's goods list and the share picker directly with Robolectric,
 * after starting the backend and signing in the owner, then checks which coupon names each page
 * shows. pageTexts gathers all the text in a tab's view tree into one string, so idleUntil can
 * poll it until a load has arrived. The share test picks two coupons and checks that confirming
 * shows a new dialog.
 */
package com.synovia.telnevik.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.coupon.goods.ListPresenter;
import com.synovia.telnevik.coupon.list.ManagePresenter;
import com.synovia.telnevik.coupon.share.ShareListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;
import start.StartScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The coupon manager's valid and invalid tabs, a coupon's goods and the pick of coupons to share,
 * against the stand-in backend (gc_coupons: 1 and 2 valid, 3 invalid, 4 another store's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CouponListScreensTest {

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

    private static List<String> texts(View view) {
        return StartScreens.texts(view);
    }

    /**
     * index is the fragment's place in the support fragment manager: 0 for the valid tab and 1 for
     * the invalid tab. The first row is bound when there is one, then every text under the page is
     * joined into one string.
     */
    private static String pageTexts(FragmentActivity screen, int index) {
        Fragment page = screen.getSupportFragmentManager().getFragments().get(index);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // Skips binding while the list, its adapter or its rows are missing, so polling works
        // before the data arrives.
        if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            StoreScreens.rowView(list, 0, 0);
        }
        return texts(page.getView()).toString();
    }

    @Test
    public void theManagerListsValidAndInvalidCoupons() {
        ManagePresenter screen = Robolectric.buildActivity(ManagePresenter.class).setup().get();
        // Waits for both tab fragments and for the first tab to show a coupon name before reading
        // it.
        StoreScreens.idleUntil(() -> screen.getSupportFragmentManager().getFragments().size() >= 2
                && pageTexts(screen, 0).contains("奶粉专享券"));
        String valid = pageTexts(screen, 0);
        assertTrue(valid, valid.contains("满100减10"));
        // Neither the invalid coupon nor the other store's coupon may appear on the valid tab.
        assertFalse(valid, valid.contains("过期体验券") || valid.contains("别家券"));
        // The second tab loads on its own, so it is polled as well.
        StoreScreens.idleUntil(() -> pageTexts(screen, 1).contains("过期体验券"));
        assertFalse(pageTexts(screen, 1).contains("奶粉专享券"));
    }

    @Test
    public void aCouponsGoodsAreListed() {
        Intent intent = new Intent(StoreScreens.app(), ListPresenter.class)
                .putExtra("KEY_STRING", "2").putExtra("KEY_INTEGER", 0);
        ListPresenter screen = Robolectric.buildActivity(ListPresenter.class, intent).setup().get();
        SwipeRecyclerView list = screen.findViewById(R.id.recycler_view);
        // getOriginAdapter is the app's own adapter, not the wrapper SwipeRecyclerView puts around
        // it, so the count is goods rows only.
        StoreScreens.idleUntil(() -> list.getOriginAdapter().getItemCount() == 2);
    }

    @Test
    public void pickedCouponsAreOfferedForSharing() {
        ShareListActivity screen = Robolectric.buildActivity(ShareListActivity.class).setup().get();
        SwipeRecyclerView list = screen.findViewById(R.id.recycler_view);
        StoreScreens.idleUntil(() -> list.getOriginAdapter() != null && list.getOriginAdapter().getItemCount() == 2);
        // Picks both valid coupons.
        StoreScreens.click(StoreScreens.rowView(list, 0, 0));
        StoreScreens.click(StoreScreens.rowView(list, 1, 0));
        // Kept so the check below can prove that confirming showed a new dialog, not one left from
        // before.
        Dialog before = ShadowDialog.getLatestDialog();
        StoreScreens.click(screen.findViewById(R.id.btn_confirm));
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull(share);
        assertTrue(share != before && share.isShowing());
    }
}
