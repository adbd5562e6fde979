/*
 * Robolectric test of the recommend home screen, against a backend that RecommendScreens.start
 * brings up before each test and tearDown stops. It first checks the figures shown on the home
 * screen. It then taps the recommender entry and follows the started ManagerActivity to its list,
 * which is ordered from the largest commission down.
 */
package com.synovia.telnevik.recommend;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.recommend.recommender.ManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import gift.test.GiftScreens;
import recommend.test.RecommendScreens;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RecommendScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = RecommendScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The recommend home shows the store's figures and opens the recommenders, largest commission first. */
    @Test
    public void mainShowsFiguresAndOpensTheRecommenders() {
        RMainActivity main = GiftScreens.open(RMainActivity.class);
        TextView shares = main.findViewById(R.id.tv_share_count);
        // The figure labels start empty, so non-empty text means the store's figures have arrived.
        GiftScreens.idleUntil(() -> shares.getText().length() > 0);
        assertEquals("3", shares.getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_num_orders)).getText().toString());

        // tapTarget gives the view to click for the entry, and opened returns the activity that
        // the click started.
        GiftScreens.click(RecommendScreens.tapTarget(main, R.id.view_manager_recommender));
        ManagerActivity manager = GiftScreens.opened(ManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // three recommenders and the load-more footer
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("张妈妈", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());
        assertEquals("李爸爸", ((TextView) GiftScreens.row(list, 1, R.id.tv_name)).getText().toString());
    }
}
