package app.course.fragment;

import android.content.Context;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import com.app.main.CourseCancelledEvent;

import i.b.a.c_2;

/**
 * Define a callback to cancel a course.
 */

public class CancelCourseCallback extends HttpCallback<String> {

    /**
     * The fragment is held for the lifetime of the request.
     */
    public final CourseInfoFragment fragment;

    public CancelCourseCallback(CourseInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse<String, String> response) {
        if (response.isSuccess()) {
            fragment.infoView.showMessageRes(R.string.telnevik_activity_cancel_succeed);
            c_2.d().a(new CourseCancelledEvent());
            // The fragment may be detached by the time the response arrives, so the activity is
            // finished only if still present.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        } else {
            fragment.infoView.showMessage(response.getError());
        }
    }
}
