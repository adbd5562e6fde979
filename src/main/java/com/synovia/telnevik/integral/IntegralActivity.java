/*
 * Runs the monthly points record screen. It builds an IntegralView as its presenter, stores the
 * current year and zero-based month, turns the spinner on and loads data. showEmpty fetches the
 * point totals and the first page of records for the chosen month; stopRefresh fetches the next
 * page and appends it. The other overrides open other routes, a rule page in the browser, or a
 * month picker that reloads. year, month, records and page are shared by these requests, so a
 * reload replaces the list that a later load-more appends to.
 */
package com.synovia.telnevik.integral;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.telnevik.integral.IntegralRecordPresenter;
import app.telnevik.integral.IntegralRecordView;
import app.ui.SimpleActivity;
import app.calendar.picker.MonthPickerDialog;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.entity.Integral;
import com.synovia.telnevik.integral.entity.Record;
import com.calderio.mother.manager.R;

import java.util.Calendar;
import java.util.List;

public class IntegralActivity extends SimpleActivity implements IntegralRecordView {

    public IntegralRecordPresenter presenter;

    public List<Record> records;
    public Page page;

    /**
     * Month is zero-based as Calendar returns it, so every request and label adds one: Calendar
     * month 0 is sent as month=1.
     */
    public int year;
    public int month;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_integral);

        // The presenter is created before the first load, because showEmpty's callbacks call into
        // it.
        presenter = new IntegralView(this, this);

        ARouter.getInstance().inject(this);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);

        // The spinner turned on here is turned off by the records callback in showEmpty.
        presenter.setLoading(true);
        showEmpty();
    }

    @Override
    public void showLoading()  {
        ARouter.getInstance().build("/telnevik/integral/prize/record").navigation();
    }

    @Override
    public void hideLoading() {
        ARouter.getInstance().build("/telnevik/integral/record").navigation();
    }

    @Override
    public void showError() {
        MonthPickerDialog monthPickerDialog = MonthPickerDialog.create(this);
        monthPickerDialog.setYearMonth(year, month);
        // The lambda's year and month shadow the fields, so they are copied into this.year and
        // this.month before the reload reads them.
        monthPickerDialog.setListener((dialog, year, month, time) -> {
            dialog.dismiss();

            this.year = year;
            this.month = month;

            // The label shows the month plus one, unpadded: a picked month 8 reads as year-9.
            presenter.requestExchange(year + "-" + (this.month + 1));
            presenter.setLoading(true);
            showEmpty();
        });

        monthPickerDialog.show();
    }

    @Override
    public void showEmpty() {
        // On success the store point goes to requestRecords and the user point to requestPrizes; a
        // failure shows nothing.
        GetRequest.Builder requestBuilder = HttpClient.get(ApiUrls.INTEGRAL_INFO);
        requestBuilder.tag(this);
        requestBuilder.execute(new HttpCallback2<Integral>(this) {
            @Override
            public void onResponse(HttpResponse<Integral, String> response) {
                if (response.isSuccess()) {
                    Integral integral = response.getData();
                    presenter.requestRecords(integral.getStorePoint());
                    presenter.requestPrizes(integral.getUserpoint());
                }
            }
        });

        // Always restarts at page 1 with 30 per page, and the result replaces records rather than
        // merging into it.
        GetRequest.Builder request = HttpClient.get(ApiUrls.INTEGRAL_RECORDS);
        request.tag(this);
        request.param("year", year);
        request.param("month", month + 1);
        request.param("page", 1);
        request.param("per-page", 30);
        request.execute(new HttpCallback2<ListWrapper<Record>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Record>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Record> wrapper = response.getData();
                    // The stored page is what stopRefresh reads to choose the next page.
                    records = wrapper.getList();
                    page = wrapper.getPage();
                    presenter.showRecords(records, page);
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs after both success and failure, so the spinner never stays on.
                presenter.setLoading(false);
            }
        });
    }

    @Override
    public void showContent() {
        // Opens the browser route with the rule URL under KEY_URL.
        Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
        postcard.withString("KEY_URL", ApiUrls.INTEGRAL_RULE);
        postcard.navigation();
    }

    @Override
    public void stopRefresh() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.INTEGRAL_RECORDS);
        request.tag(this);
        request.param("year", year);
        request.param("month", month + 1);
        // Asks for the page after the last one loaded, e.g. current page 2 requests page 3.
        request.param("page", page.getCurrentPage() + 1);
        // Captures which list was current when this request went out.
        final List<Record> target = records;
        request.param("per-page", 30);
        request.execute(new HttpCallback2<ListWrapper<Record>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Record>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Record> wrapper = response.getData();
                    List<Record> temp = wrapper.getList();
                    // An empty or missing batch leaves records and page unchanged, so the next
                    // load-more asks for the same page again.
                    // A batch for a list that a reload has since replaced is dropped.
                    if (temp != null && !temp.isEmpty() && target == records) {
                        records.addAll(temp);
                        page = wrapper.getPage();
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }

                // Called on every outcome, so the load-more footer is reset even after a failure
                // or an empty batch.
                presenter.setPage(page);
            }
        });
    }
}
