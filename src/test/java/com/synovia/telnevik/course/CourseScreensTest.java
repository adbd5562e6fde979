/*
 * Drives the course screens through Robolectric against a fake backend that FundScreens.start()
 * brings up before each test and that is stopped after it. Each test opens a screen with
 * GiftScreens, waits with idleUntil for its asynchronous loads, then checks either the screen's
 * fields or the backend's "cf_courses" table. Saves are detected by counting rows before and after
 * a submit and reading the last row. The checks rely on the backend's seeded courses, such as
 * course "1" named 育儿讲座 and three courses in all.
 */
package com.synovia.telnevik.course;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.synovia.telnevik.course.activity.CourseActivity;
import com.synovia.telnevik.course.create.CourseCreateActivity;
import com.synovia.telnevik.course.search.SearchCourseUserActivity;
import store.test.StoreScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import fund.test.FundScreens;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CourseScreensTest {

    /**
     * Fake backend for the current test; its store is read directly to check what the screens
     * sent.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test, so row counts and seeded records start the same each time.
        backend = FundScreens.start();
    }

    @After
    public void tearDown() {
        // Stopping it after each test keeps one test's inserts and cancellations out of the next.
        backend.stop();
    }

    /** The course tabs: all of the store's courses, those running and those ended. */
    @Test
    public void theTabsListTheStoresCoursesByState() {
        CourseActivity courses = GiftScreens.open(CourseActivity.class);
        // Each tab loads its list on its own, so all three must be non-null before any size is
        // read.
        GiftScreens.idleUntil(() -> courses.tabs.get(0).courses != null && courses.tabs.get(1).courses != null
                && courses.tabs.get(2).courses != null);
        // Tab 0 holds every course, so it counts the running one and the ended one among its
        // three.
        assertEquals(3, courses.tabs.get(0).courses.size());
        assertEquals("育儿讲座", courses.tabs.get(1).courses.get(0).getActivityName());
        assertEquals(1, courses.tabs.get(1).courses.size());
        assertEquals("辅食制作课", courses.tabs.get(2).courses.get(0).getActivityName());
    }

    /** A course with a name, times and a chosen coupon is saved for the store. */
    @Test
    public void creatingACourseSavesIt() {
        CourseCreateActivity create = GiftScreens.open(CourseCreateActivity.class);
        ((EditText) create.findViewById(R.id.edt_activity_name)).setText("早教体验课");
        // the time pickers' choices
        long now = System.currentTimeMillis() / 1000;
        // Times are seconds since the epoch, set on the fields the pickers would fill: start is
        // 3600 s (one hour) ahead.
        create.mStartTime = now + 3600;
        // End is 7 × 86400 = 604800 s, seven days, ahead, so it lies after the start.
        create.mEndTime = now + 7 * 86400;
        // Coupon ids "1" and "2" are handed in as the coupon picker's result under "KEY_DATA".
        Intent coupons = new Intent().putStringArrayListExtra("KEY_DATA", new ArrayList<>(Arrays.asList("1", "2")));
        // Request code 1 with RESULT_OK is the coupon pick that the screen takes as its chosen
        // coupons.
        create.onActivityResult(1, android.app.Activity.RESULT_OK, coupons);

        // The count before the submit, so the check below proves exactly one course was added.
        int before = backend.store().all("cf_courses").size();
        GiftScreens.click(create.findViewById(R.id.btn_submit));
        // The screen finishes only after the save succeeds, so waiting on it also waits for the
        // backend call.
        GiftScreens.idleUntil(create::isFinishing);

        List<JSONObject> all = backend.store().all("cf_courses");
        assertEquals(before + 1, all.size());
        // The newest course is taken to be the last row of the table.
        JSONObject course = all.get(all.size() - 1);
        assertEquals("早教体验课", course.getString("activity_name"));
        // The chosen coupons are stored as a JSON array of id strings, in the order they were
        // picked.
        assertEquals(Arrays.asList("1", "2"), course.getJSONArray("coupon_ids").toJavaList(String.class));
        assertEquals("课程已保存", ShadowToast.getTextOfLatestToast());
    }

    /** Without a coupon or a gift nothing is sent. */
    @Test
    public void aCourseNeedsACouponOrAGift() {
        // No coupon result is delivered here, so the coupon check is the one that fails.
        CourseCreateActivity create = GiftScreens.open(CourseCreateActivity.class);
        ((EditText) create.findViewById(R.id.edt_activity_name)).setText("早教体验课");
        // An end time a day ahead is set, so the end time is not what blocks the submit.
        create.mEndTime = System.currentTimeMillis() / 1000 + 86400;
        int before = backend.store().all("cf_courses").size();
        GiftScreens.click(create.findViewById(R.id.btn_submit));
        // The toast is read straight after the click without idling, so the refusal must happen
        // before any request.
        assertEquals("请至少选择一张优惠券", ShadowToast.getTextOfLatestToast());
        // The unchanged count shows that nothing reached the backend.
        assertEquals(before, backend.store().all("cf_courses").size());
        assertFalse(create.isFinishing());
    }

    /** A course's attendees are listed; a mobile searched (as the search box submits it) narrows them. */
    @Test
    public void searchingAttendeesByMobile() {
        // "KEY_STRING" carries the id of the course whose attendees are listed, here course "1".
        Intent intent = new Intent(StoreScreens.app(), SearchCourseUserActivity.class).putExtra("KEY_STRING", "1");
        SearchCourseUserActivity search = GiftScreens.open(SearchCourseUserActivity.class, intent);
        // The first load, without a mobile, lists both attendees.
        GiftScreens.idleUntil(() -> search.customers != null);
        assertEquals(2, search.customers.size());

        // Clearing the list first makes the next wait hold until the filtered load arrives, not
        // the old result.
        search.customers = null;
        search.showMessage("13700000002");
        search.showContent();
        GiftScreens.idleUntil(() -> search.customers != null);
        assertEquals(1, search.customers.size());
        assertEquals("阿强", search.customers.get(0).getUser().getProfile().getNickName());
    }

    /** The course detail's info tab (the campaign detail screen hosts it): cancelling ends the course. */
    @Test
    public void cancellingACourseFromItsDetail() {
        // The stored JSON of course "1" is parsed into the Course entity the fragment expects in
        // its arguments.
        com.synovia.telnevik.course.entity.Course course = com.alibaba.fastjson.JSON.parseObject(
                backend.store().find("cf_courses", "1").toJSONString(), com.synovia.telnevik.course.entity.Course.class);
        // A bare host activity is built through its full setup so that the fragment has a window
        // to attach to.
        app.ui.SimpleActivity host = org.robolectric.Robolectric.buildActivity(app.ui.SimpleActivity.class).setup().get();
        app.course.fragment.CourseInfoFragment info = new app.course.fragment.CourseInfoFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("KEY_DATA", course);
        info.setArguments(args);
        // commitNow attaches the fragment at once, so its views exist before idling and reading
        // them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, info).commitNow();
        GiftScreens.idle();
        assertEquals("育儿讲座", ((android.widget.TextView) host.findViewById(R.id.tv_activity_name)).getText().toString());

        GiftScreens.click(host.findViewById(R.id.btn_cancel));
        // Cancelling first asks for confirmation; the positive button accepts it.
        GiftScreens.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // Once the cancel succeeds the host is finished, which also marks that the request has
        // returned.
        GiftScreens.idleUntil(host::isFinishing);
        // The backend marks the course as cancelled by setting is_cancel to 1.
        assertEquals(1, backend.store().find("cf_courses", "1").getIntValue("is_cancel"));
    }
}
