/*
 * Exercises the cash-back campaign screens against a local Backend that GiftScreens.start()
 * launches before each test and tearDown stops. The detail and search screens get campaign id "1"
 * and a list type from intent(); type 0 lists buyers and type 1 lists sharers. Loads are
 * asynchronous, so tests read the activities' own fields (mCustomerList, sortField, presenter) and
 * wait with idleUntil. The paging test stops the backend partway and starts a fresh one on the
 * same port to show that a failed page is requested again.
 */
package com.synovia.telnevik.cashback;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.cashback.detail.CustomerDetailActivity;
import com.synovia.telnevik.cashback.detail.SearchCustomerActivity;
import com.synovia.telnevik.cashback.detail.SearchCustomerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CashBackScreensTest {

    /**
     * Reassigned when the paging test restarts the server, so tearDown always stops the current
     * instance.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = GiftScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A campaign's buyers, newest first; the sort menu orders them by how many they bought. */
    @Test
    public void buyersAreListedAndSortedByCount() {
        CustomerDetailActivity detail = GiftScreens.open(CustomerDetailActivity.class, intent(CustomerDetailActivity.class, 0));
        // Waits for the first load to bring the two seeded buyers of campaign 1.
        GiftScreens.idleUntil(() -> detail.mCustomerList != null && detail.mCustomerList.size() == 2);
        assertEquals("张女士", detail.mCustomerList.get(0).getNickName());

        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        // The toolbar menu is filled in after the first layout, so the test waits for the sort
        // item before invoking it.
        GiftScreens.idleUntil(() -> toolbar.getMenu().findItem(R.id.menu_sort) != null);
        toolbar.getMenu().performIdentifierAction(R.id.menu_sort, 0);
        // Sorting reloads the list, so the test waits both for sortField to become "num" and for
        // the first row to change to the other buyer.
        GiftScreens.idleUntil(() -> detail.mCustomerList != null && "num".equals(detail.sortField)
                && "李先生".equals(detail.mCustomerList.get(0).getNickName()));
    }

    /** The campaign's sharers are another list. */
    @Test
    public void sharersAreTheirOwnList() {
        CustomerDetailActivity detail = GiftScreens.open(CustomerDetailActivity.class, intent(CustomerDetailActivity.class, 1));
        GiftScreens.idleUntil(() -> detail.mCustomerList != null && detail.mCustomerList.size() == 1);
    }

    /** Buyers are searched by mobile; a number that is not a mobile is refused before sending. */
    @Test
    public void buyersAreSearchedByMobile() {
        SearchCustomerActivity search = GiftScreens.open(SearchCustomerActivity.class, intent(SearchCustomerActivity.class, 0));
        SearchCustomerView view = (SearchCustomerView) search.mPresenter;
        // The listener is called directly with a five-digit number; the screen refuses it with a
        // toast before any request.
        view.queryTextListener.onQueryTextSubmit("12345");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        view.queryTextListener.onQueryTextSubmit("13900000002");
        GiftScreens.idleUntil(() -> search.mCustomerList != null && search.mCustomerList.size() == 1);
        assertEquals("李先生", search.mCustomerList.get(0).getNickName());
    }

    /** A next page of buyers that fails to come (the network dropped) is asked for again on the next swipe. */
    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        addBuyers(backend);
        CustomerDetailActivity detail = GiftScreens.open(CustomerDetailActivity.class, intent(CustomerDetailActivity.class, 0));
        // addBuyers raises campaign 1 to 22 buyers: 20 on the first page and 2 left for the
        // second.
        GiftScreens.idleUntil(() -> detail.mCustomerList != null && detail.mCustomerList.size() == 20);
        android.view.View list = detail.findViewById(R.id.recycler_view);

        // The port is kept so the new backend listens where the app already sends its requests.
        int port = java.net.URI.create(backend.url()).getPort();
        backend.stop();
        // A toast beyond this count after the swipe shows that the page request failed.
        int toasts = ShadowToast.shownToastCount();
        // dy -20000 drags far up, scrolling the list to its end so the next page is requested.
        swipe(list, -20000);
        GiftScreens.idleUntil(() -> ShadowToast.shownToastCount() > toasts);

        // The new backend starts from the seed directory, so the 20 extra buyers are inserted
        // again and the owner is signed in again before the retry.
        backend = Backend.start(port, new java.io.File(Backend.defaultSeedDir()));
        addBuyers(backend);
        store.test.StoreScreens.signIn("owner");
        // A short pull down before swiping up again gives the list a fresh scroll to its end,
        // which makes it request the next page once more.
        swipe(list, 300);
        swipe(list, -20000);
        // 20 + 2 = 22 shows that the retried second page arrived.
        GiftScreens.idleUntil(() -> detail.mCustomerList.size() == 22);
    }

    /** Twenty more buyers of campaign 1: with its two, two pages of twenty. */
    private static void addBuyers(Backend backend) {
        // Each buyer is distinct: user_id 9100 to 9119, mobile 13900001000 to 13900001019,
        // created_at one second apart, each buying 1.
        for (int i = 0; i < 20; i++) {
            com.alibaba.fastjson.JSONObject buyer = new com.alibaba.fastjson.JSONObject();
            buyer.put("store_id", "1");
            buyer.put("shop_id", "1");
            buyer.put("kind", "consume");
            buyer.put("tuan_id", "1");
            buyer.put("user_id", String.valueOf(9100 + i));
            buyer.put("num", 1);
            buyer.put("nick_name", "顾客" + i);
            buyer.put("mobile", "1390000" + (1000 + i));
            buyer.put("created_at", 1564646400 + i);
            backend.store().insert("gl_cashback_customers", buyer);
        }
    }

    /** A finger drawn over the list by dy (less than 0: up, to the list's end), slowly, as a user scrolls. */
    private static void swipe(android.view.View list, int dy) {
        float x = list.getWidth() / 2f;
        // Starts 10 px from the edge the finger moves away from: the bottom for an upward drag,
        // the top for a downward one.
        float y = dy < 0 ? list.getHeight() - 10 : 10;
        long time = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves one second apart, each a tenth of dy. For dy -20000 each step is 2000 px, so
        // the fifth move is at y - 10000.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 1000,
                    android.view.MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        // Lifts at 12 seconds, at the full offset y + dy.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 12000, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        // Lets scroll callbacks and any page request they start run before returning.
        GiftScreens.idle();
    }

    /**
     * detailType picks the list: 0 for buyers, 1 for sharers in these tests; KEY_STRING carries
     * campaign id "1".
     */
    private static Intent intent(Class<?> type, int detailType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("KEY_STRING", "1");
        intent.putExtra("KEY_INTEGER", detailType);
        return intent;
    }

    /** A running campaign is ended from its row's menu (after confirming); the store holds it ended. */
    @Test
    public void aCampaignIsEndedFromTheList() {
        CashBackActivity campaigns = GiftScreens.open(CashBackActivity.class);
        // The first tab page lists all of the store's campaigns, three in the seed.
        app.cashback.CashBackFragment all = ((CashBackView) campaigns.presenter).tabPages.get(0);
        GiftScreens.idleUntil(() -> all.mItems != null && all.mItems.size() == 3);
        android.support.v7.widget.RecyclerView list = all.getView().findViewById(R.id.recycler_view);
        int running = -1;
        // Finds the row of campaign "1". If no row has that id, running stays -1.
        for (int i = 0; i < all.mItems.size(); i++) if ("1".equals(all.mItems.get(i).getId())) running = i;
        android.view.View more = GiftScreens.row(list, running, R.id.view_more);
        GiftScreens.click(more);
        // the row's menu (a support PopupMenu) calls the cancel listener for its cancel item
        CashBackViewHolder holder = (CashBackViewHolder) list.findViewHolderForAdapterPosition(running);
        // The popup's item is not clicked through the UI; the holder's cancel listener is called
        // directly with the row's position.
        holder.cancelListener.onItemClick(more, running);
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // The campaign row is polled until its status becomes 2, which is the status this test
        // expects for an ended campaign.
        GiftScreens.idleUntil(() -> backend.store().find("gl_cashbacks", "1").getIntValue("status") == 2);
    }
}
