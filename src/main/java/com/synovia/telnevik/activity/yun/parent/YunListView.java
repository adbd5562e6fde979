/*
 * Runs a list screen of items with one action area. The list pages through
 * getPresenter().loadMore, pull to refresh reloads both the status and the items, and a row tap
 * opens the item at that position. showStatus maps status codes onto the action area: which of two
 * buttons is visible, the main label and an optional reason text. Only mBtnActionActive has a
 * click handler, through dispatcherAction, so showing mBtnActionDisable instead gives no action
 * from this code.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.activity.entity.YunStatus;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.yun.ui.YunItemsAdapter;
import app.yun.ui.YunItemsPresenter;
import app.yun.ui.YunItemsView;
import widget.common.LoadMoreView;

import java.util.List;

public class YunListView extends YunItemsPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public Button mBtnActionActive;

    public Button mBtnActionDisable;

    public TextView mTvActionMain;
    public TextView mTvActionDesc;


    /**
     * Bound as the active button's click handler; the tapped view is not passed on.
     */
    public void dispatcherAction(View view) {
        getPresenter().onPrimaryAction();
    }


    public YunItemsAdapter adapter;

    public YunListView(View view, YunItemsView yunItemsView) {
        super(view, yunItemsView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // Used both as a footer and as the load-more view, so the indicator appears after the last
        // item.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().loadStatus();
            getPresenter().loadItems();
        });

        // SwipeRecyclerView reports the tapped row's position, and openItem receives it unchanged.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().openItem(position));
        adapter = new YunItemsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyItemsAdded() {
        // Rebinds every row, since no range of added items is given.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStatus(YunStatus status) {
        // Decided by recordStatus, then status, then businessStatus, then hasActivityStatus. For
        // example, 1,1,0,1 shows the active button labelled invite with no reason; 1,1,0,0 shows
        // the disabled button with the not-started reason; recordStatus 0 shows an active sign-up
        // button. Codes not listed leave the action area as it was.
        switch (status.getRecordStatus()) {
            case 1:
                switch (status.getStatus()) {
                    case 1:
                        switch (status.getBusinessStatus()) {
                            case 0:
                                switch (status.getHasActivityStatus()) {
                                    case 0:
                                        mBtnActionActive.setVisibility(View.GONE);
                                        mBtnActionDisable.setVisibility(View.VISIBLE);
                                        mTvActionMain.setText(R.string.telnevik_yun_action_invite);
                                        mTvActionDesc.setVisibility(View.VISIBLE);
                                        mTvActionDesc.setText(R.string.telnevik_yun_action_invite_forbidden_notstart);
                                        break;
                                    case 1:
                                        mBtnActionActive.setVisibility(View.VISIBLE);
                                        mBtnActionDisable.setVisibility(View.GONE);
                                        mTvActionMain.setText(R.string.telnevik_yun_action_invite);
                                        mTvActionDesc.setVisibility(View.GONE);
                                        break;
                                }
                                break;
                            // businessStatus 1 blocks inviting whatever the value of
                            // hasActivityStatus.
                            case 1:
                                mBtnActionActive.setVisibility(View.GONE);
                                mBtnActionDisable.setVisibility(View.VISIBLE);
                                mTvActionMain.setText(R.string.telnevik_yun_action_invite);
                                mTvActionDesc.setVisibility(View.VISIBLE);
                                mTvActionDesc.setText(R.string.telnevik_yun_action_invite_forbidden_notvalid);
                                break;
                        }
                        break;
                    // Status 2 allows sign-up; status 0 below shows sign-up disabled with a
                    // reason.
                    case 2:
                        mBtnActionActive.setVisibility(View.VISIBLE);
                        mBtnActionDisable.setVisibility(View.GONE);
                        mTvActionMain.setText(R.string.telnevik_yun_action_signup);
                        mTvActionDesc.setVisibility(View.GONE);
                        break;
                    case 0:
                        mBtnActionActive.setVisibility(View.GONE);
                        mBtnActionDisable.setVisibility(View.VISIBLE);
                        mTvActionMain.setText(R.string.telnevik_yun_action_signup);
                        mTvActionDesc.setVisibility(View.VISIBLE);
                        mTvActionDesc.setText(R.string.telnevik_yun_action_invite_forbidden_notverify);
                        break;
                }
                break;
            case 0:
                mBtnActionActive.setVisibility(View.VISIBLE);
                mBtnActionDisable.setVisibility(View.GONE);
                mTvActionMain.setText(R.string.telnevik_yun_action_signup);
                mTvActionDesc.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void showItems(List<YunItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showListState(boolean dataEmpty, boolean hasMore) {
        // Tells the list whether it is empty and whether another page may follow.
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }

    @Override
    public void showLoading(boolean loading) {
        // Drives the pull-to-refresh spinner: true shows it, false hides it.
        mRefreshLayout.setRefreshing(loading);
    }


}
