/*
 * Shows the integral balance and the records of one month, starting with the current month. Once
 * the activity is created, year and month are set and loadData sends two requests, one for the
 * balance and one for the first page of that month's records. The month picker opened from
 * showEmpty overwrites year and month and loads again. The year, month, page and records fields
 * are shared between the picker, the request parameters and the record callback.
 */
package app.activity.data;

import app.core.http.HttpCallback;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.details.IntegralView;
import com.synovia.telnevik.integral.entity.Integral;
import com.synovia.telnevik.integral.entity.Record;
import com.calderio.mother.manager.R;

import app.calendar.picker.MonthPickerDialog;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import java.util.Calendar;
import java.util.List;

/**
 * Integral page with the records of a month.
 */
public class IntegralFragment extends BaseFragment implements IntegralRecordView {

    /**
     * Holds the IntegralView built in onViewCreated; it is null until then, so nothing may call
     * into it earlier.
     */
    public IntegralRecordPresenter view;
    public int year;
    public int month;
    public Page page;
    public List<Record> records;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = new IntegralView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero based, so month holds 0 for January and 11 for December; the
        // request and the toast both add one.
        month = calendar.get(Calendar.MONTH);

        view.showLoading(true);
        loadData();
    }

    @Override
    public void showEmpty() {
        MonthPickerDialog dialog = MonthPickerDialog.create(getContext());
        dialog.setYearMonth(year, month);
        // The picked values replace year and month before loadData, so the reload asks for the
        // picked month; a picked month of 2 shows as 3 after the dash in the toast.
        dialog.setListener((picker, pickedYear, pickedMonth, date) -> {
            picker.dismiss();
            this.year = pickedYear;
            this.month = pickedMonth;
            view.showToast(year + "-" + (month + 1));
            view.showLoading(true);
            loadData();
        });
        dialog.show();
    }

    @Override
    public void showLoading() {
        // Opens the prize record screen through ARouter.
        ARouter.getInstance().build("/telnevik/integral/prize/record").navigation();
    }

    @Override
    public void hideLoading() {
        // Opens the browser screen with the integral web page address passed under KEY_URL.
        Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
        postcard.withString("KEY_URL", ApiUrls.INTEGRAL_WEB_URL);
        postcard.navigation();
    }

    @Override
    public void loadData() {
        // The balance request ignores failures, shows no message and does not touch the loading
        // state.
        HttpClient.get(ApiUrls.INTEGRAL_INFO).tag(this).execute(new HttpCallback<Integral>(getContext()) {
            @Override
            public void onResponse(HttpResponse<Integral, String> response) {
                if (response.isSuccess()) {
                    Integral integral = response.getData();
                    view.showIntegral(integral);
                }
            }
        });

        // Always asks for page 1 with 30 records, and sends the month as one based; loading is
        // turned off in this callback on success and on failure, without waiting for the balance
        // request.
        HttpClient.get(ApiUrls.INTEGRAL_RECORDS).tag(this)
                .param("year", year)
                .param("month", month + 1)
                .param("page", 1)
                .param("per-page", 30)
                .execute(new HttpCallback<ListWrapper<Record>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Record>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Record> listWrapper = response.getData();
                            records = listWrapper.getList();
                            page = listWrapper.getPage();
                            view.showRecords(records, page);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        view.showLoading(false);
                    }
                });
    }
}
