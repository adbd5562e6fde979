/*
 * Wires two swipe recycler lists, a category list and a content list, each with a linear layout, a
 * load-more footer and an item-click handler that forwards to the presenter. Data arrives through
 * the overridden show and append callbacks, which feed the two adapters. The two empty callbacks
 * end a load-more round on the matching list. Both recycler fields are read in the constructor, so
 * they must already be set when it runs.
 */
package com.synovia.telnevik.setting.help;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.setting.help.entity.HelpContent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.help.HelpCatAdapter;
import app.help.HelpContentAdapter;
import app.help.HelpView;
import app.help.HelpPresenter;
import widget.common.LoadMoreView;

import java.util.List;

public class HelpNewView extends HelpPresenter {

    public SwipeRecyclerView mRecyclerViewCat;
    public SwipeRecyclerView mRecyclerViewList;

    public HelpCatAdapter catAdapter;
    public HelpContentAdapter listAdapter;

    public HelpNewView(Activity activity, HelpView view) {
        super(activity, view);

        // The category list is built first; each init method creates its own adapter, so the
        // adapters stay null until these calls finish.
        initCatRecycler();
        initListRecycler();
    }

    @Override
    public void showContents(List<HelpContent> contents) {
        catAdapter.setItems(contents);
    }

    @Override
    public void appendContents(List<HelpContent> contents) {
        listAdapter.setItems(contents);
    }

    @Override
    public void selectItem(int position) {
        // Redraws just the one row at position, e.g. 3, rather than the whole category list.
        catAdapter.notifyItemChanged(position);
    }

    public final void initCatRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerViewCat.setLayoutManager(layoutManager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView instance is added as the footer and registered as the load-more
        // view, so it sits at the end of the list and is driven by loadMoreFinish in showEmpty.
        mRecyclerViewCat.addFooterView(loadMoreView);
        mRecyclerViewCat.setLoadMoreView(loadMoreView);
        mRecyclerViewCat.setLoadMoreListener(() -> getPresenter().showError());

        catAdapter = new HelpCatAdapter(getContext());
        mRecyclerViewCat.setOnItemClickListener((view, adapterPosition) -> {
            getPresenter().setSelectedPosition(adapterPosition);
            getPresenter().showContent();
        });
        mRecyclerViewCat.setAdapter(catAdapter);
    }

    public final void initListRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerViewList.setLayoutManager(layoutManager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerViewList.addFooterView(loadMoreView);
        mRecyclerViewList.setLoadMoreView(loadMoreView);
        mRecyclerViewList.setLoadMoreListener(() -> getPresenter().hideLoading());

        listAdapter = new HelpContentAdapter(getContext());
        mRecyclerViewList.setOnItemClickListener((view, adapterPosition) -> getPresenter().setTabPosition(adapterPosition));
        mRecyclerViewList.setAdapter(listAdapter);
    }

    @Override
    public void showEmpty(boolean enable, boolean isLast) {
        mRecyclerViewCat.loadMoreFinish(enable, isLast);
    }

    @Override
    public void showEmptyState(boolean enable, boolean isLast) {
        mRecyclerViewList.loadMoreFinish(enable, isLast);
    }

    @Override
    public void showLoading(boolean isLast) {
    }
}
