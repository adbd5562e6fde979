/*
 * Binds the income screen layout and turns presenter data into profit totals and a per-day
 * expandable list of orders. User actions go back to the presenter: pull-to-refresh and the month
 * picker call refresh, the picker first storing the new year and month through setYearMonth, and
 * tapping an order calls openOrderDetail with its day and order indices. showIncome rebuilds the
 * adapter on each call and switches between the list and the empty placeholder.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.base.dialog.OptionPickerDialog;
import com.calderio.mother.manager.base.listener.OnChildClickListener;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.distribution.entity.DayIncome;
import com.calderio.mother.manager.telnevik.distribution.entity.IncomeWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class IncomeView extends ReservationContract.BaseListView {

    /**
     * Filled by IncomeView_ViewBinding; the constructor dereferences mRefreshLayout and mListView
     * right after super, so binding must be done by the time super returns.
     */
    @BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_profit) TextView mTvProfit;
    @BindView(R.id.tv_transaction_amount) TextView mTvTransactionProfit;
    @BindView(R.id.tv_order_count) TextView mTvOrderCount;
    @BindView(R.id.tv_order_all) TextView mTvOrderAll;
    @BindView(R.id.tv_date) TextView mTvDate;

    @BindView(R.id.expandable_list_view) ExpandableListView mListView;

    @BindView(R.id.layout_none) View mNoneView;

    public IncomeView(Activity activity, ReservationContract.ListPresenter presenter) {
        super(activity, presenter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture reloads the month already stored in the presenter; it does not
                // change the date.
                getPresenter().refresh();
            }
        });

        Drawable groupIndicator = getDrawable(R.drawable.selector_expandable_indicator);
        groupIndicator.setBounds(0, 0, groupIndicator.getMinimumWidth(), groupIndicator.getMinimumHeight());
        mListView.setGroupIndicator(null);
    }

    /**
     * Only the iv_date click is handled; the binding class routes that view here.
     */
    @OnClick void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_date) {
            Date date = new Date();
            int year = DateUtils.getYear(date);

            // Years offered run from 2016 up to the current year inclusive, one picker entry per
            // year.
            int beginYear = 2016;
            final List<String> years = new ArrayList<>();
            for (int i = beginYear; i <= year; i++) {
                years.add(Integer.toString(i));
            }
            final List<String> months = Arrays.asList(getStringArray(R.array.month_list));
            new OptionPickerDialog(getContext(), years, months, new OptionPickerDialog.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(OptionPickerDialog dialog, int optionOne, int optionTwo) {
                    String sYear = years.get(optionOne);
                    String sMonth = months.get(optionTwo);
                    mTvDate.setText(String.format("%1$s-%2$s", sYear, sMonth));
                    dialog.dismiss();
                    // Year and month must be stored before refresh, which parses them; the spinner
                    // is started here because refresh itself does not start it.
                    getPresenter().setYearMonth(sYear, sMonth);
                    setRefreshing(true);
                    getPresenter().refresh();
                }
            }).show();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setDateText(String dateText) {
        mTvDate.setText(dateText);
    }

    @Override
    public void showIncome(IncomeWrapper incomeWrapper, int orderAll) {
        // Amounts are divided by 100.0 before formatting, so a stored profit of 12345 is formatted
        // from 123.45.
        mTvProfit.setText(PriceFormatter.formatPrice(incomeWrapper.getCompleteProfit() / 100.0));
        String sTransactionProfit = PriceFormatter.formatPrice(incomeWrapper.getTransactionProfit() / 100.0);
        mTvTransactionProfit.setText(getString(R.string.telnevik_distribution_transaction_amount, sTransactionProfit));
        // orderAll comes from the presenter's launch extra, while the order count below comes from
        // the response.
        mTvOrderAll.setText(getString(R.string.telnevik_distribution_order_all, Integer.toString(orderAll)));
        mTvOrderCount.setText(Integer.toString(incomeWrapper.getOrderCount()));

        List<DayIncome> dayIncomeList = incomeWrapper.getDayIncomeList();

        // A new adapter with fresh listeners is built and set on every call, replacing the
        // previous one.
        IncomeAdapter listAdapter = new IncomeAdapter(getContext());
        listAdapter.setDayIncomeList(dayIncomeList);
        listAdapter.setOnGroupClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Group taps are handled through the adapter's listener, which toggles the group
                // and animates expansion.
                if(mListView.isGroupExpanded(position)){
                    mListView.collapseGroup(position);
                } else {
                    mListView.expandGroup(position, true);
                }
            }

        });
        listAdapter.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(View v, int groupPosition, int childPosition) {
                // groupPosition is the day and childPosition is the order index within that day, matching
                // openOrderDetail(position, childPosition).
                getPresenter().openOrderDetail(groupPosition, childPosition);
            }

        });
        mListView.setAdapter(listAdapter);

        // A null or empty day list hides the list and shows the placeholder instead; the adapter
        // is still set first.
        if (dayIncomeList == null || dayIncomeList.isEmpty()) {
            mListView.setVisibility(View.GONE);
            mNoneView.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mNoneView.setVisibility(View.GONE);
        }
    }
}
