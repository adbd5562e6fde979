/*
 * Drives a pull-to-refresh, paged list of SelfRefund records and a status filter with a single
 * group of options. The constructor sets up the recycler view's footer, item clicks, load-more and
 * divider, then installs a SelfRefundAdapter. A refresh gesture and a confirmed filter both reload
 * the same way: they pass the presenter's current start and end time back into updateTimeRange.
 * statusFilter holds the chosen status code string for getStatusFilter to read, and setRecords,
 * setRefreshing and setLoadMoreEnabled push results back into the widgets.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.synovia.telnevik.store.zenridex.entity.SelfRefund;
import com.synovia.telnevik.widget.dialog.FilterDialogFragment;
import com.synovia.telnevik.widget.entity.FilterData;
import com.synovia.telnevik.widget.entity.FilterItem;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.j.g.f1.zenridex.records.RefundRecordPresenter;
import d.j.g.f1.zenridex.records.RefundRecordView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelfRefundRecordView extends RefundRecordPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SelfRefundAdapter adapter;
    public ArrayList<FilterData> filterData;
    /**
     * Null until the dialog is first confirmed, then "" or one code string; TextUtils.isEmpty
     * treats null and "" alike when the icon is picked.
     */
    public String statusFilter;

    public SelfRefundRecordView(View rootView, RefundRecordView delegate) {
        super(rootView, delegate);

        // Only reads string resources, so it can run before any view or adapter setup.
        initFilters();

        // mRecyclerView and mRefreshLayout are used right after super returns, so they must
        // already be assigned; SelfRefundRecordView_ViewBinding fills them from refresh_layout and
        // recycler_view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        LoadMoreView mLoadMoreView = new LoadMoreView(getContext());
        // One LoadMoreView instance is both the footer and the registered load-more view, so the
        // row that shows paging state is the one the list displays.
        mRecyclerView.addFooterView(mLoadMoreView);
        mRecyclerView.setLoadMoreView(mLoadMoreView);
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // The adapter position is handed to the presenter unchanged.
                getPresenter().openRefundDetail(adapterPosition);
            }
        });
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadRecords());

        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_1);
        // Horizontal dividers one dp_1 high in the backgroundPage colour, with 0 passed as the
        // width argument.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, dividerHeight));

        adapter = new SelfRefundAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing the current range back unchanged reloads the list without moving its
                // dates.
                getPresenter().updateTimeRange(getPresenter().getStartTime(), getPresenter().getEndTime());
            }
        });
    }

    public void setRecords(List<SelfRefund> records) {
        // The adapter keeps this list and redraws every row.
        adapter.setRefunds(records);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public final void initFilters() {
        filterData = new ArrayList<>();
        FilterData filterDatum = new FilterData();
        filterDatum.setFilterTitle(getString(R.string.telnevik_order_filter_title_by_type));
        List<FilterItem> filterItems = new ArrayList<>();
        String[] statuses = getStringArray(R.array.telnevik_self_refund_label);
        for (int i = 0; i < statuses.length; i++) {
            FilterItem filterItem = new FilterItem();
            filterItem.setName(statuses[i]);
            filterItems.add(filterItem);
        }
        filterDatum.setFilterContent(filterItems);
        filterData.add(filterDatum);
    }

    public String getStatusFilter() {
        return statusFilter;
    }

    public void setLoadMoreEnabled(boolean enable, boolean autoToLoadMore) {
        // Both flags go unchanged to SwipeRecyclerView.loadMoreFinish.
        mRecyclerView.loadMoreFinish(enable, autoToLoadMore);
    }

    public void showFilterDialog(final View view) {
        // filterData is built once in the constructor, so every dialog opened here shows the same
        // labels.
        FilterDialogFragment filterDialog = FilterDialogFragment.newInstance(filterData);
        // Only the first group's index is read, because initFilters adds exactly one group.
        filterDialog.setConfirmListener(selection -> {
            // Maps the selected filter index to status codes; -1 clears the filter.
            switch (selection.get(0)) {
                // An index with no case leaves statusFilter as it was. Reordering
                // telnevik_self_refund_label changes which code each label sends.
                case -1:
                    statusFilter = "";
                    break;
                case 0:
                    statusFilter = "20";
                    break;
                case 1:
                    // Example: choosing the second label, index 1, stores "40".
                    statusFilter = "40";
                    break;
                case 2:
                    statusFilter = "100";
                    break;
            }
            // The spinner is turned on by hand because this reload doesn't come from a pull
            // gesture. The clicked view must be an ImageView, and its icon switches to the
            // selected variant whenever statusFilter is non-empty.
            setRefreshing(true);
            ((ImageView) view).setImageResource(TextUtils.isEmpty(statusFilter) ? R.drawable.telnevik_order_shuffle : R.drawable.telnevik_order_shuffle_select);
            getPresenter().updateTimeRange(getPresenter().getStartTime(), getPresenter().getEndTime());
        });
        // Shown through the presenter's child fragment manager, tagged with the dialog class's
        // simple name.
        filterDialog.show(getPresenter().getChildManager(), FilterDialogFragment.class.getSimpleName());
    }
}
