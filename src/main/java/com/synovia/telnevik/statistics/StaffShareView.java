/*
 * Presents the staff share statistics: a summary header, a swipe-to-refresh list and a filter by
 * activity type. It holds the selected activityType and forwards each reload to the PagerView from
 * getPresenter. That presenter fetches the data and calls back into setSummary, showShareList,
 * showRefresh and showToast. Refresh and filter changes pass null dates so the presenter keeps its
 * own range, while the date menu item hands over to the presenter's month picker.
 */
package com.synovia.telnevik.statistics;

import android.app.Activity;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.telnevik.statistics.entity.StaffShare;
import com.synovia.telnevik.widget.dialog.FilterDialogFragment;
import com.synovia.telnevik.widget.entity.FilterData;
import com.synovia.telnevik.widget.entity.FilterItem;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.statistics.PagerView;
import app.statistics.TabPresenter;
import app.util.NumberUtil;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StaffShareView extends TabPresenter {

    @BindView(R.id.tv_total_sale)
    public TextView mTvTotalSale;
    @BindView(R.id.tv_total_order)
    public TextView mTvTotalOrder;
    @BindView(R.id.tv_share_amount)
    public TextView mTvShareAmount;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;

    /**
     * Holds one filter group whose items are the labels of telnevik_statistics_label in array
     * order. showFilterDialog maps those positions to type codes.
     */
    public ArrayList<FilterData> filterData;

    /**
     * Selected activityType.
     */
    public String activityType = null;

    /**
     * Created once in the constructor; showShareList only swaps its data.
     */
    public final StaffShareAdapter adapter;

    public StaffShareView(Activity activity, PagerView pagerView) {
        super(activity, pagerView);
        initFilters();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new StaffShareAdapter(getContext());
        // Load more.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both the footer and the load-more view, so loadMoreFinish in
        // showShareList updates what the footer shows.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        // Divider line set.
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, dividerHeight));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Null dates make the presenter fall back to its stored range, so a pull to
                // refresh reloads the picked month with the current type filter.
                getPresenter().showTabTitles(activityType, null, null);
                getPresenter().showShopTitles(activityType, null, null);
            }
        });
    }

    @OnClick(R.id.iv_tips)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_tips) {
            getPresenter().showProgress();
        }
    }

    public final void initFilters() {
        filterData = new ArrayList<>();
        FilterData data = new FilterData();
        data.setFilterTitle(getString(R.string.telnevik_order_filter_title_by_activity));
        String[] textArr = getStringArray(R.array.telnevik_statistics_label);
        List<FilterItem> filterItems = new ArrayList<>();
        for (int i = 0; i < textArr.length; i++) {
            FilterItem item = new FilterItem();
            item.setName(textArr[i]);
            filterItems.add(item);
        }
        data.setFilterContent(filterItems);
        filterData.add(data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_staff_share, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_date:
                getPresenter().refreshData();
                break;
            case R.id.menu_filter:
                showFilterDialog();
                break;
        }
    }

    public String getSelectedType() {
        return activityType;
    }

    public void showFilterDialog() {
        FilterDialogFragment fragment = FilterDialogFragment.newInstance(filterData);
        fragment.setConfirmListener(selectedPositions -> {
            // Only the first selected position is read. Positions 0 to 5 map to "30", "20", "40",
            // "50", "10" and "55", so the label order in the array must match this table. Any
            // other position clears the filter to null.
            switch (selectedPositions.get(0)) {
                case 0:
                    activityType = "30";
                    break;
                case 1:
                    activityType = "20";
                    break;
                case 2:
                    activityType = "40";
                    break;
                case 3:
                    activityType = "50";
                    break;
                case 4:
                    activityType = "10";
                    break;
                case 5:
                    activityType = "55";
                    break;
                default:
                    activityType = null;
            }
            // Both requests are sent again with the new type and null dates, which keeps the month
            // currently chosen.
            getPresenter().showShopTitles(activityType, null, null);
            getPresenter().showTabTitles(activityType, null, null);
        });
        // The presenter supplies the FragmentManager, since this class is not itself an activity.
        fragment.show(getPresenter().obtainFragmentManager(), FilterDialogFragment.class.getSimpleName());
    }

    public void showRefresh(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    public void setSummary(StaffShare staffShare) {
        // Appending "" turns the counts into strings, so the CharSequence overload of setText is
        // used rather than the resource-id one.
        mTvTotalSale.setText(staffShare.getGoodsCount() + "");
        mTvTotalOrder.setText(staffShare.getOrderCount() + "");
        // Dividing by 100.00 forces floating-point division, so a payment of 2550 becomes 25.5
        // before currency formatting.
        mTvShareAmount.setText(NumberUtil.formatCurrency(staffShare.getPayment() / 100.00));
    }

    public void showShareList(List<StaffShare> staffShares) {
        // dataEmpty is true for a null or empty list and hasMore is false, so the footer reports
        // that nothing further will load.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(staffShares), false);
        // The list is replaced whole and redrawn with notifyDataSetChanged, since setData does not
        // notify.
        adapter.setData(staffShares);
        adapter.notifyDataSetChanged();
    }
}
