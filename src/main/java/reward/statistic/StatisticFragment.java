/*
 * Reward statistics screen: a summary over one date range and a paged, sortable customer list over
 * a second range. startTime and endTime bound the summary fetched by loadStatistic. queryStart,
 * queryEnd, sortField and page drive the customer request in showProgress. Results go to the
 * presenter, which onViewCreated builds on the inflated view before onActivityCreated starts the
 * first loads. Date pickers check a new range with isValidRange before replacing and reloading it,
 * and several overridden methods open other screens through ARouter routes.
 */
package reward.statistic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.reward.entity.RewardStat;
import com.synovia.telnevik.reward.entity.RewardUser;
import com.synovia.telnevik.reward.main.RewardManagerView;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import app.calendar.picker.DateTimeRangeDialog;
import app.telnevik.dialog.QaDialogs;
import app.ui.BaseFragment;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatisticFragment extends BaseFragment implements RewardStatisticsContractView {
    /**
     * The methods below call it without a null check, so onViewCreated must have run first.
     */
    public RewardStatisticsPresenter presenter;

    /**
     * Sent as sort_field in each customer request. showTitle replaces it and getSearchKeyword
     * returns it.
     */
    public String sortField = "amount";
    /**
     * The accumulated list: replaced on page 1, appended to on later pages, and indexed by
     * showPageIndex.
     */
    public List<RewardUser> customers;
    /**
     * Customer list range in milliseconds. It is sent in seconds and passed to the customer
     * screens.
     */
    public long queryStart;
    public long queryEnd;

    /**
     * The latest page info from the server. Its current page plus one is the next page requested.
     */
    public Page page = new Page();

    /**
     * Summary range in milliseconds, kept apart from the customer list range.
     */
    public long startTime;
    public long endTime;
    // 0：近30天，1：近7天，2：自选时间段
    public int dateType = 0;

    public static StatisticFragment newInstance() {
        Bundle args = new Bundle();
        StatisticFragment fragment = new StatisticFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public String getSearchKeyword() {
        return sortField;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_base_recyclerview_layout_grey, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.setRefreshing(true);
        // The order matters: the summary range must be set before formatStatDate reads it, and the
        // list range before finishPage sends the first requests.
        initStatRange();
        showDetail();
        presenter.setDate(formatStatDate());
        finishPage();
    }

    /**
     * Resets paging so the next request asks for page 1 and the result replaces the list instead
     * of being appended.
     */
    @Override
    public void showEmptyState() {
        page.setCurrentPage(0);
        showProgress();
    }

    @Override
    public void showNoData() {
        // Picker for the summary range, preset to the current one.
        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(getContext());
        dialog.setTimeRange(startTime, endTime);
        // The lambda's startTime and endTime shadow the fields, so the fields are written through
        // this.
        dialog.setListener((dateTimePickDialog, startYear, startMonth, startDay, startTime, endYear, endMonth, endDay, endStartTime, endTime) -> {
            if (!isValidRange(startTime, endTime)) {
                // On an invalid range the dialog stays open for another pick, and isValidRange has
                // already shown the reason.
                return;
            }
            dateTimePickDialog.dismiss();
            this.startTime = startTime;
            this.endTime = endTime;
            presenter.setDate(formatStatDate());
            presenter.setRefreshing(true);
            loadStatistic();
        });
        dialog.show();
    }

    public final String formatStatDate() {
        return getString(R.string.telnevik_statistics_customer_date_format,
                DateUtils.format(new Date(startTime), "MM.dd"),
                DateUtils.format(new Date(endTime), "MM.dd"));
    }

    public final String formatQueryDate() {
        return getString(R.string.telnevik_statistics_customer_date_format,
                DateUtils.format(new Date(queryStart), "MM.dd"),
                DateUtils.format(new Date(queryEnd), "MM.dd"));
    }

    /**
     * Returns false with a toast at the first rule that fails: a zero end, a span over the limit,
     * then an end before the start. For example, day 1 00:00:00 to day 31 23:59:59 is 31 days
     * minus one second and passes, while one more day fails.
     */
    public final boolean isValidRange(long startTime, long endTime) {
        if (startTime == 0 || endTime == 0) {
            showToast(R.string.telnevik_statistics_time_needstwo);
            return false;
        }
        // 31 天
        if (endTime - startTime > 2678400000L) {
            showToast(R.string.telnevik_statistics_time_over_31);
            return false;
        }
        // A reversed range has a negative span, so only this check catches it.
        if (endTime < startTime) {
            showToast(R.string.telnevik_statistics_time_start_over_end);
            return false;
        }
        return true;
    }

    @Override
    public int getPageIndex() {
        return dateType;
    }

    @Override
    public void showPageIndex(int position) {//详情见下级
        // position indexes customers directly, and the current list range goes with the route.
        Postcard postcard = ARouter.getInstance().build("/telnevik/reward/customer/levelone");
        postcard.withParcelable("KEY_DATA", customers.get(position));
        postcard.withLong("KEY_START_TIME", queryStart);
        postcard.withLong("KEY_END_TIME", queryEnd);
        postcard.navigation();
    }

    @Override
    public void showToast() {//收益明细
        ARouter.getInstance().build("/telnevik/reward/detail").navigation();
    }

    @Override
    public void showLoadMore() {//返现记录
        ARouter.getInstance().build("/telnevik/reward/balance").navigation();
    }

    @Override
    public void showContent() {//用户查询
        Postcard postcard = ARouter.getInstance().build("/telnevik/reward/customer/search");
        postcard.withLong("KEY_START_TIME", queryStart);
        postcard.withLong("KEY_END_TIME", queryEnd);
        postcard.navigation();
    }

    @Override
    public void showTitle(String title) {
        // Only stores the field and reloads nothing. A request such as showEmptyState must follow
        // for the new sort to apply.
        this.sortField = title;
    }

    @Override
    public void finishPage() {
        // Reloads the summary and restarts the customer list at page 1.
        loadStatistic();
        showEmptyState();
    }

    /**
     * The default is the current month so far: the end is today at 23:59:59.000 and the start is
     * midnight on day 1. For example, on day 15 this covers 15 days.
     */
    public final void initStatRange() {//设置默认查询统计数据的时间
        Calendar calendar = Calendar.getInstance();//日历对象
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        endTime = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startTime = calendar.getTimeInMillis();
    }

    @Override
    public void showRetry() {
        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(getContext());
        // Picker for the list range. A valid pick sets dateType to 2 and reloads from page 1.
        dialog.setTimeRange(queryStart, queryEnd);
        dialog.setListener((dateTimePickDialog, startYear, startMonth, startDay, startTime, endYear, endMonth, endDay, endStartTime, endTime) -> {
            if (!isValidRange(startTime, endTime)) return;
            dateType = 2;
            dateTimePickDialog.dismiss();
            queryStart = startTime;
            queryEnd = endTime;
            presenter.setShopName(formatQueryDate());
            presenter.setRefreshing(true);
            showEmptyState();
        });
        dialog.show();
    }

    @Override
    public void showProgress() {//日期时间段最新数据
        // Requests one page of customers for the list range, with times divided by 1000 to
        // seconds. The page sent is currentPage + 1: 1 after showEmptyState, and 3 after a
        // response that reported page 2.
        HttpClient.get(ApiUrls.REWARD_CUSTOMERS)
                .tag(this)
                .param("start_time", queryStart / 1000)
                .param("end_time", queryEnd / 1000)
                .param("sort_field", sortField)
                .param("number_id", 0)//（用户编号）
                .param("superior_id", 0)//（上级）
                .param("page", page.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<RewardUser>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardUser>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardUser> wrapper = response.getData();
                            ArrayList<RewardUser> newCustomers = wrapper.getList();
                            // A response page replaces the local one, so the next request asks
                            // for the page after it.
                            Page newPage = wrapper.getPage();
                            if (newPage != null) page = newPage;

                            // Without page info, or on page 1, the list is replaced. Otherwise the
                            // new rows are appended.
                            if (newPage == null || page.getCurrentPage() == 1)
                                customers = newCustomers;
                            else
                                customers.addAll(newCustomers);

                            presenter.setRewardUsers(customers);
                            // More pages need page info and pageCount above currentPage. For
                            // example, pageCount 3 with currentPage 3 gives false.
                            presenter.setLoadMoreState(customers.isEmpty(),
                                    newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs on success and on failure, so the refresh indicator always stops.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fragment calls onViewCreated before onActivityCreated, so the presenter exists when the
        // first loads start.
        presenter = new RewardManagerView(view, this);
    }

    @Override
    public void showDetail() {
        // Preset 0 is 30 days: the end is today at 23:59:59.000 and the start is midnight 29 days
        // earlier, so today is one of the 30.
        dateType = 0;
        Calendar calendar = Calendar.getInstance();//日历对象
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        queryEnd = calendar.getTimeInMillis();

        // queryEnd was read before this shift, so moving the calendar back leaves it unchanged.
        calendar.add(Calendar.DAY_OF_MONTH, -29);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        queryStart = calendar.getTimeInMillis();
    }

    @Override
    public void hideLoading() {
        // Same as showDetail but for 7 days: the start is midnight 6 days before today.
        dateType = 1;
        Calendar calendar = Calendar.getInstance();//日历对象
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        queryEnd = calendar.getTimeInMillis();

        calendar.add(Calendar.DAY_OF_MONTH, -6);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        queryStart = calendar.getTimeInMillis();
    }

    @Override
    public void showRefreshing() {
        // Only shows an explanatory dialog. No range or data changes.
        QaDialogs.showQaDialog(getContext(), R.string.telnevik_reward_data_evaluate_title,
                R.string.telnevik_reward_data_evaluate_desc);
    }

    /**
     * Fetches the summary for startTime to endTime in seconds and hands it to setRewardStat. On
     * success or failure it then stops refreshing.
     */
    public void loadStatistic() {
        HttpClient.get(ApiUrls.REWARD_STAT)
                .tag(this)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .execute(new HttpCallback2<RewardStat>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<RewardStat, String> response) {
                        if (response.isSuccess()) {
                            presenter.setRewardStat(response.getData());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }
}
