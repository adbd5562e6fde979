/*
 * Robolectric checks of several store-owner screens, each run against a backend that setUp starts
 * and tearDown stops, with the owner signed in before every test. Each test builds an activity
 * through its lifecycle, then polls with StoreScreens.idleUntil until asynchronous loading has
 * filled the screen's public fields or changed the backend's records. It then asserts on views,
 * toasts and stored rows. Side effects such as deletions, reminder flags and saved codes are
 * checked in the backend, not only on screen. TextViewHolder and find are small lookups the score
 * tests use to read header text and to reach a view inside a dialog.
 */
package com.synovia.telnevik.store;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.store.customer.detail.CustomerDetailActivity;
import com.synovia.telnevik.store.customer.notice.NoticeActivity;
import com.synovia.telnevik.store.employee.ManagerActivity;
import com.synovia.telnevik.store.employee.ScoreView;
import com.synovia.telnevik.store.status.StoreStatusActivity;
import com.synovia.telnevik.store.status.StoreStatusView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.employee.view.EmployeeScoreFragment;
import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreMoreScreensTest {

    /**
     * Set by setUp for each test and stopped in tearDown, so every test talks to the backend it
     * started itself.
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

    @Test
    public void deniedStoreOffersToApplyAgain() {
        // Status 20 with a zero date is expected to show the deny description and the join view.
        // The second screen, built with status 0, must hide that view, so whether the join offer
        // appears depends on the status value.
        Intent intent = new Intent().putExtra("KEY_INTEGER", 20).putExtra("KEY_DATE", 0L);
        StoreStatusActivity status = Robolectric.buildActivity(StoreStatusActivity.class, intent).setup().get();
        StoreStatusView view = (StoreStatusView) status.statusView;
        assertEquals(status.getString(R.string.telnevik_store_action_desc_deny), view.mTvStoreContent.getText().toString());
        assertEquals(View.VISIBLE, view.mViewJoin.getVisibility());

        StoreStatusActivity applying = Robolectric.buildActivity(StoreStatusActivity.class,
                new Intent().putExtra("KEY_INTEGER", 0)).setup().get();
        assertEquals(View.GONE, ((StoreStatusView) applying.statusView).mViewJoin.getVisibility());
    }

    @Test
    public void birthdayNoticeSentMarksTheBabyReminded() {
        // Resets both static fields of AppDirectories before the screen is built, so state left
        // there by an earlier test in the same JVM is not used and the test application serves as
        // the context.
        app.config.AppDirectories.instance = null;
        app.config.AppDirectories.appContext = StoreScreens.app();
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class,
                new Intent().putExtra("KEY_INTEGER", 1)).setup().get();
        // babyList stays null until the asynchronous load delivers it, so the size and flag checks
        // below only run after that.
        StoreScreens.idleUntil(() -> notice.babyList != null);
        assertEquals(2, notice.babyList.size());
        assertEquals(0, notice.babyList.get(0).getRemind());

        // showNoticeCount is called with the first row's index and leaves a dialog open. Clicking
        // that dialog's share option starts the activity captured below.
        notice.showNoticeCount(0);
        String babyId = notice.babyList.get(0).getId();
        // share it on WeChat: the share page sends it through the share stand-in
        StoreScreens.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat));
        Intent share = org.robolectric.Shadows.shadowOf(notice).getNextStartedActivity();
        // The captured intent is replayed into a newly built SocialActivity, and the test relies
        // on giving it window focus to complete the share. The wait then checks the backend
        // record's remind_1 flag, not only the screen's list.
        Robolectric.buildActivity(com.synovia.social.SocialActivity.class, share).setup().get().onWindowFocusChanged(true);
        StoreScreens.idleUntil(() -> backend.store().find("store_babies", babyId).getIntValue("remind_1") == 1);
        assertEquals(1, notice.babyList.get(0).getRemind());

        // After hideEmptyNotices, the wait needs both page 1 and the first baby's flag still at 1,
        // so the list the screen then shows must keep the reminder.
        notice.hideEmptyNotices();
        StoreScreens.idleUntil(() -> notice.page.getCurrentPage() == 1 && notice.babyList.get(0).getRemind() == 1);
    }

    @Test
    public void customerDetailShowsBabiesAndDeletesOne() {
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class,
                new Intent().putExtra("KEY_CUSTOMER_ID", "5001")).setup().get();
        StoreScreens.idleUntil(() -> detail.mCustomerDetail != null);
        assertEquals(2, detail.mCustomerDetail.getBabyInfo().size());
        String babyId = detail.mCustomerDetail.getBabyInfo().get(0).getId();

        // showOrderTotal(0) is expected to delete the first baby. The wait needs the screen's list
        // to shrink from 2 to 1, then the backend record with the saved id must be gone and the
        // success toast shown.
        detail.showOrderTotal(0);
        StoreScreens.idleUntil(() -> detail.mCustomerDetail.getBabyInfo().size() == 1);
        assertNull(backend.store().find("store_babies", babyId));
        assertEquals(detail.getString(R.string.telnevik_delete_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staffScoreShowsTheMonthsSharesAStaffMember() {
        ManagerActivity manager = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        // Index 1 selects the score tab, and the same index reads that fragment straight from
        // manager.fragments.
        manager.onScoreSelected(1);
        EmployeeScoreFragment fragment = (EmployeeScoreFragment) manager.fragments.get(1);
        StoreScreens.idleUntil(() -> fragment.getView() != null);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // The header is read only after the adapter holds more than 2 items, that is, after the
        // list data has arrived.
        StoreScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        TextViewHolder header = new TextViewHolder(fragment.getView());
        // the staff statistics' share records over 2 staff members: 16 + 6 shares and 2 orders today,
        // 6 shares and 1 order yesterday (this month unless today is its first day)
        boolean yesterdayInMonth = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) > 1;
        // Worked values: 16 + 6 + 6 = 28 shares over 2 staff give 14.0, and 2 + 1 = 3 orders over
        // 2 give 1.5. On the first day of a month yesterday falls outside it, leaving 22 / 2 =
        // 11.0 shares and 2 / 2 = 1.0 orders.
        StoreScreens.idleUntil(() -> (yesterdayInMonth ? "14.0" : "11.0").equals(header.text(R.id.tv_statistics_avg_share)));
        assertEquals(yesterdayInMonth ? "1.5" : "1.0", header.text(R.id.tv_statistics_avg_order));
    }

    @Test
    public void pickingAnotherStartMonthReloadsTheShareStatistics() {
        ManagerActivity manager = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        manager.onScoreSelected(1);
        EmployeeScoreFragment fragment = (EmployeeScoreFragment) manager.fragments.get(1);
        StoreScreens.idleUntil(() -> fragment.getView() != null);
        TextViewHolder header = new TextViewHolder(fragment.getView());
        // First waits for a non-empty value other than "0.0", so the later "0.0" can only come
        // from the reload after picking another month, not from the initial state.
        StoreScreens.idleUntil(() -> !"0.0".equals(header.text(R.id.tv_statistics_avg_share))
                && header.text(R.id.tv_statistics_avg_share).length() > 0);
        // January of last year, when no staff member shared anything
        fragment.getView().findViewById(R.id.tv_select_time).performClick();
        // The picker may be a platform or a support-library dialog. Its decor view is searched for
        // the MonthCalendarView, and the positive button is reached through whichever AlertDialog
        // class it is.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.calendar.picker.MonthCalendarView months = find(dialog.getWindow().getDecorView(), app.calendar.picker.MonthCalendarView.class);
        // Setting last year and clicking row 0 of the month grid picks its first month. Confirming
        // with the positive button triggers the reload whose result is awaited at the end.
        months.setYear(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1);
        common.test.Screens.clickRow(months.monthGrid, 0);
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        StoreScreens.idleUntil(() -> "0.0".equals(header.text(R.id.tv_statistics_avg_share)));
    }

    /**
     * Depth-first search that checks root itself first, then each child of a ViewGroup in order.
     * It returns the first view of the given type, or null when none matches; views that are not
     * groups skip the loop.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void qrCodeScreenShowsTheStoresMiniProgramCode() throws Exception {
        com.synovia.telnevik.store.qrcode.QrCodeActivity qr = Robolectric.buildActivity(
                com.synovia.telnevik.store.qrcode.QrCodeActivity.class).setup().get();
        StoreScreens.idleUntil(() -> qr.qrcode != null);
        // Loading is done once qr.qrcode is set. Its URL is then fetched directly, with a 200
        // status expected, to prove the backend serves a real image.
        java.net.HttpURLConnection image = (java.net.HttpURLConnection) new java.net.URL(qr.qrcode.getQrcode()).openConnection();
        assertEquals(200, image.getResponseCode());
        byte[] head = new byte[4];
        assertEquals(4, image.getInputStream().read(head));
        // A PNG file starts with a fixed signature whose bytes 1 to 3 are the ASCII letters PNG.
        // ISO-8859-1 maps each byte to one char, so the comparison is exact.
        assertEquals("PNG", new String(head, 1, 3, "ISO-8859-1"));
        // the same store code again is the same code
        assertEquals(1, backend.store().all("rs_qrcodes").size());
    }

    /**
     * Reads the text of a TextView under a fixed root by id and returns null when no view has that
     * id. Callers compare with a constant first, so a missing view makes the comparison false.
     */
    private static class TextViewHolder {
        final View root;

        TextViewHolder(View root) {
            this.root = root;
        }

        String text(int id) {
            android.widget.TextView view = root.findViewById(id);
            return view == null ? null : view.getText().toString();
        }
    }
}
