/*
 * Builds the points screen's widgets and serves as the presenter the activity calls. It wires
 * pull-to-refresh, load-more, the header buttons and the options menu back to the view through
 * getPresenter, and renders the values the activity hands it. The header holds the two point
 * counts, the date label and three buttons, and is inflated into the list as a header row.
 * showRecords replaces the adapter's data after a first-page load. setPage only redraws and resets
 * the footer after an append.
 */
package com.synovia.telnevik.integral;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.telnevik.integral.IntegralRecordPresenter;
import app.telnevik.integral.IntegralRecordView;
import widget.common.LoadMoreView;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.entity.Record;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class IntegralView extends IntegralRecordPresenter implements View.OnClickListener {

    public SwipeRefreshLayout mRefreshLayout;     // 刷新

    public SwipeRecyclerView mRecyclerView;       // 积分记录

    public TextView cCountText;           // C 积分数量

    public TextView bCountText;           // B 积分数量

    public TextView dateText;             // 年_月

    public RecordAdapter adapter;         // 数据适配器

    public IntegralView(Activity activity, IntegralRecordView view) {
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the totals and the first page through showEmpty.
                getPresenter().showEmpty();
            }
        });

        int width = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, width));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The same LoadMoreView serves as both the load-more indicator and the footer row.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // stopRefresh on the view fetches and appends the next page.
                getPresenter().stopRefresh();
            }
        });

        adapter = new RecordAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Inflated with the recycler as parent but not attached, so addHeaderView can place it as
        // the first row.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_segment_integral_header, mRecyclerView, false);
        cCountText = header.findViewById(R.id.tv_c_count);
        bCountText = header.findViewById(R.id.tv_b_count);
        dateText = header.findViewById(R.id.tv_date);
        header.findViewById(R.id.btn_rule).setOnClickListener(this);
        header.findViewById(R.id.btn_prize_record).setOnClickListener(this);
        header.findViewById(R.id.tv_date).setOnClickListener(this);
        mRecyclerView.addHeaderView(header);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.telnevik_menu_integral, menu);
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void requestRecords(String bCount) {
        bCountText.setText(bCount);
    }

    @Override
    public void requestPrizes(String cCount) {
        cCountText.setText(cCount);
    }

    @Override
    public void requestExchange(String date) {
        dateText.setText(date);
    }

    @Override
    public void onClick(View v) {
        // Each header id maps to one view callback: rule calls showContent, prize record calls
        // showLoading, and date calls showError. Any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_rule:
                getPresenter().showContent();
                break;
            case R.id.btn_prize_record:
                getPresenter().showLoading();
                break;
            case R.id.tv_date:
                getPresenter().showError();
                break;
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only menu_search is handled. It calls hideLoading, which opens the record route.
        switch (item.getItemId()) {
            case R.id.menu_search:
                getPresenter().hideLoading();
                break;
        }
    }

    @Override
    public void showRecords(List<Record> records, Page page) {
        adapter.setRecords(records);
        adapter.notifyDataSetChanged();
        // isEmpty is true for a null or empty list. Load-more stays open while the current page is
        // below the page count: page 2 of 5 keeps it open, 5 of 5 closes it.
        boolean isEmpty = records == null || records.isEmpty();
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void setPage(Page page) {
        adapter.notifyDataSetChanged();
        // Always passes not-empty, since this follows an append to a list already shown.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
