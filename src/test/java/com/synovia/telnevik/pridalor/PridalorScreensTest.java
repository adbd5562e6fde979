package com.synovia.telnevik.pridalor;

import android.content.DialogInterface;

import app.pridalor.list.PridalorListFragment;
import com.synovia.telnevik.pridalor.list.PridalorActivity;
import com.synovia.telnevik.pridalor.list.PridalorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import fund.test.FundScreens;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PridalorScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = FundScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private PridalorListFragment tab(PridalorActivity screen, int index) {
        PridalorListFragment tab = ((PridalorView) screen.presenter).tabFragments.get(index);
        GiftScreens.idleUntil(() -> tab.maizengs != null);
        return tab;
    }

    /** The running and not-started tabs list the store's campaigns; cancelling one ends it. */
    @Test
    public void cancellingARunningCampaign() {
        PridalorActivity screen = GiftScreens.open(PridalorActivity.class);
        PridalorListFragment running = tab(screen, 0);
        assertEquals(1, running.maizengs.size());
        assertEquals("开业买赠", running.maizengs.get(0).getName());
        assertEquals("周末买赠", tab(screen, 1).maizengs.get(0).getName());

        running.cancelPridalor(0);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> backend.store().find("cf_pridalors", "1").getIntValue("is_cancel") == 1);
    }

    /** A running campaign can't be deleted: the backend refuses and keeps it. */
    @Test
    public void aRunningCampaignIsNotDeleted() {
        PridalorActivity screen = GiftScreens.open(PridalorActivity.class);
        PridalorListFragment running = tab(screen, 0);
        running.deletePridalor(0);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> "只能删除已结束的活动".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotNull(backend.store().find("cf_pridalors", "1"));
    }
}
