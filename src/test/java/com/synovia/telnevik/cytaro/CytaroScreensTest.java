/*
 * Drives the live-broadcast screens (platform events, event confirming, cover pictures, materials,
 * boards and publishing) through Robolectric against a fake backend signed in as "owner". Before
 * each test the ARouter group for cytarotest is loaded into ARouter's route map, so route-based
 * navigation inside these screens can resolve. The helpers boards and rows find a board tab's list
 * and count only its data rows; pickTime and collect work the time-picker dialog by its number
 * wheels. Tests check the tables cr_platform_lives and cr_live_boards or the screens' text,
 * relying on seeded events "1" and "2" and boards "2" and "3".
 */
package com.synovia.telnevik.cytaro;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.synovia.telnevik.cytaro.platform.detail.activity.TobeConfirmedActivity;
import com.synovia.telnevik.cytaro.platform.list.ListActivity;
import com.synovia.telnevik.cytaro.platform.material.MaterialActivity;
import com.synovia.telnevik.cytaro.publish.cover.CoverPicActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gift.test.GiftScreens;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CytaroScreensTest {

    /**
     * Fake backend for the current test, read directly to check confirmations and new boards.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        // Signing in comes after the backend starts, since the screens' requests need a signed-in
        // store.
        StoreScreens.signIn("owner");
        loadRoutes();
    }

    /** Puts the part's test routes straight into ARouter's route map (as the gift tests do). */
    @SuppressWarnings("unchecked")
    static void loadRoutes() throws ReflectiveOperationException {
        // Warehouse keeps ARouter's route table in a non-public static field named "routes", so
        // reflection reaches it.
        java.lang.reflect.Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        // get(null) reads the static map; loadInto adds the cytarotest group's route entries to
        // it.
        new com.alibaba.android.arouter.routes.ARouter$$Group$$cytarotest().loadInto((java.util.Map<String, com.alibaba.android.arouter.facade.model.RouteMeta>) routes.get(null));
    }

    /** The list page of the board tab (0 in review, 1 passed, 2 refused). */
    static RecyclerView boards(CytaRoActivity activity, int tab) {
        // The presenter is cast to CytaRoView to reach its tab fragments; the fragment's view must
        // already exist or getView returns null.
        return ((CytaRoView) activity.mPresenter).mFragments.get(tab).getView().findViewById(R.id.recycler_view);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The rows the list shows from the backend (the load-more footer left out). */
    static int rows(RecyclerView list) {
        // -1 before an adapter is set keeps comparisons such as == 2 false, so idleUntil goes on
        // waiting instead of failing.
        if (list.getAdapter() == null) return -1;
        SwipeRecyclerView swipe = (SwipeRecyclerView) list;
        // Example: an adapter count of 3 with 0 headers and 1 load-more footer gives 2 data rows;
        // the cast requires a SwipeRecyclerView.
        return list.getAdapter().getItemCount() - swipe.getHeaderCount() - swipe.getFooterCount();
    }

    /** The platform's live events are listed by name. */
    @Test
    public void platformEventsAreListed() {
        ListActivity platform = GiftScreens.open(ListActivity.class);
        RecyclerView list = platform.findViewById(R.id.recycler_view);
        // The backend's seeded platform events are two, and the first is listed first.
        GiftScreens.idleUntil(() -> rows(list) == 2);
        assertEquals("平台母婴节直播", ((TextView) GiftScreens.row(list, 0, R.id.tv_name)).getText().toString());
    }

    /** Taking part in an open event: its detail shows, confirming enters the store in the backend. */
    @Test
    public void confirmingAnOpenEventEntersTheStore() {
        Intent intent = new Intent(StoreScreens.app(), TobeConfirmedActivity.class);
        // "KEY_STRING" carries the event id; event "1" is still open.
        intent.putExtra("KEY_STRING", "1");
        TobeConfirmedActivity detail = GiftScreens.open(TobeConfirmedActivity.class, intent);
        // The detail loads asynchronously, so the wait is on its name being shown.
        GiftScreens.idleUntil(() -> "平台母婴节直播".equals(((TextView) detail.findViewById(R.id.tv_activity_name)).getText().toString()));

        GiftScreens.click(detail.findViewById(R.id.btn_confirm));
        // Confirming asks first; the positive button accepts.
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        GiftScreens.idleUntil(detail::isFinishing);
        // Entering the event appends the store id "1" to the event's confirmed_stores array.
        assertTrue(backend.store().find("cr_platform_lives", "1").getJSONArray("confirmed_stores").contains("1"));
    }

    /** An event that has ended is refused by the backend; the screen stays with the reason. */
    @Test
    public void anEndedEventIsRefused() {
        Intent intent = new Intent(StoreScreens.app(), TobeConfirmedActivity.class);
        // Event "2" has ended, so the backend refuses it.
        intent.putExtra("KEY_STRING", "2");
        TobeConfirmedActivity detail = GiftScreens.open(TobeConfirmedActivity.class, intent);
        GiftScreens.idleUntil(() -> "平台开学季直播".equals(((TextView) detail.findViewById(R.id.tv_activity_name)).getText().toString()));

        GiftScreens.click(detail.findViewById(R.id.btn_confirm));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The refusal reason reaches the screen as a toast carrying the backend's message.
        GiftScreens.idleUntil(() -> "活动已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }

    /** The cover picker lists the backend's pictures of the asked kind (3: room covers); one is picked. */
    @Test
    public void coverPicturesOfOneKindAreListed() {
        Intent intent = new Intent(StoreScreens.app(), CoverPicActivity.class);
        // "KEY_INTEGER" selects the picture kind; 3 is room covers, of which the backend has two.
        intent.putExtra("KEY_INTEGER", 3);
        CoverPicActivity covers = GiftScreens.open(CoverPicActivity.class, intent);
        RecyclerView list = covers.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> rows(list) == 2);

        // tapping one hands its address back to the cover screen
        GiftScreens.click(GiftScreens.row(list, 1, 0));
        // Read without idling, so picking a picture finishes the screen at once.
        assertTrue(covers.isFinishing());
        // The address is absolute under the fake backend's base url, and is returned under
        // "KEY_STRING".
        assertEquals(backend.url() + "/images/cover_room2.jpg",
                org.robolectric.Shadows.shadowOf(covers).getResultIntent().getStringExtra("KEY_STRING"));
    }

    /** A platform event's materials are listed for saving and sharing. */
    @Test
    public void anEventsMaterialsAreListed() {
        Intent intent = new Intent(StoreScreens.app(), MaterialActivity.class);
        intent.putExtra("KEY_STRING", "1");
        MaterialActivity materials = GiftScreens.open(MaterialActivity.class, intent);
        RecyclerView list = materials.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> rows(list) == 2);
        assertEquals("母婴节海报", ((TextView) GiftScreens.row(list, 0, R.id.tv_material)).getText().toString());
    }

    /** The board list opens on the passed boards; adding one opens the publish page with the slots left. */
    @Test
    public void addingABoardOpensThePublishPageWithTheSlotsLeft() {
        CytaRoActivity activity = GiftScreens.open(CytaRoActivity.class);
        // Tab 1 is the passed boards, of which the backend holds one.
        RecyclerView passed = boards(activity, 1);
        GiftScreens.idleUntil(() -> rows(passed) == 1);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        GiftScreens.click(toolbar.findViewById(R.id.menu_add_activity));
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the started intent, so it is kept in an array the lambda
        // may write to.
        GiftScreens.idleUntil(() -> (started[0] = org.robolectric.Shadows.shadowOf(StoreScreens.app()).getNextStartedActivity()) != null);
        assertEquals(com.synovia.telnevik.cytaro.publish.PublishFirstStepActivity.class.getName(), started[0].getComponent().getClassName());
        // "KEY_INTEGER" carries how many board slots remain, 3 with the seeded boards.
        assertEquals(3, started[0].getIntExtra("KEY_INTEGER", 0));
    }

    /** With every slot taken the board list says so and opens nothing. */
    @Test
    public void noBoardIsAddedWithoutSlotsLeft() {
        // Three copies of board "2" fill every remaining slot.
        for (int i = 0; i < 3; i++) {
            // clone returns Object, hence the cast; the copy is edited without touching the stored
            // board.
            com.alibaba.fastjson.JSONObject board = (com.alibaba.fastjson.JSONObject) backend.store().find("cr_live_boards", "2").clone();
            // Removing the id lets the insert give each copy a new one instead of clashing with
            // board "2".
            board.remove("id");
            backend.store().insert("cr_live_boards", board);
        }
        CytaRoActivity activity = GiftScreens.open(CytaRoActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        GiftScreens.click(toolbar.findViewById(R.id.menu_add_activity));
        // The refusal is the string resource for the board limit, shown as a toast.
        GiftScreens.idleUntil(() -> activity.getString(R.string.telnevik_apply_live_broad_max_num_limit).equals(ShadowToast.getTextOfLatestToast()));
        // No started activity left in the queue shows that the publish page was not opened.
        assertEquals(null, org.robolectric.Shadows.shadowOf(StoreScreens.app()).getNextStartedActivity());
    }

    /** A confirmed event's data tab shows its figures from the backend. */
    @Test
    public void aConfirmedEventShowsItsFigures() {
        Intent intent = new Intent(StoreScreens.app(), com.synovia.telnevik.cytaro.platform.detail.ConfiremedEventDetailActivity.class);
        intent.putExtra("KEY_STRING", "2");
        android.app.Activity detail = GiftScreens.open(com.synovia.telnevik.cytaro.platform.detail.ConfiremedEventDetailActivity.class, intent);
        // The data tab fills asynchronously; once the order count shows 30, the sales figure is
        // already set.
        GiftScreens.idleUntil(() -> "30".equals(((TextView) detail.findViewById(R.id.tv_order_num)).getText().toString()));
        assertEquals("3560.00", ((TextView) detail.findViewById(R.id.tv_sales)).getText().toString());
    }

    /** A board's goods are listed from the backend. */
    @Test
    public void aBoardsGoodsAreListed() {
        Intent intent = new Intent(StoreScreens.app(), com.synovia.telnevik.cytaro.detail.goods.GoodsActivity.class);
        intent.putExtra("KEY_STRING", "1");
        android.app.Activity goods = GiftScreens.open(com.synovia.telnevik.cytaro.detail.goods.GoodsActivity.class, intent);
        RecyclerView list = goods.findViewById(R.id.recycler_view);
        GiftScreens.idleUntil(() -> rows(list) == 2);
    }

    /** Picks a time on the time picker's wheels (year, month, day, hour, minute) and confirms it. */
    static void pickTime(int yearsAhead, int hour) {
        // The picker dialog opened by the preceding click is the latest dialog.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        // The wheels are gathered in view-tree order, which is taken to be year, month, day, hour,
        // minute.
        collect(dialog.getWindow().getDecorView(), wheels);
        // Years are moved relative to the current value so the picked time lies ahead; month and
        // day are left as the dialog shows them.
        wheels.get(0).setValue(wheels.get(0).getValue() + yearsAhead);
        wheels.get(3).setValue(hour);
        // The minute is set to 0, so two picks differ only by the hours given.
        wheels.get(4).setValue(0);
        // The dialog's confirm button hands the picked time to the screen.
        GiftScreens.click(dialog.findViewById(R.id.btnSubmit));
    }

    static void collect(android.view.View view, java.util.List<android.widget.NumberPicker> out) {
        // Depth-first walk: a NumberPicker is collected and not searched further; other view
        // groups are searched child by child in order.
        if (view instanceof android.widget.NumberPicker) out.add((android.widget.NumberPicker) view);
        else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Applying again for a refused board: its pictures and goods carry over; with times picked it is sent for review. */
    @Test
    public void aRefusedBoardIsAppliedForAgain() {
        Intent intent = new Intent(StoreScreens.app(), com.synovia.telnevik.cytaro.publish.PublishActivity.class);
        // Refused board "3" is passed in as the entity, so its pictures and goods fill the publish
        // page.
        intent.putExtra("KEY_DATA", com.alibaba.fastjson.JSON.parseObject(backend.store().find("cr_live_boards", "3").toJSONString(), CytaRo.class));
        // Slots left, as the board list would pass them.
        intent.putExtra("KEY_INTEGER", 3);
        com.synovia.telnevik.cytaro.publish.PublishActivity publish = GiftScreens.open(com.synovia.telnevik.cytaro.publish.PublishActivity.class, intent);
        ((TextView) publish.findViewById(R.id.edt_title)).setText("保温杯清仓直播第二场");

        GiftScreens.click(publish.findViewById(R.id.layout_start_time));
        // Start: one year ahead at 10:00; the end below is at 12:00 on the same wheels' date.
        pickTime(1, 10);
        GiftScreens.click(publish.findViewById(R.id.layout_end_time));
        pickTime(1, 12);
        // Counted before submit so exactly one new board can be checked.
        int before = backend.store().all("cr_live_boards").size();
        GiftScreens.click(publish.findViewById(R.id.btn_submit));
        GiftScreens.idleUntil(publish::isFinishing);

        java.util.List<com.alibaba.fastjson.JSONObject> boards = backend.store().all("cr_live_boards");
        assertEquals(before + 1, boards.size());
        com.alibaba.fastjson.JSONObject board = boards.get(boards.size() - 1);
        assertEquals("保温杯清仓直播第二场", board.getString("name"));
        // Status 0 is the in-review state, the same as tab 0 of the board list.
        assertEquals(0, board.getIntValue("status"));
        // two hours apart, to the minute (the picker has no seconds wheel)
        assertEquals(120, Math.round((board.getLongValue("end_time") - board.getLongValue("start_time")) / 60.0));
    }

    /** A board's detail (from the campaign tab's 直播) opens the board's goods. */
    @Test
    public void aBoardsDetailListsItsGoods() {
        // The board list is reached by tapping the 直播 entry on the campaign tab.
        CytaRoActivity boards = GiftScreens.tapOpens(GiftScreens.campaignTab(backend).findViewById(R.id.view_cytaro), CytaRoActivity.class);
        // Tab 0 holds the boards in review, of which the backend has one.
        SwipeRecyclerView review = (SwipeRecyclerView) boards(boards, 0);
        GiftScreens.idleUntil(() -> rows(review) == 1);
        // The adapter position is offset by the header count, so this is the first data row.
        android.app.Activity detail = GiftScreens.tapOpens(GiftScreens.row(review, review.getHeaderCount(), R.id.btn_check_detail),
                com.synovia.telnevik.cytaro.detail.DetailActivity.class);
        // The goods are listed by the coupon part's goods list screen.
        android.app.Activity goods = GiftScreens.tapOpens(detail.findViewById(R.id.layout_goods), com.synovia.telnevik.coupon.goods.ListPresenter.class);
        GiftScreens.idleUntil(() -> GiftScreens.rowOf(goods.getWindow().getDecorView(), "有机米粉") != null);
    }

    /** A new board (campaign tab, 直播, add): 选择商品 opens the goods picker, and the picked goods come back to the board. */
    @Test
    public void aNewBoardsGoodsArePicked() {
        CytaRoActivity boards = GiftScreens.tapOpens(GiftScreens.campaignTab(backend).findViewById(R.id.view_cytaro), CytaRoActivity.class);
        // The passed tab must finish loading before adding, since the slots left come from the
        // boards.
        GiftScreens.idleUntil(() -> rows(boards(boards, 1)) == 1);
        Toolbar toolbar = boards.findViewById(R.id.toolbar);
        com.synovia.telnevik.cytaro.publish.PublishFirstStepActivity first = GiftScreens.tapOpens(
                toolbar.findViewById(R.id.menu_add_activity), com.synovia.telnevik.cytaro.publish.PublishFirstStepActivity.class);
        ((TextView) first.findViewById(R.id.edt_wechat)).setText("mama_live");
        GiftScreens.click(first.findViewById(R.id.btn_next_step));
        // Submitting the first step opens the publish page.
        com.synovia.telnevik.cytaro.publish.PublishActivity publish = GiftScreens.openedFor(first, com.synovia.telnevik.cytaro.publish.PublishActivity.class);
        GiftScreens.click(publish.findViewById(R.id.layout_goods));
        // The goods area opens the goods picker for a result.
        com.synovia.telnevik.coupon.goods.SelectPresenter picker = GiftScreens.openedFor(publish, com.synovia.telnevik.coupon.goods.SelectPresenter.class);
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // At least three entries must load before a row can be found by name.
        GiftScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        GiftScreens.row(list, 0, 0);
        GiftScreens.click(GiftScreens.rowOf(list, "有机米粉").findViewById(R.id.layout_item));
        GiftScreens.click(picker.findViewById(R.id.btn_submit));
        // The picker's result goes back to the publish page under request code 4.
        GiftScreens.returnResult(picker, publish, 4);
        // The goods summary is the format string filled with the picked count, 1.
        assertEquals(publish.getString(R.string.telnevik_activity_cytaro_type_setting_edit, 1),
                ((TextView) publish.findViewById(R.id.tv_goods)).getText().toString());
    }

    /** The platform tab's live events: the event to confirm opens its page, and confirming enters the store. */
    @Test
    public void anEventToConfirmIsConfirmedFromThePlatformTab() {
        android.app.Activity home = GiftScreens.campaignTab(backend);
        // Selecting the platform radio button loads the platform's campaigns.
        GiftScreens.click(home.findViewById(R.id.rb_platorm));
        // the platform's campaigns show as pictures tagged 平台活动; the fifth is the live events'
        GiftScreens.idleUntil(() -> GiftScreens.rowOf(home.getWindow().getDecorView(), "平台活动") != null);
        // The tagged item's parent is the list that holds the campaign pictures.
        RecyclerView platform = (RecyclerView) GiftScreens.rowOf(home.getWindow().getDecorView(), "平台活动").getParent();
        // Position 4, the fifth picture, opens the live events list.
        ListActivity events = GiftScreens.tapOpens(GiftScreens.row(platform, 4, 0), ListActivity.class);
        GiftScreens.idleUntil(() -> GiftScreens.rowOf(events.getWindow().getDecorView(), "平台母婴节直播") != null);
        TobeConfirmedActivity detail = GiftScreens.tapOpens(GiftScreens.rowOf(events.getWindow().getDecorView(), "平台母婴节直播"), TobeConfirmedActivity.class);
        GiftScreens.click(detail.findViewById(R.id.btn_confirm));
        GiftScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Waiting on the store shows that the confirmation reached the backend.
        GiftScreens.idleUntil(() -> backend.store().find("cr_platform_lives", "1").getJSONArray("confirmed_stores").contains("1"));
    }
}
