/*
 * Builds the list screen and turns user actions into calls on the object returned by
 * getPresenter(). The constructor connects these actions: pull-to-refresh to loadData, load-more
 * to onRefresh, and the row's add and minus controls to showEditStock and showEditFee. The add
 * menu item goes to showEditError and the submit button to showSaveResult. The show methods then
 * redraw the list from the data passed in.
 */
package com.synovia.telnevik.gift;

import android.app.Activity;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.gift.list.GiftEditView;
import app.gift.list.GiftEditPresenter;
import widget.common.LoadMoreView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class MultiSelectView extends GiftEditPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public MultiSelectAdapter adapter;

    public MultiSelectView(Activity activity, GiftEditView view) {
        super(activity, view);

        // Relies on the super constructor having already set mRefreshLayout and mRecyclerView,
        // since both are used right away.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dp1 = getResources().getDimensionPixelOffset(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, dp1));

        LoadMoreView mLoadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(mLoadMoreView);
        mRecyclerView.setLoadMoreView(mLoadMoreView);
        // Load-more fetches the next page through onRefresh, while pull-to-refresh reloads from
        // page one.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().onRefresh());

        adapter = new MultiSelectAdapter(getContext());
        adapter.setAddListener((itemView, position) -> getPresenter().showEditStock(position));
        // The callbacks pass on only the adapter position; the presenter looks up the gift and
        // changes its count.
        adapter.setMinusListener((itemView, position) -> getPresenter().showEditFee(position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showGiftList(List<Gift> gifts, Page page) {
        adapter.setGifts(gifts);
        adapter.notifyDataSetChanged();

        boolean isEmpty = CollectionUtils.isEmpty(gifts);
        // Passes whether the list is empty and whether the page reports more, so the footer stops
        // offering loads after the last page.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void showPage(Page page) {
        // A full notify is needed because onRefresh may have appended any number of rows. false is
        // passed for empty because earlier rows stay in place even when the next page brought
        // nothing.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }

    @Override
    public void showCount(int position) {
        // A count edit changes only one row, so only that row is rebound.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_gift_manage, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_add) {
            getPresenter().showEditError();
        }
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            getPresenter().showSaveResult();
        }
    }
}
