/*
 * Shows performance entries for a date range, by default today, and lets the user pick another
 * range or open one entry's detail. The lifecycle sets the order: onCreateView inflates the
 * layout, onViewCreated wraps it in manView, and onActivityCreated sets today's range and starts
 * the first load, so manView exists before any method uses it. startTime and endTime, in epoch
 * milliseconds, are shared by loading, the picker and the detail route, while performances holds
 * the last successful result that openDetail indexes into.
 */
package d.j.g.f1.zenridex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.store.zenridex.ZenriDexPermormanceView;
import com.synovia.telnevik.store.zenridex.entity.SelfPerformance;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.request.HttpClient;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.calendar.picker.DateRangeDialog;
import app.util.DateUtils;

import app.ui.BaseFragment;

import java.util.Date;
import java.util.List;

public class SelfPerformanceFragment extends BaseFragment implements SelfPerformanceView {

    public ZenriDexPermormanceView manView;
    public List<SelfPerformance> performances;
    /**
     * Both setters in this class move endTime to the end of a day, so the last day of the range is
     * fully covered.
     */
    public long startTime;
    public long endTime;

    public static SelfPerformanceFragment newInstance() {
        Bundle args = new Bundle();
        SelfPerformanceFragment fragment = new SelfPerformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openDetail(int position) {
        // performances stays null until the first successful load, and position must fall inside
        // the last list shown.
        SelfPerformance performance=performances.get(position);

        // The detail screen gets the entry id plus the same range, so it covers the same period as
        // this list.
        ARouter.getInstance().build("/telnevik/self/point/perforamnce/detail")
                .withString("KEY_STRING",performance.getId())
                .withLong("KEY_START_TIME", startTime)
                .withLong("KEY_END_TIME", endTime)
                .navigation();
    }

    @Override
    public void loadPerformance() {
        // The server takes seconds, so both bounds are divided by 1000; for example
        // 1,700,000,000,000 ms is sent as 1,700,000,000.
        HttpClient.get(ApiUrls.SELF_POINT_PERFORMANCE)
                .param("start_time", startTime/1000)
                .param("end_time", endTime/1000)
                .execute(new HttpCallback<List<SelfPerformance>>() {
                    @Override
                    public void onResponse(HttpResponse<List<SelfPerformance>, String> rep) {
                        if (rep.isSuccess()) {
                            performances=rep.getData();
                            manView.showPerformances(performances);
                        } else {
                            manView.showToast(rep.getMessage());
                        }

                        // This runs after success and failure alike, so the refresh indicator is
                        // switched off after every response.
                        manView.showRefreshing(false);
                    }
                });
    }

    public final void initDateRange() {
        long date=System.currentTimeMillis();
        // The default range runs from the start to the end of today, so both dates in the label
        // are the same day, as in "05.01-05.01".
        startTime=DateUtils.startOfDay(new Date(date)).getTime();
        endTime=DateUtils.endOfDay(date).getTime();
        manView.showDate(DateUtils.format(new Date(startTime),"MM.dd")+"-"+ DateUtils.format(new Date(endTime),"MM.dd"));
    }

    @Override
    public void chooseDateRange() {
        DateRangeDialog dialog=DateRangeDialog.create(getContext());
        dialog.setStartDate(startTime);
        dialog.setEndDate(endTime);
        // Returning before dismiss keeps the picker open, so the user can correct a reversed range
        // or one that ends after today.
        dialog.setListener((picker, syear, smonth, sday, st, eyear, emonth, eDay, et) -> {

            if (et< st) {
                manView.showToast(R.string.telnevik_self_point_add);

                return;
            }
            if (et> DateUtils.endOfDay(new Date()).getTime()) {
                manView.showToast(R.string.telnevik_end_time_bigger_today);

                return;
            }

            picker.dismiss();

            startTime=st;
            // st is kept as given, but et is stretched to the end of its day, so the chosen last
            // day is fully included before the list reloads.
            endTime=DateUtils.endOfDay(et).getTime();
            manView.showDate(DateUtils.format(new Date(startTime),"MM.dd")+"-"+ DateUtils.format(new Date(endTime),"MM.dd"));
            manView.showRefreshing(true);
            loadPerformance();
        });
        dialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDateRange();

        manView.showRefreshing(true);
        loadPerformance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_self_point_performance,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manView=new ZenriDexPermormanceView(view,this);
    }
}
