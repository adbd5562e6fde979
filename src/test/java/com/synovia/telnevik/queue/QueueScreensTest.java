package com.synovia.telnevik.queue;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import fund.test.FundScreens;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QueueScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = FundScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private QueueActivity openQueue() {
        QueueActivity queue = GiftScreens.open(QueueActivity.class);
        RecyclerView list = queue.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> "排队人数：2".equals(((TextView) queue.findViewById(R.id.tv_queue_count)).getText().toString()));
        return queue;
    }

    /** The queue shows the store's waiting numbers; calling one with a chosen worker serves it. */
    @Test
    public void callingANumberServesItByTheChosenWorker() {
        QueueActivity queue = openQueue();
        assertEquals("A001", ((TextView) queue.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("排队人数：2", ((TextView) queue.findViewById(R.id.tv_queue_count)).getText().toString());
        RecyclerView list = queue.findViewById(R.id.recycler_view);
        assertEquals("A003", ((TextView) GiftScreens.row(list, 0, R.id.tv_code)).getText().toString());

        GiftScreens.click(GiftScreens.row(list, 0, R.id.btn_call));
        GiftScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView workers = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        workers.performItemClick(workers.getChildAt(1), 1, 1);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> "排队人数：1".equals(((TextView) queue.findViewById(R.id.tv_queue_count)).getText().toString()));

        JSONObject code = backend.store().find("cf_queue_codes", "3");
        assertEquals(1, code.getIntValue("status"));
        assertEquals("李师傅", code.getString("service_staff_name"));
        assertEquals("已叫号：A003", ShadowToast.getTextOfLatestToast());
        GiftScreens.idleUntil(() -> "A003".equals(((TextView) queue.findViewById(R.id.tv_code)).getText().toString()));
    }

    /** With workers on, confirming without choosing one only shows a tip; nothing is sent. */
    @Test
    public void callingWithoutAWorkerIsRefused() {
        QueueActivity queue = openQueue();
        RecyclerView list = queue.findViewById(R.id.recycler_view);
        GiftScreens.click(GiftScreens.row(list, 0, R.id.btn_call));
        GiftScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("请选择服务人员", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.store().find("cf_queue_codes", "3").getIntValue("status"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
