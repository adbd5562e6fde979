/*
 * List UI for the comment screen. It sets up a linear RecyclerView with a load-more footer and
 * pull-to-refresh, forwarding the two gestures to the presenter's loadPage() and refresh(). The
 * comments, rating and service all flow into one adapter.
 */
package com.calderio.mother.manager.promotion.reservation.comment;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.promotion.entity.ReservationComment;
import com.calderio.mother.manager.promotion.entity.ReservationService;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ReservationCommentView extends ReservationCommentContract.BaseListView {
    private ReservationCommentAdapter adapter;

    /**
     * Both fields are read in the constructor right after super(...), so they must already be
     * bound by then.
     */
    @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;

    public ReservationCommentView(Activity activity, ReservationCommentContract.ListPresenter presenter) {
        super(activity, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // One footer instance serves as both the visible footer and the load-more indicator that
        // loadMoreFinish updates.
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scrolling to the end asks the presenter for the next page, appending to the
                // current list.
                getPresenter().loadPage();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets the presenter to the first page, which replaces the list.
                getPresenter().refresh();
            }
        });

        adapter = new ReservationCommentAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showComments(List<ReservationComment> data) {
        // The adapter receives the whole accumulated list each time, not just the newest page.
        adapter.setData(data);
    }

    @Override
    public void setLoadState(boolean done, boolean more) {
        // done marks an empty result and more says whether further pages exist; the footer shows
        // its state from these flags.
        mRecyclerView.loadMoreFinish(done, more);
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showRating(CommentRating rating) {
        adapter.setRating(rating);
    }

    @Override
    public void showService(ReservationService service) {
        adapter.setService(service);
    }
}
