/*
 * Drives a fund summary screen: a list header shows four amounts and a withdraw line, and a swipe
 * list below it shows paged income records through IncomeAdapter. Taps in the header and on list
 * rows, pull-to-refresh and reaching the list end are all forwarded to the presenter from
 * getPresenter(). The presenter answers through showFund, showIncomeList, showPage, showDate,
 * setRefreshing and showMessage, which only write to the views. Every money amount is divided by
 * 100 before it is formatted.
 */
package com.synovia.telnevik.fund;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.Fund;
import com.synovia.telnevik.fund.entity.IncomeItem;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.j.model.Analytics;
import app.fund.income.IncomePresenter;
import app.fund.income.IncomeView;
import app.util.NumberUtil;
import app.calendar.picker.MonthPickerDialog;

import java.util.List;
import java.util.Locale;

public class FundView extends IncomePresenter implements View.OnClickListener {

    /**
     * mRecyclerView and mRefreshLayout are filled by FundView_ViewBinding from refresh_layout and
     * recycler_view. The constructor body uses both fields, so that binding must already have run
     * before the body starts.
     */
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public IncomeAdapter mAdapter;
    public TextView mTvWithdrawAmount;
    public TextView mTvUnsendAmount;
    public TextView mTvUnreceiveAmount;
    public TextView mTvTransactionAll;
    public TextView mTvWithdraw;
    public TextView mTvDate;

    public FundView(Activity activity, IncomeView view) {
        super(activity, view);

        // The header is inflated without a parent and then added to the list as a header view, so
        // it scrolls with the income rows. Its child views are looked up only once, here.
        View viewHeader = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_header_fund, null, false);
        mTvWithdrawAmount = viewHeader.findViewById(R.id.tv_withdraw_amount);
        mTvUnsendAmount = viewHeader.findViewById(R.id.tv_transaction_unsend_amount);
        mTvUnreceiveAmount = viewHeader.findViewById(R.id.tv_transaction_unreceive_amount);
        mTvTransactionAll = viewHeader.findViewById(R.id.tv_transaction_all);
        mTvWithdraw = viewHeader.findViewById(R.id.tv_withdraw);
        mTvDate = viewHeader.findViewById(R.id.tv_date);

        viewHeader.findViewById(R.id.iv_date).setOnClickListener(this);
        viewHeader.findViewById(R.id.btn_withdraw).setOnClickListener(this);
        viewHeader.findViewById(R.id.layout_transaction_unsend).setOnClickListener(this);
        viewHeader.findViewById(R.id.layout_transaction_unreceive).setOnClickListener(this);
        viewHeader.findViewById(R.id.layout_transaction_all).setOnClickListener(this);
        viewHeader.findViewById(R.id.layout_withdraw).setOnClickListener(this);
        viewHeader.findViewById(R.id.view_data_question).setOnClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        mRecyclerView.addHeaderView(viewHeader);
        mRecyclerView.useDefaultLoadMore();
        // Reaching the end of the list calls the presenter's onRefresh. showIncomeList and
        // showPage then tell the list, through loadMoreFinish, whether any pages remain.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().onRefresh());

        mAdapter = new IncomeAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // The adapter hands this listener to each holder at creation time, so it must be set
        // before any rows are created. Rows created earlier would keep the old listener.
        mAdapter.setItemClickListener((itemView, position) -> getPresenter().selectTab(position));

        // Pull-to-refresh reloads through loadData.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showDate(String yearMonth) {
        mTvDate.setText(yearMonth);
    }

    @Override
    public void onClick(View v) {
        // Each header id maps to one presenter call. The last four cases also record an analytics
        // event after that call.
        switch (v.getId()) {
            case R.id.iv_date:
                MonthPickerDialog dialog = MonthPickerDialog.create(getContext());
                dialog.setYearMonth(getPresenter().getPageNo(), getPresenter().getCurrentPage());
                dialog.setListener((dialog1, year, month, dayOfMonth) -> {
                    dialog1.dismiss();
                    // The label shows month + 1 with no zero padding, so a picked month of 0
                    // appears as 1.
                    mTvDate.setText(String.format(Locale.US, "%1$d-%2$d", year, month + 1));
                    // updateTotal gets the month exactly as the picker delivered it. The spinner
                    // is turned on before loadData so it stays visible while the reload runs.
                    getPresenter().updateTotal(year, month);
                    setRefreshing(true);
                    getPresenter().loadData();
                });
                dialog.show();
                break;
            case R.id.btn_withdraw:
                getPresenter().showContent();
                break;
            case R.id.layout_transaction_unsend:
                getPresenter().hideLoading();
                //统计订单待发货点击事件
                Analytics.trackCashOrderWaitsend();
                break;
            case R.id.layout_transaction_unreceive:
                getPresenter().showError();
                //统计已经发货点击事件
                Analytics.trackCashOrderSent();
                break;
            case R.id.layout_transaction_all:
                getPresenter().showEmpty();
                //统计收款金额完成点击事件
                Analytics.trackCashOrderFinished();
                break;
            case R.id.layout_withdraw:
                getPresenter().stopRefresh();
                //统计提现记录点击事件
                Analytics.trackCashOrderRecord();
                break;
            case R.id.view_data_question:
                getPresenter().refreshList();
                //统计提现帮助点击事件
                Analytics.trackCashOrderInfo();
                break;
        }
    }

    @Override
    public void showFund(Fund fund) {
        mTvWithdrawAmount.setText(NumberUtil.formatCurrency((double) fund.getWithdraw() / 100));
        mTvUnsendAmount.setText(NumberUtil.formatCurrency((double) fund.getWaitSendAmount() / 100));
        mTvUnreceiveAmount.setText(NumberUtil.formatCurrency((double) fund.getWaitReceiveAmount() / 100));
        mTvTransactionAll.setText(NumberUtil.formatCurrency((double) fund.getAllAmount() / 100));
        // Values at or above 1000000 use the short template with a whole count: 2500000 / 1000000
        // gives 2, because integer division drops the remainder.
        if (fund.getDoWithdraw() >= 1000000L) {
            long value = fund.getDoWithdraw() / 1000000L;
            mTvWithdraw.setText(String.format(getString(R.string.telnevik_fund_withdraw_over_ten_thousand), value));
        } else {
            // Below the threshold, the full amount is divided by 100, formatted as currency and
            // then put into the normal template.
            mTvWithdraw.setText(String.format(getString(R.string.telnevik_fund_withdraw_format), NumberUtil.formatCurrency((double) fund.getDoWithdraw() / 100)));
        }
    }

    @Override
    public void showIncomeList(List<IncomeItem> items, Page page) {
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();

        // A null list counts as empty, the same as a list of size zero.
        boolean isEmpty = items == null || items.isEmpty();
        // The second argument says whether more pages remain. For example, current page 2 of a
        // page count of 3 gives true, and 3 of 3 gives false. page is dereferenced here, so it
        // must not be null.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
        if (isEmpty) {
            // An empty result also shows the list-null message in the load-more footer, using
            // error code 1.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_fund_income_list_null));
        }
    }

    @Override
    public void showPage(Page page) {
        // This only updates the footer's paging state and always reports the data as non-empty.
        // The adapter's rows are left unchanged.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

}
