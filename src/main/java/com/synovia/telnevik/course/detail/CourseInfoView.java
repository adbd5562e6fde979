/*
 * Shows one Course's name, start and end times, and coupon and gift counts, and shows or hides a
 * cancel view based on the course's cancel flag. Clicks on the cancel button and on the coupon and
 * gift layouts are passed to getPresenter() by view id. The view fields are filled by
 * CourseInfoView_ViewBinding and must be set before showCourse runs.
 */
package com.synovia.telnevik.course.detail;

import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.course.entity.Course;
import com.calderio.mother.manager.R;

import app.course.CourseDetailPresenter;
import app.course.CourseDetailView;

import app.util.DateUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class CourseInfoView extends CourseDetailPresenter {

    public TextView mTvActivityName;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public TextView mTvCoupon;
    public TextView mTvGift;
    public View mViewCancel;

    public CourseInfoView(View rootView, CourseDetailView view) {
        super(rootView, view);
    }

    @Override
    public void showCourse(Course course) {
        mTvActivityName.setText(course.getActivityName());
        // Both times are seconds multiplied by 1000L into long milliseconds before formatting,
        // e.g. 1600000000 becomes 1600000000000.
        mTvStartTime.setText(DateUtils.format(course.getsTime() * 1000L,"yyyy-MM-dd HH:mm:ss"));
        mTvEndTime.setText(DateUtils.format(course.geteTime() * 1000L,"yyyy-MM-dd HH:mm:ss"));

        List couponIndexList = course.getCouponList();
        // When the list is empty, the count is not written and mTvCoupon keeps its current text.
        if (!CollectionUtils.isEmpty(couponIndexList)) {
            mTvCoupon.setText(getString(R.string.telnevik_activity_selected_zhang_format2, couponIndexList.size()));
        }
        // The gift count follows the coupon rule, e.g. a list of 3 gifts puts 3 into its format
        // string, while an empty list leaves mTvGift unchanged.
        List giftIndexList = course.getGiftList();
        if (!CollectionUtils.isEmpty(giftIndexList)) {
            mTvGift.setText(getString(R.string.telnevik_activity_selected_jian_format2, giftIndexList.size()));
        }

        // Only an isCancel value of 1 hides the cancel view; any other value, including 0, shows
        // it.
        mViewCancel.setVisibility(course.getIsCancel() == 1 ? View.GONE : View.VISIBLE);
    }

    public void dispatchAction(View view) {
        // Any id other than the three given listeners in CourseInfoView_ViewBinding matches no
        // case and is ignored.
        switch (view.getId()) {
            case R.id.btn_cancel:
                getPresenter().showProgress();
                break;
            case R.id.layout_coupon:
                getPresenter().showContent();
                break;
            case R.id.layout_gift:
                getPresenter().hideProgress();
                break;
        }
    }
}
