/*
 * Drives a records screen: a header with two counts and its own tab strip, a paged list of
 * records, and a pinned tab strip in mViewTab that appears once the header has mostly scrolled
 * away. User actions go to getPresenter(): load more, pull to refresh, tab choice and the row
 * button. The presenter answers through the four show methods, which write into the views set up
 * in the constructor. Both tab strips are built from one title array and keep the same selection,
 * so whichever strip is visible picks the same filter index.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.YunRecords;
import com.synovia.telnevik.activity.entity.YunStatistics;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.yun.ui.YunRecordsAdapter;
import app.yun.ui.YunRecordsPresenter;
import app.yun.ui.YunRecordsView;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * Screen for the activity's records. Header counts, two mirrored tab strips and a paged list all
 * report back to getPresenter().
 */
public class YunDataView extends YunRecordsPresenter {

    /**
     * Dereferenced straight after super(), so this and the other layout fields must already be set
     * when the superclass constructor returns.
     */
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public TabLayout mTabLayout;

    public View mViewTab;

    /**
     * Kept as a field because the scroll listener asks it for the first visible row.
     */
    public LinearLayoutManager layoutManager;
    public TextView tvYunAuthCount;
    public TextView tvYunCheckCount;
    public View footerView;
    public YunRecordsAdapter adapter;

    public YunDataView(View view, YunRecordsView yunRecordsView) {
        super(view, yunRecordsView);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Added before footerView, so the load-more indicator sits above the footer layout.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Fires when the list reaches its end; the results come back through showRecords and
        // showListState.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadRecords());
        // Inflated with the list as parent but not attached, so its layout params suit the list
        // while addHeaderView below does the attaching.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_header_yun_data, mRecyclerView, false);
        tvYunAuthCount = headerView.findViewById(R.id.tv_yun_auth_count);
        tvYunCheckCount = headerView.findViewById(R.id.tv_yun_check_count);
        TabLayout headerTabLayout = headerView.findViewById(R.id.tab_layout_header);
        String[] tabTitles = getContext().getResources().getStringArray(R.array.telnevik_activity_yundata_tab);
        // Tabs are added before any listener is attached, so the first tab that each strip selects
        // by itself triggers no filter call.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(tabTitles[i]);
            mTabLayout.addTab(tab);

            TabLayout.Tab headerTab = headerTabLayout.newTab();
            headerTab.setText(tabTitles[i]);
            headerTabLayout.addTab(headerTab);
        }

        mRecyclerView.addHeaderView(headerView);
        //footerView
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_footer_yun_data, mRecyclerView, false);
        mRecyclerView.addFooterView(footerView);
        adapter = new YunRecordsAdapter(getContext());
        adapter.setClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onCallClick(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with row 0 first, a top of -120px and a height of 200px give a bottom
                // of 80px; at a density of 2, 50dp is 100px, so 80 is not above it and the pinned
                // strip is shown.
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleItemView = layoutManager.findViewByPosition(firstItem);
                // A null view leaves the strip's visibility as it was.
                if (firstVisibleItemView != null) {
                    int firstItemBottom = firstVisibleItemView.getTop() + firstVisibleItemView.getHeight();
                    if (firstItem == 0 && firstItemBottom > ScreenUtil.dpToPx(50.0F)) {
                        mViewTab.setVisibility(View.GONE);
                    } else {
                        mViewTab.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the header tab keeps both strips' selection in step; the header
                // listener then applies the filter, as that tab is already selected here.
                TabLayout.Tab headerTab = headerTabLayout.getTabAt(tab.getPosition());
                // With no header tab at this index, the filter is applied here directly.
                if (headerTab != null && !headerTab.isSelected()) {
                    headerTab.select();
                } else {
                    getPresenter().onFilterSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        headerTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the pinned tab keeps both strips' selection in step; the pinned
                // listener then applies the filter, as that tab is already selected here.
                TabLayout.Tab pinnedTab = mTabLayout.getTabAt(tab.getPosition());
                if (pinnedTab != null && !pinnedTab.isSelected()) {
                    pinnedTab.select();
                } else {
                    getPresenter().onFilterSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The header counts and the record list are both requested again; the spinner itself is
        // driven through showLoading.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().loadStatistics();
            getPresenter().refresh();
        });

    }

    @Override
    public void showStatistics(YunStatistics yunStatistics) {
        // String.valueOf is needed because an int passed to setText would be looked up as a string
        // resource id.
        tvYunAuthCount.setText(String.valueOf(yunStatistics.getRecordAuthCount()));
        tvYunCheckCount.setText(String.valueOf(yunStatistics.getRecordCheckCount()));
    }

    @Override
    public void showRecords(List<YunRecords> records) {
        adapter.setRecords(records);
    }

    @Override
    public void showListState(boolean dataEmpty, boolean hasMore) {
        // These flags let the list show its empty state or stop asking for more once the last page
        // has arrived.
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }

    @Override
    public void showLoading(boolean loading) {
        // true shows the pull-to-refresh spinner, false hides it.
        mRefreshLayout.setRefreshing(loading);
    }
}
