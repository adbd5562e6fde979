/*
 * Shows the question list in a swipe-menu recycler view inside a pull-to-refresh layout and sends
 * user gestures to the presenter. Pulling down calls presenter.refresh. Scrolling to the load-more
 * footer calls loadQuestions, which continues from the last page the server reported. The
 * presenter answers through showQuestions, updateLoadMore, showLoading and hideLoading, which only
 * change widget state.
 */
package com.calderio.mother.manager.customer.question;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.customer.entity.Question;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class CustomerQuestionView extends QuestionContract.QuestionView {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private QuestionAdapter adapter;

    /**
     * The constructor uses mRecyclerView and mRefreshLayout immediately, so they must already be
     * set when super returns.
     */
    public CustomerQuestionView(Activity view, QuestionContract.QuestionPresenter presenter) {
        super(view, presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        // The same footer instance is added as a footer and registered as the load-more view, so
        // it both displays and signals the load-more state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This call does not reset the page, so it fetches the page after the last one
                // loaded.
                getPresenter().loadQuestions();
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        adapter = new QuestionAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showQuestions(List<Question> list) {
        // Receives the whole accumulated list each time, not only the newest page.
        adapter.setData(list);
    }

    @Override
    public void updateLoadMore(boolean isEmpty, boolean canLoadMore) {
        // Passes the empty flag and the can-load-more flag to the recycler, which uses them to
        // update the footer.
        mRecyclerView.loadMoreFinish(isEmpty, canLoadMore);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }
}
