/*
 * Presents the message list inside a pull-to-refresh layout and forwards user actions to the
 * presenter. The constructor depends on mRefreshLayout and mRecyclerView already being set when
 * super returns. It then sets up a vertical list with dividers, a load-more footer and the
 * adapter, and routes row taps to onMessageClick and pulls to refresh. showMessages swaps in the
 * new data and updates the footer from the page info.
 */
package com.calderio.mother.manager.message;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.synovia.telnevik.message.entity.Message;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class MessageView extends MessageContract.MessageViewContract {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private MessageAdapter adapter;

    public MessageView(Activity activity, MessageContract.MessagePresenter presenter) {
        super(activity, presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor)));

        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        // The same footer instance is both added as a footer row and registered as the load-more
        // view, so it shows the load-more state at the list's end.
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getPresenter().onMessageClick(position);
            }
        });

        adapter = new MessageAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
    }

    @Override
    public void setLoading(boolean show) {
        if(show) {
            mRefreshLayout.setRefreshing(true);
        } else {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessages(List<Message> messageList, Page page) {
        adapter.setMessageList(messageList);
        adapter.notifyDataSetChanged();
        boolean isEmpty = true;
        // A null list is treated the same as an empty one.
        if(messageList != null && !messageList.isEmpty()) {
            isEmpty = false;
        }
        // The second flag tells the footer whether more pages exist, e.g. page 1 of 3 gives true
        // and page 1 of 1 gives false; page must not be null here.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
        if(isEmpty) {
            // For an empty result the footer shows the no-messages string.
            mRecyclerView.loadMoreError(1,  getString(R.string.app_message_list_null));
        }
    }
}
