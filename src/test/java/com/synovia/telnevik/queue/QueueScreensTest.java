/*
 * Robolectric tests for the queue, statistics, setting and record screens. Before each test, setUp
 * starts a Backend through FundScreens.start, and tearDown stops it afterwards. Each test opens a
 * real activity through GiftScreens and acts on its widgets or dialogs. It then waits with
 * GiftScreens.idleUntil until the screen shows the backend's answer. Finally it checks the widgets
 * together with the rows the backend keeps in its store, such as cf_queue_codes and
 * cf_queue_settings.
 */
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

    /**
     * Kept per test so tearDown stops the same instance setUp started, and so tests can read and
     * change the backend's stored rows directly.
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
     * Opens the queue screen and blocks until the count label reads two waiting numbers, the sign
     * that the first load has come back; every queue test starts from this loaded state.
     */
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
        // The header reads A001 before any call and A003 after A003 is called, so it follows the
        // latest called number; row 0 of the waiting list is A003, which is backend record "3".
        assertEquals("A001", ((TextView) queue.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("排队人数：2", ((TextView) queue.findViewById(R.id.tv_queue_count)).getText().toString());
        RecyclerView list = queue.findViewById(R.id.recycler_view);
        assertEquals("A003", ((TextView) GiftScreens.row(list, 0, R.id.tv_code)).getText().toString());

        GiftScreens.click(GiftScreens.row(list, 0, R.id.btn_call));
        // The worker dialog appears asynchronously, so the test waits until it is showing before
        // reading its list.
        GiftScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView workers = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the item at position 1, the second worker, whose name later appears as
        // service_staff_name on the served record.
        workers.performItemClick(workers.getChildAt(1), 1, 1);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The count falling from 2 to 1 shows the call reached the backend and the list was
        // reloaded.
        GiftScreens.idleUntil(() -> "排队人数：1".equals(((TextView) queue.findViewById(R.id.tv_queue_count)).getText().toString()));

        JSONObject code = backend.store().find("cf_queue_codes", "3");
        // Status 1 marks the number as called; the refusal test shows 0 for a waiting number and
        // the cancel test shows 2 for a cancelled one.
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
        // The toast comes straight from the positive press with no worker picked, so no wait is
        // needed, and the dialog stays open so a worker can still be chosen.
        assertEquals("请选择服务人员", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.store().find("cf_queue_codes", "3").getIntValue("status"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Cancelling a waiting number (the row's overflow menu) asks first, then takes it off. */
    @Test
    public void cancellingANumberTakesItOff() {
        QueueActivity queue = openQueue();
        // The test relies on this call bringing up the cancel confirmation for A004, as the
        // positive press that follows and the status change on record "4" show.
        queue.showQueueCount(1);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(() -> backend.store().find("cf_queue_codes", "4").getIntValue("status") == 2);
        // the toast comes with the answer, after the backend changed the number
        GiftScreens.idleUntil(() -> "已取消排号：A004".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancel only A003 is left in the screen's list.
        assertEquals(1, queue.queue.getCodeList().size());
    }

    /** Switching the queue off is confirmed and kept; the switch shows the new state. */
    @Test
    public void switchingTheQueueOff() {
        QueueActivity queue = openQueue();
        android.support.v7.widget.SwitchCompat status = queue.findViewById(R.id.switch_status);
        assertTrue(status.isChecked());
        // Unchecking the switch asks for confirmation instead of saving at once; the positive
        // press below confirms it.
        status.setChecked(false);
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Status 0 on settings record "1" means the queue is closed; the switch text changes only
        // once the answer is back.
        GiftScreens.idleUntil(() -> backend.store().find("cf_queue_settings", "1").getIntValue("status") == 0);
        GiftScreens.idleUntil(() -> "排队已关闭".equals(status.getText().toString()));
    }

    /** Today's statistics: numbers served by service and by worker. */
    @Test
    public void todaysStatistics() {
        StatisticsActivity statistics = GiftScreens.open(StatisticsActivity.class);
        RecyclerView staff = statistics.findViewById(R.id.recycler_view);
        // Waits until the adapter holds more than one row, which marks the loaded statistics.
        GiftScreens.idleUntil(() -> staff.getAdapter() != null && staff.getAdapter().getItemCount() > 1);
        assertEquals("王师傅", ((TextView) GiftScreens.row(staff, 0, R.id.tv_queue_name)).getText().toString());
        assertEquals("1", ((TextView) GiftScreens.row(staff, 0, R.id.tv_queue_service_num)).getText().toString());
    }

    /** The statistics' chart marks the fewest and the most numbers one service served today. */
    @Test
    public void theChartMarksTheFewestAndTheMostServed() {
        // Marking codes 3 and 4 as called in the store before the screen opens gives today's
        // counts that the chart checks rely on: one service at 1 and one at 2.
        backend.store().find("cf_queue_codes", "3").put("status", 1);
        backend.store().find("cf_queue_codes", "4").put("status", 1);
        StatisticsActivity statistics = GiftScreens.open(StatisticsActivity.class);
        lecho.lib.hellocharts.view.ColumnChartView chart = statistics.findViewById(R.id.column_chart_view);
        GiftScreens.idleUntil(() -> chart.getColumnChartData().getColumns().size() == 2);
        // The Y-axis labels at indexes 1 and 2 are the fewest and the most, 1 and 2; the label at
        // index 0 is not checked.
        java.util.List<lecho.lib.hellocharts.model.AxisValue> marks = chart.getColumnChartData().getAxisYLeft().getValues();
        assertEquals("1", new String(marks.get(1).getLabelAsChars()));
        assertEquals("2", new String(marks.get(2).getLabelAsChars()));
    }

    /** A setting without any service is refused by the backend; nothing is saved. */
    @Test
    public void aSettingNeedsAService() {
        // A Setting whose service and worker lists are both empty, handed to the screen under
        // KEY_OBJECT.
        com.synovia.telnevik.queue.entity.Setting empty = new com.synovia.telnevik.queue.entity.Setting();
        empty.setServiceList(new java.util.ArrayList<>());
        empty.setWorkerList(new java.util.ArrayList<>());
        android.content.Intent intent = new android.content.Intent(store.test.StoreScreens.app(), SettingActivity.class).putExtra("KEY_OBJECT", empty);
        SettingActivity setting = GiftScreens.open(SettingActivity.class, intent);
        // In this test, setEnabled(false) is what sends the setting, and the backend's refusal
        // comes back as the toast.
        setting.setEnabled(false);
        GiftScreens.idleUntil(() -> "请至少添加一个服务项目".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The stored setting still holds its two seeded services, so the refused request changed
        // nothing, and the screen stays open.
        assertEquals(2, backend.store().find("cf_queue_settings", "1").getJSONArray("services").size());
        org.junit.Assert.assertFalse(setting.isFinishing());
    }

    /** The statistics' worker opens today's records of that worker; without one, all of today's. */
    @Test
    public void todaysRecords() {
        RecordActivity all = GiftScreens.open(RecordActivity.class);
        // records stays null until the load answers, so waiting for it to be non-null waits for
        // the request to finish.
        GiftScreens.idleUntil(() -> all.records != null);
        assertEquals(2, all.records.size());

        // KEY_STRING carries a worker id; with "1" only that worker's record, A001, comes back,
        // against two records for the whole day.
        android.content.Intent intent = new android.content.Intent(store.test.StoreScreens.app(), RecordActivity.class).putExtra("KEY_STRING", "1");
        RecordActivity worker = GiftScreens.open(RecordActivity.class, intent);
        GiftScreens.idleUntil(() -> worker.records != null);
        assertEquals(1, worker.records.size());
        assertEquals("A001", worker.records.get(0).getCode());
    }
}
