/*
 * Owns the message list widgets: a pull-to-refresh layout, a swipe RecyclerView with a load-more
 * footer, and the options menu. User actions go to the presenter: pull-to-refresh calls showEmpty,
 * reaching the footer calls hideLoading, tapping a row calls setUnreadCount, and the read-all menu
 * item calls refreshList. The presenter answers through setRefreshing, showMessages, loadPage,
 * markRead, loadMore and refresh.
 */
package com.synovia.telnevik.message;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.message.entity.Message;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.j.model.Analytics;
import app.message.MessageListPresenter;
import app.message.MessageListView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * {@link MessageView} 消息列表。
 */
public class MessageView extends MessageListPresenter {

    private MessageAdapter adapter;
    /**
     * Filled by MessageView_ViewBinding; the constructor body dereferences both widget fields, so
     * they must already be set when it runs.
     */
    DefaultRefreshLayout mRefreshLayout;
    SwipeRecyclerView mRecyclerView;

    public MessageView(Activity activity, MessageListView view) {
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same view is both the visible footer and the load-more indicator.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The adapter position is passed on unchanged as an index into the presenter's messages.
        mRecyclerView.setOnItemClickListener((view1, adapterPosition) -> {
            // 标记已读。
            getPresenter().setUnreadCount(adapterPosition);
            Analytics.trackHomeMessagelistMessagedetail();
        });
        mRecyclerView.setLoadMoreListener(() -> {
            getPresenter().hideLoading();
        });
        adapter = new MessageAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads from page 1.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().showEmpty();
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void markRead(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void refresh() {
        // SwipeRecyclerView's loadMoreFinish(dataEmpty, hasMore) with hasMore false stops further
        // load-more calls.
        mRecyclerView.loadMoreFinish(false, false);
    }

    @Override
    public void loadMore() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessages(List<Message> messages, Page page) {
        adapter.setMessages(messages);
        adapter.notifyDataSetChanged();

        boolean emptyList = messages == null || messages.isEmpty();
        // More pages remain while the current page is below pageCount: 1 of 3 gives true, 3 of 3
        // gives false. An empty list also shows the empty-list text in the footer through
        // loadMoreError with code 1.
        mRecyclerView.loadMoreFinish(emptyList, page.getCurrentPage() < page.getPageCount());
        if (emptyList)
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_message_list_null));
    }

    @Override
    public void loadPage(Page page) {
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_message, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The spinner starts here, and the refreshList callback turns it off.
        if (item.getItemId() == R.id.menu_message_readall) {
            setRefreshing(true);
            getPresenter().refreshList();
        }
    }
}
