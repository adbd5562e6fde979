/*
 * Connects the record screen's pull-to-refresh layout and load-more list to the QueueRecordView
 * callbacks. A pull calls hideRecordLoading, reaching the end of the list calls showRecordsEmpty,
 * and the date menu item calls showRecords. Results come back through bindRecords and bindPage,
 * which refresh the adapter and tell the list whether more pages remain.
 */
package com.synovia.telnevik.queue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.queue.entity.Record;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.queue.QueueRecordView;
import app.queue.QueueRecordPresenter;
import widget.common.LoadMoreView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class RecordView extends QueueRecordPresenter
        implements SwipeRecyclerView.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public RecordAdapter adapter;

    /**
     * mRefreshLayout and mRecyclerView are used right after super returns, so they must already be
     * bound at that point.
     */
    public RecordView(Activity activity, QueueRecordView iView) {
        super(activity, iView);

        // Bind refresh.
        mRefreshLayout.setOnRefreshListener(this);

        // Bind RecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int paddingRight = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, paddingRight));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both the footer and the load-more view, so the state that
        // loadMoreFinish reports is drawn at the end of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(this);
        adapter = new RecordAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_queue_record, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_date) {
            getPresenter().showRecords();
        }
    }

    @Override
    public void setRecordLoading(boolean isRecordLoading) {
        mRefreshLayout.setRefreshing(isRecordLoading);
    }

    @Override
    public void onRefresh() {
        getPresenter().hideRecordLoading();
    }

    @Override
    public void onLoadMore() {
        // Request data.
        getPresenter().showRecordsEmpty();
    }

    @Override
    public void bindRecords(List<Record> records, Page page) {
        // Bind records.
        adapter.setRecords(records);
        // Notifies even when the list object is unchanged, because the contents may have been
        // replaced.
        adapter.notifyDataSetChanged();

        boolean isEmpty = records == null || records.isEmpty();
        // The second argument says whether more pages remain: page 1 of 3 gives true, 3 of 3 gives
        // false. The page must not be null here.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void bindPage(Page page) {
        // Refresh page.
        adapter.notifyDataSetChanged();
        // Passes false for empty because appended pages keep the existing rows. On the last page,
        // for example 3 of 3, it reports that no more pages remain.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
