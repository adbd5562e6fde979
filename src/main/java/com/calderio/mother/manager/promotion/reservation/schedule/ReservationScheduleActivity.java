/*
 * Reservation schedule screen: it reads the content id from the launching intent, builds a
 * ReservationScheduleView and then requests the schedule list for that id. On a successful reply
 * the list is kept in schedules and handed to the view to build its pages. Otherwise the server
 * message is shown. getContentId gives the same id to collaborators through the callback
 * interface.
 */
package com.calderio.mother.manager.promotion.reservation.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import com.calderio.mother.manager.promotion.entity.Schedule;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class ReservationScheduleActivity extends BaseActivity implements ReservationScheduleContract.ReservationScheduleCallback {

    private List<Schedule> schedules;
    private ReservationScheduleContract.ReservationScheduleBaseView view;
    private String contentId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_reservation_schedule);
        contentId = getIntent().getStringExtra("KEY_RESERVATION_CONTENT_ID");
        // Created before loadSchedules so the response callback has a view to report to.
        view = new ReservationScheduleView(this, this);

        loadSchedules();
    }

    public void loadSchedules() {
        ListRequest<Schedule> request = new ListRequest<>(ApiUrls.RESERVATION_SCHEDULE, RequestMethod.GET, Schedule.class);
        // The id goes both into the URL path and into the id parameter; contentId is null when the
        // intent lacks the extra.
        request.path(contentId).add("id", contentId);
        request(request, new HttpCallback2<List<Schedule>>() {

            @Override
            public void onResponse(HttpResponse<List<Schedule>> response) {
                if (response.isSuccess()) {
                    schedules = response.get();
                    view.showSchedules(schedules);
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        });
    }

    @Override
    public String getContentId() {
        return contentId;
    }
}
