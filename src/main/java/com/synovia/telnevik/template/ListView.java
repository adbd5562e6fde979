/*
 * Sets up the template screen's widgets and forwards data to them. The constructor builds a
 * two-column grid with spacing, a load-more footer, an item-click handler and pull-to-refresh,
 * each routed through getPresenter(). The overrides pass templates and the stat to the adapter and
 * push loading and paging state to the refresh layout and the recycler view.
 */
package com.synovia.telnevik.template;

import android.app.Activity;
import android.support.design.widget.GridDecoration;
import android.support.v7.widget.GridLayoutManager;

import com.synovia.telnevik.template.entity.Template;
import com.synovia.telnevik.template.entity.TemplateStat;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.template.TemplateAdapter;
import app.store.template.TemplatePresenter;
import app.store.template.TemplateView;
import widget.common.LoadMoreView;

import java.util.List;

public class ListView extends TemplatePresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public TemplateAdapter adapter;

    public ListView(Activity activity, TemplateView modelView) {
        // mRecyclerView and mRefreshLayout are used right after super, so they must already be
        // bound by the time it returns.
        super(activity, modelView);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new GridDecoration(space, space));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Load-more calls refresh, which requests the page after the current one and appends it.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().refresh());

        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().showTemplateType(position));

        mRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh resets the list to page 1 and fetches the stat again.
            getPresenter().showLoading();
            getPresenter().showEmpty();
        });

        adapter = new TemplateAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean isLoading) {
        mRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showTemplates(List<Template> templates) {
        adapter.setTemplates(templates);
    }

    @Override
    public void showStat(TemplateStat stat) {
        adapter.setStat(stat);
    }

    @Override
    public void setState(boolean isEmpty, boolean hasMore) {
        // isEmpty and hasMore come from ListActivity.refresh, and they decide what the load-more
        // footer shows next.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }
}
