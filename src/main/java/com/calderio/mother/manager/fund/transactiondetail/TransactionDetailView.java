/*
 * Renders a month's fund records in a load-more list with pull-to-refresh and a month picker, and
 * forwards each user action to the presenter. The constructor wires the list footer's load-more to
 * loadPage and the pull gesture to refresh, and starts with the spinner showing. year and month
 * hold the displayed month: initDate sets them to the current month, the picker overwrites them,
 * and each change updates the label and calls selectMonth. The presenter reports back through
 * showRecords, updateLoadMore, showLoading and hideLoading.
 */
package com.calderio.mother.manager.fund.transactiondetail;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.fund.entity.FundRecords;
import com.calderio.mother.manager.promotion.dialog.MonthPickerDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Calendar;
import java.util.List;

public class TransactionDetailView extends TransactionDetailContract.View {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_date_selected)
    TextView mTvDateSelected;

    /**
     * The displayed month, with month in 1 to 12, the form selectMonth expects.
     */
    private int year;
    private int month;

    private TransactionDetailAdapter adapter;

    public TransactionDetailView(Activity activity,
            TransactionDetailContract.Presenter presenter) {
        super(activity, presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        // The footer is both added to the list and registered as its load-more view, so it shows
        // the state set by loadMoreFinish.
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The presenter's mPage already holds the last loaded page, so this asks for the
                // next one.
                getPresenter().loadPage();
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        // Spinner is on from the start because initDate triggers the first load right after
        // construction.
        mRefreshLayout.setRefreshing(true);

        adapter = new TransactionDetailAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecords(List<FundRecords> fundRecords) {
        adapter.setData(fundRecords);
    }

    @Override
    public void updateLoadMore(boolean empty, boolean hasMore) {
        // The list uses these flags to show the footer as empty, loading more, or finished.
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initDate() {
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12; Calendar month 0 becomes
        // 1.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mTvDateSelected.setText(getString(R.string.app_promotion_date_format, year, month));
        getPresenter().selectMonth(year, month);
    }

    @OnClick(R.id.view_date_picker)
    public void onDatePickClicked() {
        // The dialog opens on the currently displayed month; picking one updates both fields
        // before the label and the reload.
        MonthPickerDialog.newInstance(year, month).setListener(
                new MonthPickerDialog.MonthSelectedListener() {
                    @Override
                    public void onMonthSelected(int selectedYear, int selectedMonth) {
                        year = selectedYear;
                        month = selectedMonth;
                        mTvDateSelected.setText(
                                getString(R.string.app_promotion_date_format, year, month));
                        getPresenter().selectMonth(year, month);
                    }
                })
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                        MonthPickerDialog.class.getSimpleName());
    }
}
