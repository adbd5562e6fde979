/*
 * Sets up the widgets for the template grid and routes their events to the activity through
 * getPresenter. The recycler is a two-column grid with a load-more footer. Load-more calls
 * showLoading, pull-to-refresh calls hideLoading and item taps call showPage. mRefreshLayout and
 * mRecyclerView are used right after super returns, so they must already be assigned by then;
 * ListView_ViewBinding is the code that assigns them.
 */
package com.synovia.telnevik.template.best;

import android.app.Activity;
import android.support.design.widget.GridDecoration;
import android.support.v7.widget.GridLayoutManager;

import com.synovia.telnevik.template.entity.Template;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.template.list.TemplateListAdapter;
import app.template.list.TemplateListPresenter;
import app.template.list.TemplateListView;
import widget.common.LoadMoreView;

import java.util.List;

public class ListView extends TemplateListPresenter {

    DefaultRefreshLayout mRefreshLayout;

    SwipeRecyclerView mRecyclerView;

    private TemplateListAdapter adapter;

    public ListView(Activity activity, TemplateListView mView) {
        super(activity, mView);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(layoutManager);

        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The same pixel size is used for both gaps of the grid decoration.
        mRecyclerView.addItemDecoration(new GridDecoration(space, space));

        LoadMoreView loadMoreFooterView = new LoadMoreView(getContext());
        // The footer is both added as a view and registered as the load-more indicator, so it
        // shows the load-more state.
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showLoading());
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().showPage(position));
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().hideLoading());

        adapter = new TemplateListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showTemplates(List<Template> templates) {
        adapter.setTemplates(templates);
    }

    @Override
    public void setEmptyState(boolean isRefreshing) {
        // True shows the pull-to-refresh spinner and false hides it.
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void setRefreshing(boolean refreshing, boolean loadMoreEnable) {
        // Passes whether the list is empty and whether more pages remain, as computed in the
        // activity.
        mRecyclerView.loadMoreFinish(refreshing, loadMoreEnable);
    }

}
