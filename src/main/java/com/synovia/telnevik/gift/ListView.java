/*
 * Presents paged gifts in a pull-to-refresh SwipeRecyclerView with a load-more footer. Refresh,
 * load-more, row clicks and action-button clicks go to getPresenter(). It receives back whole
 * pages, single removals and the refresh state. The adapter keeps a reference to the list given to
 * showGiftPage, and later calls rely on it.
 */
package com.synovia.telnevik.gift;

import android.support.v4.widget.SwipeRefreshLayout;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.gift.list.GiftPageView;
import app.gift.list.GiftPagePresenter;
import widget.common.LoadMoreView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class ListView extends GiftPagePresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(View itemView, GiftPageView callback) {
        super(itemView, callback);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, margin));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both the footer shown in the list and the view told about
        // load-more state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().selectPage(adapterPosition));

        adapter = new ListAdapter(getContext());
        // Set before setAdapter so every holder created afterwards carries this listener.
        adapter.setClickListener((view, adapterPosition) -> getPresenter().showPageCount(adapterPosition));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showCount(int adapterPosition) {
        // The adapter reads the list passed to showGiftPage, so the item must already be gone from
        // that list, or the row count and item count disagree.
        adapter.notifyItemRemoved(adapterPosition);
    }

    @Override
    public void showGiftPage(List<Gift> gifts, Page page) {
        adapter.setGifts(gifts);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(gifts);
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();
        // Redraws from the list the adapter already holds, then ends loading with the empty flag
        // fixed at true and hasMore taken from page.
        mRecyclerView.loadMoreFinish(true, page.hasMore());
    }
}
