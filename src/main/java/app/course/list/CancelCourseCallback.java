/*
 * HTTP callback for a course cancel request. On success it tells the user and reloads the first
 * page of the CourseListFragment that sent the request; on failure it only shows the server
 * message.
 */
package app.course.list;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;

/**
 * 取消课程回调.
 */
public class CancelCourseCallback extends HttpCallback<String> {

    public final CourseListFragment fragment;

    public CancelCourseCallback(CourseListFragment courseListFragment, Context context) {
        super(context);
        fragment = courseListFragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            CourseListFragment.getPresenter(fragment).showToast(R.string.telnevik_activity_cancel_succeed);
            // Loading is shown before the reload because loadCourses clears it again with
            // showLoading(false) when its response arrives.
            CourseListFragment.getPresenter(fragment).showLoading(true);
            fragment.loadCourses();
        } else {
            // The failure path leaves the list and the loading state as they are.
            CourseListFragment.getPresenter(fragment).showToast(response.getMessage());
        }
    }

}
