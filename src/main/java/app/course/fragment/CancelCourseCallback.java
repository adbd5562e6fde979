/*
 * Handles the server reply to a course cancel request sent from CourseInfoFragment. On success it
 * shows a toast through the fragment's infoView, posts a CourseListRefreshEvent on the default
 * EventBus and finishes the host activity; on failure it shows the server message.
 */
package app.course.fragment;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.main.CourseListRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Define a callback to cancel a course.
 */

public class CancelCourseCallback extends HttpCallback<String> {

    /**
     * Kept so the reply can reach the fragment's view and its activity.
     */
    public final CourseInfoFragment fragment;

    public CancelCourseCallback(CourseInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            fragment.infoView.showToast(R.string.telnevik_activity_cancel_succeed);
            EventBus.getDefault().post(new CourseListRefreshEvent());
            // getActivity() is null once the fragment is detached, so finishing is skipped then.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        } else {
            fragment.infoView.showToast(response.getMessage());
        }
    }
}
