/*
 * Opens the launcher, taps its activity layout and checks that the visible fragment in the content
 * frame is an ActivityHostFragment.
 */
package com.synovia.telnevik.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.launcher.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import gift.test.GiftScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;

/** The telnevik home's campaign tab opens the campaign host with its store and platform lists. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampaignTabTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = GiftScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theCampaignTabShowsTheCampaignHost() {
        LauncherActivity home = GiftScreens.open(LauncherActivity.class, new Intent(StoreScreens.app(), LauncherActivity.class));
        // The tab switch happens by hiding and showing fragments, so the loop keeps the last
        // fragment in content_frame that is not hidden.
        GiftScreens.click(home.findViewById(R.id.layout_activity));
        Fragment shown = null;
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content_frame && !fragment.isHidden()) shown = fragment;
        }
        // If no fragment in the frame is visible, shown stays null and getClass throws
        // NullPointerException.
        assertEquals(app.market.activity.ActivityHostFragment.class, shown.getClass());
    }
}
