/*
 * Shows transaction statistics for one date window inside the transaction tab host. createWithType
 * puts a stat type in the arguments, and initDateRange turns it into start and end times in
 * milliseconds. onActivityCreated requests data only when both are set. pickDateRange lets the
 * user choose a new range and checks it with isValidTime and isValidRange. It then saves the
 * range, updates this fragment's and the parent's range text, and reloads. The presenter comes
 * from onViewCreated, which runs before onActivityCreated, so it exists by the first load.
 */
package app.stat.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.transaction.entity.TransactionStat;
import com.synovia.telnevik.transaction.stat.TransactionListView;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.telnevik.dialog.QaDialogs;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import app.ui.BaseFragment;
import app.util.DateUtils;
import app.calendar.picker.DateTimeRangeDialog;

import java.util.Calendar;
import java.util.Date;

public class TransactionListFragment extends BaseFragment implements TransactionListFragmentView {

    /**
     * Concrete TransactionListView created in onViewCreated; null until then.
     */
    private TransactionListPresenter presenter;

    /**
     * 0 means today, 1 DateUtils.getLast7Days and 2 getLast30Days. The tab host's type 3, or any
     * other value, leaves the window unset.
     */
    private int statType;

    /**
     * Epoch milliseconds; 0 marks an unset window, tested before the first load and before opening
     * the picker.
     */
    private long startTime;
    private long endTime;

    /**
     * Any time past the end of today is refused with a toast; earlier times pass.
     */
    private boolean isValidTime(long time) {
        if (time > DateUtils.getTodayEnd()) {
            showToast(R.string.telnevik_statistics_time_over_null);
            return false;
        }

        return true;
    }

    /**
     * 初始化传参
     */
    private void initDateRange() {
        // Missing arguments or a missing key both leave statType at 0, i.e. today's range.
        Bundle args = getArguments();
        if (args != null) {
            // 统计类型
            statType = args.getInt("KEY_INTEGER");
        }

        long[] dateRange = null;
        // No case for other types, so dateRange stays null, the bounds stay 0 and no request is
        // made until a range is picked.
        switch (statType) {
            case 0:
                dateRange = DateUtils.getTodayRange();
                break;
            case 1:
                dateRange = DateUtils.getLast7Days();
                break;
            case 2:
                dateRange = DateUtils.getLast30Days();
                break;
        }
        if (dateRange != null) {
            startTime = dateRange[0];
            endTime = dateRange[1];
            // Today shows as one date; multi-day windows as start and end via the shared format
            // string.
            if (statType != 0) {
                String start = DateUtils.format(new Date(startTime), "yyyy.MM.dd");
                String end = DateUtils.format(new Date(endTime), "yyyy.MM.dd");
                String dateRangeText = getString(R.string.telnevik_statistics_customer_date_format, start, end);
                presenter.showDateRange(dateRangeText);
            } else {
                String day = DateUtils.format(new Date(startTime), "yyyy.MM.dd");
                presenter.showDateRange(day);
            }
        }
    }

    @Override
    public void loadStatistics() {
        // Sent as whole seconds: integer division by 1000 drops milliseconds, e.g. 86399999
        // becomes 86399.
        RequestBuilder params = HttpClient.get(ApiUrls.TRANSACTION_STAT);
        params.tag(this);
        params.param("start_time", startTime / 1000);
        params.param("end_time", endTime / 1000);

        params.execute(new HttpCallback2<TransactionStat>(getContext()) {
            @Override
            public void onResponse(HttpResponse<TransactionStat, String> response) {
                if (response.isSuccess()) {
                    TransactionStat data = response.getData();

                    presenter.showStat(data, statType);
                } else {
                    presenter.showToast(response.getMessage());
                }

                // Reached after either branch, so the loading state set before the request is
                // cleared on success and on failure.
                presenter.setLoading(false);
            }
        });
    }

    /**
     * Assumes any parent is a TransactionTabFragment. The parent gets month.day text, while this
     * view gets full dates.
     */
    private void updateDateRange() {
        if (getParentFragment() != null) {
            TransactionTabFragment parent = (TransactionTabFragment) getParentFragment();
            parent.showDateRangeText(startTime, endTime);
        }

        String s = DateUtils.format(new Date(startTime), "yyyy.MM.dd");
        String e = DateUtils.format(new Date(endTime), "yyyy.MM.dd");
        String dateRange = getString(R.string.telnevik_statistics_customer_date_format, s, e);

        presenter.showDateRange(dateRange);
    }

    /**
     * Keeping the type in the arguments lets initDateRange recover it after the system recreates
     * the fragment.
     */
    public static TransactionListFragment createWithType(int type) {
        Bundle args = new Bundle();
        args.putInt("KEY_INTEGER", type);

        TransactionListFragment fragment = new TransactionListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initDateRange();

        // Types without a preset keep both bounds at 0, so the initial request is skipped.
        if (startTime > 0 && endTime > 0) {
            presenter.setLoading(true);
            loadStatistics();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_stat_transaction_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must precede onActivityCreated, which calls the presenter.
        presenter = new TransactionListView(view, this);
    }

    @Override
    public void showQaHelp() {
        QaDialogs.showQaDialog(getContext(), getString(R.string.telnevik_home_data_qa_title), getString(R.string.telnevik_stat_transaction_qa));
    }

    public void pickDateRange() {
        // With no window yet, defaults to the end of today back to midnight six days before it,
        // seven calendar days including today. An end on the 10th gives a start of 00:00 on the
        // 4th.
        if (startTime == 0 || endTime == 0) {
            endTime = DateUtils.getTodayEnd();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endTime);
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            startTime = calendar.getTimeInMillis();
        }

        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(getContext());
        dialog.setTimeRange(startTime, endTime);
        // The lambda's startTime and endTime hide the fields, hence the this. assignments.
        dialog.setListener((d, startYear, startMonth, startDay, startTime, endYear, endMonth, endDay, endDate, endTime) -> {
            // A failed check toasts and returns before dismiss, leaving the dialog open.
            if (!isValidTime(startTime)) return;
            if (!isValidTime(endTime)) return;
            if (!isValidRange(startTime, endTime)) return;

            d.dismiss();

            this.startTime = startTime;
            this.endTime = endTime;

            // Text is refreshed before the reload so the label matches the request.
            updateDateRange();

            presenter.setLoading(true);
            loadStatistics();
        });
        dialog.show();
    }

    /**
     * Stops at the first failed rule and toasts only that one, e.g. a 100-day span reports only
     * the 90-day limit.
     */
    private boolean isValidRange(long startTime, long endTime) {
        if (startTime == 0 || endTime == 0) {
            showToast(R.string.telnevik_statistics_time_needstwo);
            return false;
        }

        if (endTime < startTime) {
            showToast(R.string.telnevik_statistics_time_start_over_end);
            return false;
        }

        long range = endTime - startTime;
        // 90 × 86400000 ms.
        long maxRange = 7776000000L; // 最大90天范围
        if (range > maxRange) {
            showToast(R.string.telnevik_statistics_time_over_90);
            return false;
        }

        // 7 × 86400000 minus 1000 ms. Midnight to 23:59:59 six days later equals 604799000 and
        // passes; a zero-length range fails.
        long minRange = 604799000L; // 最小7天范围
        if (range < minRange) {
            showToast(R.string.telnevik_statistics_time_lessthan_7);
            return false;
        }

        return true;
    }

}
