/*
 * Drives the reservation and potential-customer screens against a fresh local backend per test,
 * signed in as owner. Their lists live in fragments, some nested inside other fragments.
 * `fragments` walks the whole fragment tree and `fragment` picks the first one of a type that
 * passes a test, so each tab's list can be reached by its type or date rather than by position.
 * Tests then act on rows, dialog items and menu entries and wait with `ManagerScreens.idleUntil`
 * for the asynchronous loads. They check what the screens show, which screen each action starts,
 * and what was written to the backend's reservation tables.
 */
package com.calderio.mother.manager.promotion;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.order.virtual.reservation.OrderReservationActivity;
import com.calderio.mother.manager.promotion.customer.issue.coupon.IssueCouponActivity;
import com.calderio.mother.manager.promotion.customer.protential.ProtentialCustomerActivity;
import com.calderio.mother.manager.promotion.customer.protential.list.CustomerListFragment;
import com.calderio.mother.manager.promotion.entity.ReservationService;
import com.calderio.mother.manager.promotion.reservation.StoreReservationActivity;
import com.calderio.mother.manager.promotion.reservation.card.CardTab;
import com.calderio.mother.manager.promotion.reservation.comment.ReservationCommentActivity;
import com.calderio.mother.manager.promotion.reservation.customer.DateRangeTab;
import com.calderio.mother.manager.promotion.reservation.detail.ReservationDetailActivity;
import com.calderio.mother.manager.promotion.reservation.publish.ReservationPublishActivity;
import com.calderio.mother.manager.promotion.reservation.schedule.ReservationScheduleActivity;
import com.calderio.mother.manager.promotion.reservation.schedule.list.ScheduleListFragment;
import com.calderio.mother.manager.promotion.reservation.search.ReservationSearchActivity;
import com.calderio.mother.manager.promotion.reservation.search.result.CustomerSearchFragment;
import com.calderio.mother.manager.promotion.reservation.service.ServiceStatusFilter;
import com.calderio.mother.manager.test.ManagerScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReservationScreensTest {

    /**
     * Backend started per test; its store is read to check saved changes.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ManagerScreens.start();
        ManagerScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Every fragment of the manager and the fragments they hold. */
    private static List<Fragment> fragments(FragmentManager manager) {
        // Depth-first: each fragment is added before its children, so a parent wins over a child
        // of the same type in `fragment`.
        List<Fragment> out = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            // The manager's list can contain null entries, which are skipped.
            if (fragment == null) continue;
            out.add(fragment);
            // Only a fragment with a host is asked for its child manager, since a detached
            // fragment cannot supply one.
            if (fragment.getHost() != null) out.addAll(fragments(fragment.getChildFragmentManager()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(Activity screen, Class<T> type, java.util.function.Predicate<T> which) {
        for (Fragment fragment : fragments(((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager())) {
            // `isInstance` is checked before either cast, so the predicate only ever receives the
            // requested type.
            if (type.isInstance(fragment) && which.test((T) fragment)) return (T) fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /** Rows of a list (the load-more footer left out). */
    private static int rows(RecyclerView list) {
        // Assumes one footer item is always counted, so an empty list gives 0.
        return list.getAdapter().getItemCount() - 1;
    }

    /**
     * Matches on the `tv_name` text, binding rows one at a time until a name matches.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < rows(list); i++) {
            View row = ManagerScreens.row(list, i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void potentialCustomersOfTheMonthAreGivenACoupon() {
        ProtentialCustomerActivity screen = ManagerScreens.open("/app/promotion/protential/customer", ProtentialCustomerActivity.class);
        // Potential-customer tabs are told apart by `getType`: 1 and 6 here.
        RecyclerView viewedShop = list(fragment(screen, CustomerListFragment.class, f -> f.getType() == 1));
        ManagerScreens.idleUntil(() -> rows(viewedShop) == 2);
        RecyclerView unusedCoupon = list(fragment(screen, CustomerListFragment.class, f -> f.getType() == 6));
        // The type 6 tab is expected to stay empty.
        ManagerScreens.idleUntil(() -> rows(unusedCoupon) == 0);

        ManagerScreens.click(rowNamed(viewedShop, "李妈妈").findViewById(R.id.btn_issue_coupon));
        IssueCouponActivity give = ManagerScreens.started(screen, IssueCouponActivity.class);
        // The issue button passes the customer's id to the customer-side coupon screen.
        assertEquals("5001", give.getIntent().getStringExtra("KEY_USER_ID"));
    }

    @Test
    public void todaysReservationsShowOnTheirDay() {
        StoreReservationActivity screen = ManagerScreens.open("/app/promotion/storereservation", StoreReservationActivity.class);
        // `LocalDate.toString` gives ISO `yyyy-MM-dd`, the form each date tab reports from
        // `getStart`.
        String today = LocalDate.now().toString();
        RecyclerView todays = list(fragment(screen, DateRangeTab.class, f -> today.equals(f.getStart())));
        ManagerScreens.idleUntil(() -> rows(todays) == 2);
        RecyclerView tomorrows = list(fragment(screen, DateRangeTab.class, f -> LocalDate.now().plusDays(1).toString().equals(f.getStart())));
        ManagerScreens.idleUntil(() -> rows(tomorrows) == 1);
        TextView service = ManagerScreens.row(tomorrows, 0).findViewById(R.id.tv_service_name);
        assertEquals("产后修复", service.getText().toString());
    }

    @Test
    public void serviceIsTakenOffAndItsScheduleShowsWhoReserved() {
        StoreReservationActivity screen = ManagerScreens.open("/app/promotion/storereservation", StoreReservationActivity.class);
        ManagerScreens.click(screen.findViewById(R.id.view_service_tab));
        // Status -1 picks the tab listing services of every status.
        ServiceStatusFilter all = fragment(screen, ServiceStatusFilter.class, f -> f.getStatus() == -1);
        ManagerScreens.idleUntil(() -> rows(list(all)) == 3);

        rowNamed(list(all), "产后修复").performClick();
        // Item 2 of the row's dialog takes the service off, and the store then shows status 0 for
        // service 3.
        ManagerScreens.pressDialogItem(2);
        ManagerScreens.idleUntil(() -> backend.store().find("store_reservation_services", "3").getIntValue("status") == 0);

        rowNamed(list(all), "婴儿游泳").performClick();
        // Item 0 of the same dialog opens the service's schedule.
        ManagerScreens.pressDialogItem(0);
        ReservationScheduleActivity schedule = ManagerScreens.started(screen, ReservationScheduleActivity.class);
        // The schedule adds its day fragments after it starts, so the test waits until any exist
        // before searching them.
        ManagerScreens.idleUntil(() -> !fragments(schedule.getSupportFragmentManager()).isEmpty());
        ScheduleListFragment today = fragment(schedule, ScheduleListFragment.class, f -> LocalDate.now().toString().equals(f.getDate()));
        RecyclerView slots = today.getView().findViewById(R.id.recycler_view);
        // The slot list has no footer, so its raw count is compared: three slots today.
        assertEquals(3, slots.getAdapter().getItemCount());
        View tenOClock = ManagerScreens.row(slots, 0);
        assertEquals("已约2 / 共2", ((TextView) tenOClock.findViewById(R.id.tv_count)).getText().toString());
        tenOClock.performClick();
        // Tapping a slot shows a dialog fragment in the day fragment's child manager; its view is
        // created later, hence the second wait.
        ManagerScreens.idleUntil(() -> today.getChildFragmentManager().getFragments().size() == 1);
        DialogFragment dialog = (DialogFragment) today.getChildFragmentManager().getFragments().get(0);
        ManagerScreens.idleUntil(() -> dialog.getView() != null);
        RecyclerView customers = dialog.getView().findViewById(R.id.recycler_customerlist);
        assertEquals(2, customers.getAdapter().getItemCount());
    }

    @Test
    public void serviceCommentsShowUnderItsRating() {
        // The comment screen takes the whole service object in its intent, so only id and name are
        // set here.
        ReservationService service = new ReservationService();
        service.setId("1");
        service.setName("婴儿游泳");
        Intent intent = new Intent().putExtra("KEY_RESERVATION_ENTITY", service);
        intent.setClassName(ManagerScreens.app(), ReservationCommentActivity.class.getName());
        ReservationCommentActivity comments = Robolectric.buildActivity(ReservationCommentActivity.class, intent).setup().get();
        RecyclerView list = comments.findViewById(R.id.recycler_view);
        // The first row is a rating header and the rest are comments, so three rows past the
        // footer mean a header and two comments.
        ManagerScreens.idleUntil(() -> list.getAdapter().getItemCount() - 1 == 3);
        // The header's rating text starts empty, so the test waits for it before comparing.
        ManagerScreens.idleUntil(() -> ((TextView) ManagerScreens.row(list, 0).findViewById(R.id.tv_rating)).getText().length() > 0);
        assertEquals("平均4.5分 · 共2条评价", ((TextView) ManagerScreens.row(list, 0).findViewById(R.id.tv_rating)).getText().toString());
        assertEquals("店铺回复：谢谢支持", ((TextView) ManagerScreens.row(list, 1).findViewById(R.id.tv_reply)).getText().toString());
    }

    @Test
    public void cardsAreTakenOffSaleAndOpenTheirOrdersAndServices() {
        StoreReservationActivity screen = ManagerScreens.open("/app/promotion/storereservation", StoreReservationActivity.class);
        ManagerScreens.click(screen.findViewById(R.id.view_reservation_tab));
        // Card tab type 0 lists every card.
        CardTab all = fragment(screen, CardTab.class, f -> f.getType() == 0);
        ManagerScreens.idleUntil(() -> rows(list(all)) == 2);
        View swim = rowNamed(list(all), "宝宝游泳10次卡");
        assertEquals("已售1张", ((TextView) swim.findViewById(R.id.tv_sold)).getText().toString());

        ManagerScreens.click(swim.findViewById(R.id.btn_card_action));
        // The card's action button takes card 601 off sale, with status 0 in the store and no
        // confirming dialog.
        ManagerScreens.idleUntil(() -> backend.store().find("store_reservation_cards", "601").getIntValue("status") == 0);

        rowNamed(list(all), "宝宝游泳10次卡").performClick();
        // Item 1 of the card's dialog opens its detail with the two services it covers, again a
        // list without a footer.
        ManagerScreens.pressDialogItem(1);
        ReservationDetailActivity detail = ManagerScreens.started(screen, ReservationDetailActivity.class);
        RecyclerView services = detail.findViewById(R.id.recycler_view);
        assertEquals(2, services.getAdapter().getItemCount());

        rowNamed(list(all), "宝宝游泳10次卡").performClick();
        // Item 0 opens the card's orders, passing its id 601.
        ManagerScreens.pressDialogItem(0);
        OrderReservationActivity orders = ManagerScreens.started(screen, OrderReservationActivity.class);
        assertEquals("601", orders.getIntent().getStringExtra("KEY_RESERVATION_ITEM_ID"));
    }

    @Test
    public void publishedServiceNeedsANameAndIsOnOffer() {
        ReservationPublishActivity publish = ManagerScreens.open("/app/promotion/storereservation/publish", ReservationPublishActivity.class);
        ManagerScreens.menu(publish, R.id.menu_save);
        // Saving without a name sets an error on the name field.
        assertNotNull(((EditText) publish.findViewById(R.id.et_publish_name)).getError());

        ((EditText) publish.findViewById(R.id.et_publish_name)).setText("宝宝理发");
        ((EditText) publish.findViewById(R.id.et_publish_price)).setText("38.5");
        ((EditText) publish.findViewById(R.id.et_publish_duration)).setText("20");
        ManagerScreens.menu(publish, R.id.menu_save);
        ManagerScreens.idleUntil(publish::isFinishing);
        JSONObject stored = null;
        for (JSONObject service : backend.store().all("store_reservation_services")) {
            if ("宝宝理发".equals(service.getString("name"))) stored = service;
        }
        // Price is stored in hundredths: 38.5 becomes 3850, and a new service starts on offer with
        // status 1.
        assertEquals(3850, stored.getIntValue("price"));
        assertEquals(1, stored.getIntValue("status"));

        ReservationPublishActivity card = ManagerScreens.open("/app/promotion/storereservation/publish", ReservationPublishActivity.class);
        ((RadioButton) card.findViewById(R.id.rb_publish_card)).setChecked(true);
        ((EditText) card.findViewById(R.id.et_publish_name)).setText("理发5次卡");
        ((EditText) card.findViewById(R.id.et_publish_price)).setText("150");
        ManagerScreens.menu(card, R.id.menu_save);
        // A card needs its times; without them the save is refused and the screen stays open.
        assertFalse(card.isFinishing());
        ((EditText) card.findViewById(R.id.et_publish_times)).setText("5");
        ManagerScreens.menu(card, R.id.menu_save);
        ManagerScreens.idleUntil(card::isFinishing);
        // The stored cards grow by one, to four.
        assertEquals(4, backend.store().all("store_reservation_cards").size());
    }

    @Test
    public void searchFindsACustomersReservations() {
        ReservationSearchActivity search = ManagerScreens.open("/app/promotion/storereservation/search", ReservationSearchActivity.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("王女士", true);
        CustomerSearchFragment customers = fragment(search, CustomerSearchFragment.class, f -> true);
        // The result fragment's adapter is set only once results arrive, so it is checked for null
        // before rows are counted.
        ManagerScreens.idleUntil(() -> list(customers).getAdapter() != null && rows(list(customers)) == 2);
        assertTrue(search.findViewById(R.id.fl_search_result).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTurnedSearchScreenShowsOneHistoryAndThreeResultLists() {
        // `recreate` rebuilds the activity as a configuration change would, with its fragments
        // restored.
        ActivityController<ReservationSearchActivity> controller = Robolectric.buildActivity(ReservationSearchActivity.class).setup();
        controller.recreate();
        ManagerScreens.idleUntil(() -> true);

        ReservationSearchActivity search = controller.get();
        // One history view and three result lists after recreation mean the fragments restored
        // from saved state were not added a second time.
        assertEquals(1, ((ViewGroup) search.findViewById(R.id.fl_search_history)).getChildCount());
        assertEquals(3, ((ViewGroup) search.findViewById(R.id.fl_search_result)).getChildCount());
    }
}
