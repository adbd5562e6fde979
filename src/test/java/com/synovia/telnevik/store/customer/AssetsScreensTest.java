/*
 * Robolectric tests of the member assets screen, which holds a coupon parent fragment at index 0
 * and a gift parent fragment at index 1, each hosting child list fragments. The intent's
 * KEY_STRING names the member, and KEY_INTEGER picks the tab the screen opens on. couponTabs and
 * giftTabs collect those child list fragments. Tests poll them until the first list has loaded,
 * then check its contents.
 */
package com.synovia.telnevik.store.customer;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.synovia.telnevik.store.customer.assets.AssetsPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.customer.assets.CouponFragment;
import app.customer.assets.CouponParentFragment;
import app.customer.assets.GiftFragment;
import app.customer.assets.GiftParentFragment;
import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssetsScreensTest {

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

    /** The coupon lists of the member's coupon tab, by type (unused, used, expired). */
    private static List<CouponFragment> couponTabs(AssetsPresenter screen) {
        CouponParentFragment parent = (CouponParentFragment) screen.fragments.get(0);
        List<CouponFragment> tabs = new ArrayList<>();
        // Only CouponFragment children are kept, in the child manager's order, so index 0 is the
        // first tab.
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child instanceof CouponFragment) tabs.add((CouponFragment) child);
        }
        return tabs;
    }

    /**
     * Returns an empty list until the gift parent is attached, because the support library's
     * getChildFragmentManager throws on a fragment that is not yet attached. The polling wait then
     * keeps going instead of failing.
     */
    private static List<GiftFragment> giftTabs(AssetsPresenter screen) {
        GiftParentFragment parent = (GiftParentFragment) screen.fragments.get(1);
        List<GiftFragment> tabs = new ArrayList<>();
        if (!parent.isAdded()) return tabs;
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child instanceof GiftFragment) tabs.add((GiftFragment) child);
        }
        return tabs;
    }

    @Test
    public void membersUnusedCouponsAreListedOnTheFirstTab() {
        Intent intent = new Intent().putExtra("KEY_STRING", "5001").putExtra("KEY_INTEGER", 0);
        AssetsPresenter screen = Robolectric.buildActivity(AssetsPresenter.class, intent).setup().get();
        // Waits both for the tab fragments to exist and for the first one's coupons, since
        // mCoupons stays null until they load.
        StoreScreens.idleUntil(() -> !couponTabs(screen).isEmpty() && couponTabs(screen).get(0).mCoupons != null);

        CouponFragment unused = couponTabs(screen).get(0);
        // The first tab carries type 1 and must list exactly one coupon for this member.
        assertEquals(1, unused.mType);
        assertEquals(1, unused.mCoupons.size());
        assertEquals("满100减10", unused.mCoupons.get(0).getName());
    }

    @Test
    public void memberWithoutCouponsHasAnEmptyList() {
        Intent intent = new Intent().putExtra("KEY_STRING", "5003").putExtra("KEY_INTEGER", 0);
        AssetsPresenter screen = Robolectric.buildActivity(AssetsPresenter.class, intent).setup().get();
        StoreScreens.idleUntil(() -> !couponTabs(screen).isEmpty() && couponTabs(screen).get(0).mCoupons != null);

        // A member with no coupons gets an empty list rather than null, which the wait above
        // already required.
        assertEquals(0, couponTabs(screen).get(0).mCoupons.size());
    }

    @Test
    public void giftTabOpensOnTheMembersGiftsToCollect() {
        // KEY_INTEGER 1 opens on the gift tab, so the gift parent gets attached and giftTabs
        // starts returning children.
        Intent intent = new Intent().putExtra("KEY_STRING", "5001").putExtra("KEY_INTEGER", 1);
        AssetsPresenter screen = Robolectric.buildActivity(AssetsPresenter.class, intent).setup().get();
        StoreScreens.idleUntil(() -> !giftTabs(screen).isEmpty() && giftTabs(screen).get(0).mGifts != null);

        GiftFragment toCollect = giftTabs(screen).get(0);
        assertEquals(1, toCollect.mGifts.size());
        assertEquals("婴儿湿巾", toCollect.mGifts.get(0).getGoods().getName());
    }
}
