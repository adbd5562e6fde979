/*
 * Robolectric test of the recommender page. It builds LevelOneActivity's input from a recommender
 * record in the backend store, checks the listed customer and the page's name, then clears the
 * recommender through the options menu and a confirm dialog. Each run gets its own Backend from
 * StoreScreens.start() and signs in as "owner"; tearDown stops it.
 */
package com.synovia.telnevik.reward;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.reward.customer.LevelOneActivity;
import com.synovia.telnevik.reward.entity.RewardUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import backend.Backend;
import gift.test.GiftScreens;
import store.test.StoreScreens;

import static com.synovia.telnevik.reward.RewardScreensTest.rows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RewardCustomersTest {

    /**
     * Created in setUp and stopped in tearDown; its store() both feeds the screen's input and
     * receives what the screen writes.
     */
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

    /** A recommender's page lists the customers it brought; clearing ends the recommendations. */
    @Test
    public void clearingARecommenderFreesItsCustomers() {
        Intent intent = new Intent(StoreScreens.app(), LevelOneActivity.class);
        // The store record for recommender "1" is turned into JSON text and parsed back as
        // RewardUser, giving the activity the typed object it reads from the "KEY_DATA" extra.
        intent.putExtra("KEY_DATA", JSON.parseObject(backend.store().find("rs_recommenders", "1").toJSONString(), RewardUser.class));
        LevelOneActivity level = GiftScreens.open(LevelOneActivity.class, intent);
        RecyclerView list = level.findViewById(R.id.recycler_view);
        // rows() from RewardScreensTest counts only data rows, so waiting for 1 means the customer
        // list has loaded.
        GiftScreens.idleUntil(() -> rows(list) == 1);
        assertEquals("李爸爸", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());
        GiftScreens.idleUntil(() -> "张妈妈".equals(((TextView) level.findViewById(R.id.tv_name)).getText().toString()));

        // Calls mView's options handler directly with a RoboMenuItem carrying menu_action, which
        // raises the confirm dialog that the next step answers.
        level.mView.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(level::isFinishing);
        // The effect of clearing recommender 1 is checked on customer record 2: its superior_id
        // must have become the empty string.
        assertEquals("", backend.store().find("rs_recommenders", "2").getString("superior_id"));
    }
}
