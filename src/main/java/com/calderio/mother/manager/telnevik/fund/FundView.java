/*
 * Renders the fund screen for a FundContract presenter: a header with five amount fields, a date
 * label and three buttons, placed above a paged income list inside a pull-to-refresh layout.
 * Pull-to-refresh, the load-more footer and the buttons call back into the presenter. The date
 * picker stores the chosen year and month on the presenter and then triggers a refresh. The
 * presenter pushes the fund, the income list and paging state back through bindFund,
 * showIncomeList and updateLoadMoreState.
 */
package com.calderio.mother.manager.telnevik.fund;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.mother.manager.base.dialog.OptionPickerDialog;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.fund.entity.Fund;
import com.calderio.mother.manager.telnevik.fund.entity.IncomeItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FundView extends FundContract.FundBaseView implements View.OnClickListener {

    /**
     * mRefreshLayout and mRecyclerView are assigned by FundView_ViewBinding and must be bound
     * before the constructor body uses them.
     */
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private TextView withdrawAmountView;
    private TextView transactionAmountView;
    private TextView allAmountView;
    private TextView distributionAmountView;
    private TextView canWithdrawAmountView;

    private IncomeAdapter incomeAdapter;
    private TextView mTvDate;


    public FundView(Activity activity, FundContract.FundPresenter presenter) {
        super(activity, presenter);

        // The header is inflated with no parent and later added as the list's header view, so its
        // children are looked up on headView, not on the activity.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.mtelnevik_header_fund,
                null);
        withdrawAmountView = headView.findViewById(R.id.tv_withdraw_amount);
        transactionAmountView = headView.findViewById(R.id.tv_transaction_amount);
        allAmountView = headView.findViewById(R.id.tv_transaction_all);
        distributionAmountView = headView.findViewById(R.id.tv_distribution);
        canWithdrawAmountView = headView.findViewById(R.id.tv_withdraw);
        mTvDate = headView.findViewById(R.id.tv_date);
        headView.findViewById(R.id.iv_date).setOnClickListener(this);
        headView.findViewById(R.id.btn_withdraw).setOnClickListener(this);
        headView.findViewById(R.id.btn_record).setOnClickListener(this);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(
                new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        mRecyclerView.addHeaderView(headView);
        // When the footer asks for more, the presenter fetches the next page and reports back
        // through showIncomeList and updateLoadMoreState.
        mRecyclerView.useDefaultLoadMore();
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        incomeAdapter = new IncomeAdapter(getContext());
        mRecyclerView.setAdapter(incomeAdapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_withdraw) {
            getPresenter().openWithdraw();

        } else if (id == R.id.btn_record) {
            getPresenter().openWithdrawRecords();
        } else if (id == R.id.iv_date) {
            int currentYear = DateUtils.getYear(new Date());
            final List<String> years = new ArrayList<>();
            // Years run from 2016 up to and including the current year, so the list has
            // currentYear - 2016 + 1 entries.
            for (int i = 2016; i <= currentYear; i++) {
                years.add(Integer.toString(i));
            }
            // The presenter parses the chosen month with Integer.parseInt, so every month_list
            // entry must be numeric text.
            final List<String> months = Arrays.asList(getStringArray(R.array.month_list));
            OptionPickerDialog dialog = new OptionPickerDialog(getContext(),
                    years, months,
                    new OptionPickerDialog.OnOptionSelectedListener() {
                        @Override
                        public void onOptionSelected(
                                OptionPickerDialog dialog, int yearIndex, int monthIndex) {
                            // The picker reports indices, which are mapped back into the same
                            // years and months lists it was given.
                            String year = years.get(yearIndex);
                            String month = months.get(monthIndex);
                            mTvDate.setText(String.format("%1$s-%2$s", year, month));
                            dialog.dismiss();
                            // The year and month are stored before refresh, which reads them to
                            // build the request's time range.
                            getPresenter().setYearMonth(year, month);
                            setRefreshing(true);
                            getPresenter().refresh();
                        }
                    });
            dialog.show();

        }
    }


    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void bindFund(Fund fund) {
        // Each amount is divided by 100.0 before formatting, so a stored value of 12345 is
        // formatted from 123.45.
        withdrawAmountView.setText(PriceFormatter.format(fund.getWithdraw() / 100.0));
        transactionAmountView.setText(PriceFormatter.format(fund.getTransactionAmount() / 100.0));
        allAmountView.setText(PriceFormatter.format(fund.getAllAmount() / 100.0));
        distributionAmountView.setText(PriceFormatter.format(fund.getDistributionAmount() / 100.0));
        canWithdrawAmountView.setText(PriceFormatter.format(fund.getDoWithdraw() / 100.0));
    }

    @Override
    public void setDateText(String date) {
        mTvDate.setText(date);
    }

    @Override
    public void showIncomeList(List<IncomeItem> incomeItemList, Page page) {
        incomeAdapter.setIncomeItemList(incomeItemList);
        incomeAdapter.notifyDataSetChanged();
        // A null list counts as empty. The footer is told whether the list is empty and whether
        // pages remain; page 2 of 5 gives 2 < 5, so more can load.
        boolean isEmpty = incomeItemList == null || incomeItemList.isEmpty();
        mRecyclerView.loadMoreFinish(isEmpty,
                page.getCurrentPage() < page.getPageCount());
        if (isEmpty) {
            // For an empty list the footer also reports an error with code 1 and the empty-list
            // message.
            mRecyclerView.loadMoreError(1,
                    getString(R.string.telnevik_fund_income_list_null));
        }
    }

    @Override
    public void updateLoadMoreState(Page page) {
        // Passes false for emptiness, so only the has-more flag, current page below page count,
        // changes here.
        mRecyclerView.loadMoreFinish(false,
                page.getCurrentPage() < page.getPageCount());
    }
}
