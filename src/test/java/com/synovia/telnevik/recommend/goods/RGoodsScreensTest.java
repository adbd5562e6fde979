/*
 * Robolectric test of the recommended-goods screen, against a backend from RecommendScreens.start.
 * The screen holds one RewardListFragment per tab, and the test reads the list of whichever one is
 * visible. It checks the running goods, switches to the ended tab and checks that list. It then
 * checks that the add entry opens the publish type dialog.
 */
package com.synovia.telnevik.recommend.goods;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.reward.view.RewardListFragment;
import backend.Backend;
import gift.test.GiftScreens;
import recommend.test.RecommendScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RGoodsScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = RecommendScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Several RewardListFragment instances can be in the fragment manager at once, so only the
     * visible one is the current tab's list; if none is visible the test fails.
     */
    private static RecyclerView shownList(RGoodsActivity goods) {
        for (Fragment f : goods.getSupportFragmentManager().getFragments()) {
            if (f instanceof RewardListFragment && f.isVisible()) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no list shown");
    }

    /** The recommended goods: the running ones first, the ended ones on the second tab; adding asks how to publish. */
    @Test
    public void runningAndEndedGoods() {
        RGoodsActivity goods = GiftScreens.open(RGoodsActivity.class);
        RecyclerView running = shownList(goods);
        // two running goods and the load-more footer
        GiftScreens.idleUntil(() -> running.getAdapter() != null && running.getAdapter().getItemCount() == 3);

        // rb_end switches tabs, and shownList is called again because the ended list belongs to a
        // different fragment.
        GiftScreens.click(goods.findViewById(R.id.rb_end));
        RecyclerView ended = shownList(goods);
        GiftScreens.idleUntil(() -> ended.getAdapter() != null && ended.getAdapter().getItemCount() == 2);
        assertEquals("儿童保温杯", ((TextView) GiftScreens.row(ended, 0, R.id.tv_name)).getText().toString());

        GiftScreens.click(goods.findViewById(R.id.view_add_goods));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof com.synovia.telnevik.recommend.PublishTypeDialog);
    }
}
