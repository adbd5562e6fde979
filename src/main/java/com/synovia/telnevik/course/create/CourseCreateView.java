/*
 * Holds the form's views and acts as the link between them and the activity. Clicks are routed to
 * the activity's CourseOperationView callbacks, and the texts the activity sends back are written
 * into the fields. The view fields are filled by CourseCreateView_ViewBinding and are null before
 * binding and after unbind.
 */
package com.synovia.telnevik.course.create;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.course.CourseOperationPresenter;
import app.course.CourseOperationView;
import org.apache.commons.lang3.StringUtils;

public class CourseCreateView extends CourseOperationPresenter {

    /**
     * Every setter below dereferences these fields, so they are only valid while bound.
     */
    public InputLayout mInputActivityName;
    public AppCompatEditText mEtActivityName;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public TextView mTvCoupon;
    public TextView mTvGift;

    public CourseCreateView(Activity activity, CourseOperationView view) {
        super(activity, view);
    }

    /**
     * Each bound view id maps to exactly one callback, and any other id falls through and is
     * ignored.
     */
    public void dispatchClickAction(View view) {
        switch (view.getId()) {
            case R.id.btn_preview:
                getPresenter().finishPage();
                break;
            case R.id.btn_submit:
                // StringUtils.isEmpty does not trim, so a name made only of spaces passes and is
                // submitted.
                String activityName = mEtActivityName.getText().toString();
                // When the name is empty, the keyboard is hidden and the input shows an error,
                // and nothing is submitted.
                if (StringUtils.isEmpty(activityName)) {
                    hideKeyboard();
                    mInputActivityName.setError(getString(R.string.telnevik_activity_name_hint));
                } else {
                    getPresenter().showMessage(activityName);
                }
                break;
            case R.id.layout_start_time:
                getPresenter().showFailure();
                break;
            case R.id.layout_end_time:
                getPresenter().showCancelled();
                break;
            case R.id.layout_coupon:
                getPresenter().dismissProgress();
                break;
            case R.id.layout_gift:
                getPresenter().showProgress();
                break;
        }
    }

    @Override
    public void copyCourse(String activityName) {
        // This fills the name input when an existing course is copied. Each of the four overrides
        // below writes one summary TextView.
        mEtActivityName.setText(activityName);
    }

    @Override
    public void updateCourse(String summary) {
        mTvStartTime.setText(summary);
    }

    @Override
    public void stopCourse(String summary) {
        mTvEndTime.setText(summary);
    }

    @Override
    public void startCourse(String summary) {
        mTvCoupon.setText(summary);
    }

    @Override
    public void deleteCourse(String summary) {
        mTvGift.setText(summary);
    }
}
