/*
 * A form screen where a course activity is filled in and posted to the server. onCreate injects
 * the router extras, creates the CourseCreateView helper and, when a course was passed in,
 * preloads its name, its coupons with status 10 and its uncancelled gifts. The CourseOperationView
 * callbacks are reached from the helper's click dispatch through getPresenter(). They open time
 * pickers, open coupon and gift selection screens for a result, open a preview page, or submit.
 * mStartTime, mEndTime, mCouponIds and mGifts are written by the preload, the pickers and the
 * selection results, and are read by the submit.
 */
package com.synovia.telnevik.course.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.course.entity.Course;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.course.CourseOperationPresenter;
import app.course.CourseOperationView;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import app.util.DateUtils;
import app.calendar.picker.TimePickerDialog;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseCreateActivity extends StatusBarActivity implements CourseOperationView {

    /**
     * Null when the intent carries no "KEY_DATE" extra, in which case nothing is preloaded.
     */
    public Course mCourse;

    /**
     * Both hold Unix seconds, and 0 means not picked yet; showFailure multiplies mEndTime by 1000
     * to compare it with milliseconds, and showCancelled falls back to the current time while
     * mStartTime is 0.
     */
    public long mStartTime;
    public long mEndTime;
    /**
     * These are sent by the submit and are also handed to the selection screens as the current
     * choice.
     */
    public List<String> mCouponIds;
    public ArrayList<Gift> mGifts;

    /**
     * Every summary text and toast goes through this helper, so it must exist before any callback
     * or preload runs.
     */
    public CourseOperationPresenter mView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before mCourse is read below, because the injection is what fills it.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_publish_course);

        mView = new CourseCreateView(this, this);

        if (mCourse != null) {
            showCouponSummary();
            showGiftSummary();
            mView.copyCourse(mCourse.getActivityName());
        }
    }

    /**
     * Keeps only coupons whose status is 10. For example, statuses 10, 20 and 10 give two ids and
     * the "selected 2" text. When none qualify, the default prompt is shown and mCouponIds is left
     * unchanged.
     */
    public final void showCouponSummary() {
        List<Coupon> coupons = mCourse.getCouponList();
        if (!CollectionUtils.isEmpty(coupons)) {
            List<String> tmpIds = new ArrayList<>();
            for (Coupon coupon : coupons)
                if (coupon.getStatus() == 10)
                    tmpIds.add(coupon.getId());

            if (!CollectionUtils.isEmpty(tmpIds)) {
                mView.startCourse(getString(R.string.telnevik_activity_selected_zhang_format, tmpIds.size()));
                mCouponIds = tmpIds;
                return;
            }
        }

        mView.startCourse(getString(R.string.telnevik_course_select));
    }

    /**
     * Keeps gifts whose isCancel is 0 and copies them into a new ArrayList, the type that
     * withParcelableArrayList later needs. When none qualify, the prompt is shown and mGifts stays
     * as it was.
     */
    public final void showGiftSummary() {
        List<Gift> gifts = mCourse.getGiftList();
        if (!CollectionUtils.isEmpty(gifts)) {
            List<Gift> tmpGifts = new ArrayList<>();
            for (Gift gift : gifts)
                if (gift.getIsCancel() == 0)
                    tmpGifts.add(gift);

            if (!CollectionUtils.isEmpty(tmpGifts)) {
                mGifts = new ArrayList<>();
                mGifts.addAll(tmpGifts);
                mView.deleteCourse(getString(R.string.telnevik_activity_selected_jian_format, mGifts.size()));
                return;
            }
        }

        mView.deleteCourse(getString(R.string.telnevik_course_select));
    }

    /**
     * Request code 1 comes from the coupon screen and 2 from the gift screen. A result that isn't
     * OK, or null data, leaves the state untouched. An empty selection replaces the stored list
     * and blanks the summary to "" rather than restoring the prompt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                mCouponIds = data.getStringArrayListExtra("KEY_DATA");
                if (CollectionUtils.isNotEmpty(mCouponIds))
                    mView.startCourse(getString(R.string.telnevik_activity_selected_zhang_format, mCouponIds.size()));
                else
                    mView.startCourse("");
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                mGifts = data.getParcelableArrayListExtra("KEY_OBJECT");
                if (!CollectionUtils.isEmpty(mGifts))
                    mView.deleteCourse(getString(R.string.telnevik_activity_selected_jian_format, mGifts.size()));
                else
                    mView.deleteCourse("");
            }
        }
    }

    @Override
    public void showFailure() {
        // The picked date is in milliseconds. It is rejected when it falls before the start of
        // today, or when an end is set and comes before it. For example, with the end at 09:00
        // today, picking 10:30 today shows tip4.
        TimePickerDialog.getInstance().show(this, (date, view) -> {
            long timestamp = date.getTime();
            // When no end is picked, 0×1000 stays 0, so the end-before-start check is skipped.
            long endTimestamp = mEndTime * 1000;
            if (timestamp < DateUtils.startOfDay(new Date()).getTime())
                mView.showToast(R.string.telnevik_goods_add_validate_tip1);
            else if (endTimestamp > 0 && endTimestamp < timestamp)
                mView.showToast(R.string.telnevik_goods_add_validate_tip4);
            else {
                mView.updateCourse(DateUtils.format(timestamp, "yyyy-MM-dd HH:mm"));
                // The start is stored in seconds, so a pick of 1700000000123 ms becomes
                // 1700000000.
                mStartTime = timestamp / 1000;
            }
        });
    }

    @Override
    public void showMessage(String activityName) {
        // The end time and at least one coupon or gift are required; only then is the request
        // built.
        if (mEndTime == 0)
            mView.showToast(R.string.telnevik_goods_add_validate_hint2);
        else if (CollectionUtils.isEmpty(mCouponIds) && CollectionUtils.isEmpty(mGifts))
            mView.showToast(R.string.telnevik_course_gift_coupon_select_one);
        else {
            BodyRequest.Builder requestBuilder = HttpClient.post(ApiUrls.COURSE_ADD);
            // 课程活动名称
            requestBuilder.param("activity_name", activityName);
            // 活动开始时间
            requestBuilder.param("s_time", mStartTime);
            // 活动结束时间
            requestBuilder.param("e_time", mEndTime);

            // 优惠券id　
            if (CollectionUtils.isNotEmpty(mCouponIds)) {
                // The ids are comma-joined, so ["3","7"] becomes "3,7".
                requestBuilder.param("coupon_ids", TextUtils.join(",", mCouponIds));
            }

            // 赠品id，多个以”,”拼接
            if (!CollectionUtils.isEmpty(mGifts)) {
                // Gift ids are collected in list order, then joined the same way as the coupon
                // ids.
                List<String> gifts = new ArrayList<>();
                for (Gift gift : mGifts) {
                    gifts.add(gift.getId());
                }
                requestBuilder.param("freebie_ids", TextUtils.join(",", gifts));
            }

            // On success the screen reports RESULT_OK to its caller and closes. Otherwise the
            // server's message is shown and the form stays open for another try.
            requestBuilder.execute(new HttpCallback2<String>(this) {
                @Override
                public void onResponse(HttpResponse<String, String> response) {
                    if (response.isSuccess()) {
                        mView.showToast(R.string.telnevik_course_save_success);
                        setResult(RESULT_OK);
                        finish();
                    } else
                        mView.showToast(response.getMessage());
                }
            });
        }
    }

    @Override
    public void showProgress() {
        // The current gifts are passed along so that the selection screen can show them. Request
        // code 2 is what onActivityResult matches.
        Postcard postcard = ARouter.getInstance().build("/telnevik/gift/select");
        postcard.withInt("KEY_INTEGER", 5);
        postcard.withParcelableArrayList("KEY_OBJECT", mGifts);
        postcard.navigation(this, 2);
    }

    @Override
    public void dismissProgress() {
        // This passes the current coupon ids, and request code 1 routes the result back to
        // onActivityResult.
        Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/select");
        postcard.withInt("KEY_INTEGER", 5);
        postcard.withObject("KEY_OBJECT", mCouponIds);
        postcard.navigation(this, 1);
    }

    @Override
    public void showCancelled() {
        // This comparison is done in seconds. The end must not be earlier than the picked start,
        // or than now when no start is picked. The end is stored in seconds and converted back to
        // milliseconds for display.
        TimePickerDialog.getInstance().show(this, (date, view) -> {
            long startTimeStamp = mStartTime == 0 ? System.currentTimeMillis() / 1000 : mStartTime;
            long endTimeStamp = date.getTime() / 1000;
            if (endTimeStamp < startTimeStamp)
                mView.showToast(R.string.telnevik_goods_add_validate_tip2);
            else {
                mEndTime = endTimeStamp;
                mView.stopCourse(DateUtils.format(endTimeStamp * 1000, "yyyy-MM-dd HH:mm"));
            }
        });
    }

    @Override
    public void finishPage() {
        // This opens the preview URL in the browser route without expecting a result.
        Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
        postcard.withString("KEY_URL", ApiUrls.COURSE_PREVIEW);
        postcard.navigation();
    }
}
