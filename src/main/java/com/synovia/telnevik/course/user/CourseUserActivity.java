/*
 * Shows the course details of one customer, fetched by courseId. onCreate injects the id, builds
 * CourseUserView and makes the first request through onEditFinished. CourseUserView also calls
 * onEditFinished on pull-to-refresh, and a successful reply is stored in customer and handed to
 * editCustomer.
 */
package com.synovia.telnevik.course.user;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.course.entity.CourseCustomer;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.course.CourseEditPresenter;
import app.course.CourseEditView;
import app.ui.StatusBarActivity;

public class CourseUserActivity extends StatusBarActivity implements CourseEditView {

    public CourseEditPresenter userView;

    public CourseCustomer customer;

    public String courseId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the request so that courseId is filled.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_course_user);
        userView = new CourseUserView(this, this);
        userView.showLoading(true);
        onEditFinished();
    }

    @Override
    public void onEditFinished() {
        GetRequest.Builder params = HttpClient.get(ApiUrls.COURSE_CUSTOMER)
                .tag(courseId)
                .param("id", courseId);
        params.execute(new HttpCallback2<CourseCustomer>(this) {
            @Override
            public void onResponse(HttpResponse<CourseCustomer, String> response) {
                if (response.isSuccess()) {
                    customer = response.getData();
                    // Passes the freshly stored customer; a failed reply keeps the previous
                    // customer and only shows the message.
                    userView.editCustomer(customer);
                } else {
                    userView.showToast(response.getMessage());
                }
                // Reached on both success and failure, so the refresh indicator always stops.
                userView.showLoading(false);
            }
        });
    }
}
