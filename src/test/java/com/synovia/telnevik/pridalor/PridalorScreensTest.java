/*
 * Robolectric tests cover the buy-and-gift campaign screens against a backend from
 * FundScreens.start(), checking the "cf_pridalors" store after each action. Some tests reach into
 * screen internals: the presenter's tabFragments, each tab's maizengs list and the publish
 * screen's fields, so they can act without the matching UI steps. Others go through the campaign
 * tab the way a user would, then tap rows and confirm dialogs. From the tests, tab index 0 holds
 * running campaigns, index 1 holds not-started ones and index 2 holds ended ones.
 */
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

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.calderio.mother.manager.R;

import backend.Backend;
import fund.test.FundScreens;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PridalorScreensTest {

    /**
     * Assigned before each test and stopped after it; store() is read for every outcome.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = FundScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The presenter is cast to PridalorView to reach its tab fragments. A null maizengs means the
     * tab has not loaded yet, so the method waits until the list is set.
     */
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
        // The store holds exactly one running campaign, stored as record "1".
        assertEquals(1, running.maizengs.size());
        assertEquals("开业买赠", running.maizengs.get(0).getName());
        assertEquals("周末买赠", tab(screen, 1).maizengs.get(0).getName());

        // cancelPridalor is called directly on row 0; the change only reaches the store after the
        // dialog is confirmed.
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
        // The backend refuses the delete with this toast, and the record must still exist
        // afterwards.
        GiftScreens.idleUntil(() -> "只能删除已结束的活动".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotNull(backend.store().find("cf_pridalors", "1"));
    }

    /** Publishing: name, times (the pickers' choice), a gift and all goods; the store holds it. */
    @Test
    public void publishingACampaignWithAGift() {
        PublishPridalorActivity publish = GiftScreens.open(PublishPridalorActivity.class);
        ((android.widget.EditText) publish.findViewById(com.calderio.mother.manager.R.id.edt_name)).setText("满月买赠");
        // Times are in seconds. The start is one hour ahead and the end three days ahead: with now
        // at 1000, startTime is 4600 and endTime is 260200.
        long now = System.currentTimeMillis() / 1000;
        publish.startTime = now + 3600;
        publish.endTime = now + 3 * 86400;
        com.synovia.telnevik.gift.entity.Gift gift = new com.synovia.telnevik.gift.entity.Gift();
        gift.setId("1");
        gift.setChooseNum(2);
        java.util.ArrayList<com.synovia.telnevik.gift.entity.Gift> gifts = new java.util.ArrayList<>();
        gifts.add(gift);
        // The result is fed straight into onActivityResult with request code 2, as a gift picker
        // would return it. One gift with chooseNum 2 must still be saved as a single freebies
        // entry.
        publish.onActivityResult(2, android.app.Activity.RESULT_OK, new android.content.Intent().putParcelableArrayListExtra("KEY_DATA", gifts));
        // The type is set on the screen's campaign object directly instead of through its picker.
        publish.pridalor.setType(1);

        int before = backend.store().all("cf_pridalors").size();
        GiftScreens.click(publish.findViewById(com.calderio.mother.manager.R.id.btn_submit));
        GiftScreens.idleUntil(publish::isFinishing);
        java.util.List<com.alibaba.fastjson.JSONObject> all = backend.store().all("cf_pridalors");
        assertEquals(before + 1, all.size());
        com.alibaba.fastjson.JSONObject saved = all.get(all.size() - 1);
        assertEquals("满月买赠", saved.getString("name"));
        assertEquals(1, saved.getJSONArray("freebies").size());
        assertEquals(1, saved.getIntValue("type"));
    }

    /** The campaign tab's 买赠 list, its running tab once loaded. */
    private RecyclerView runningFromHome() {
        // Opens the campaign screen from the campaign tab and waits for more than one running row,
        // so row 0 is safe to tap.
        PridalorActivity screen = GiftScreens.tapOpens(GiftScreens.campaignTab(backend).findViewById(R.id.view_manzeng), PridalorActivity.class);
        RecyclerView running = screen.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> running.getAdapter() != null && running.getAdapter().getItemCount() > 1);
        return running;
    }

    /** A row's 取消 (confirmed) cancels that campaign (it opened the share board). */
    @Test
    public void aRowsCancelButtonCancelsTheCampaign() {
        GiftScreens.click(GiftScreens.row(runningFromHome(), 0, R.id.btn_cancel));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> backend.store().find("cf_pridalors", "1").getIntValue("is_cancel") == 1);
    }

    /** 删除 tapped on an ended campaign while the lists reload after a cancel deletes the tapped one. */
    @Test
    public void deletingDuringAReloadDeletesTheTappedCampaign() {
        // The scenario: cancelling running row 0 makes the lists reload, and delete is tapped on
        // ended row 0 before that reload finishes.
        PridalorActivity screen = GiftScreens.tapOpens(GiftScreens.campaignTab(backend).findViewById(R.id.view_manzeng), PridalorActivity.class);
        RecyclerView running = tab(screen, 0).getView().findViewById(R.id.recycler_view);
        PridalorListFragment endedTab = tab(screen, 2);
        RecyclerView ended = endedTab.getView().findViewById(R.id.recycler_view);
        GiftScreens.click(GiftScreens.row(running, 0, R.id.btn_cancel));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.click(GiftScreens.row(ended, 0, R.id.btn_delete));
        // The confirmation is held back until the ended tab has reloaded to two entries. This
        // proves the pending delete still targets the row that was tapped.
        GiftScreens.idleUntil(() -> endedTab.maizengs.size() == 2);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> backend.store().find("cf_pridalors", "3") == null);
        // Record "3", the tapped ended one, is removed, while the cancelled record "1" is kept.
        assertNotNull(backend.store().find("cf_pridalors", "1"));
    }

    /** The detail's 赠品 lists the gifts with their goods, its lottery shows the lottery's name. */
    @Test
    public void theDetailShowsItsGiftsAndLottery() {
        com.synovia.telnevik.pridalor.detail.DetailActivity detail = GiftScreens.tapOpens(GiftScreens.row(runningFromHome(), 0, 0),
                com.synovia.telnevik.pridalor.detail.DetailActivity.class);
        android.app.Activity gifts = GiftScreens.tapOpens(detail.findViewById(R.id.layout_gift), com.synovia.telnevik.gift.GiftActivity.class);
        // The gift screen's visible texts must include the gift's goods name.
        assertTrue(start.StartScreens.texts(gifts.getWindow().getDecorView()).contains("婴儿纸尿裤 L码"));
        android.app.Activity lottery = GiftScreens.tapOpens(detail.findViewById(R.id.layout_lottery), com.synovia.telnevik.lottery.select.SelectDetailActivity.class);
        // The lottery detail shows the name of the lottery linked to the campaign.
        assertEquals("开业幸运大转盘", ((TextView) lottery.findViewById(R.id.tv_name)).getText().toString());
    }
}
