/*
 * Wires the label row and the paged template list of the template screen, then pushes presenter
 * data into them. The constructor uses mRefreshLayout, mRecyclerView and mRvLabel at once, so they
 * must be set before its body runs. It routes pull-to-refresh, label taps, load-more and row taps
 * to getPresenter(). The overridden callbacks redraw the two adapters and close each load-more
 * round with whether the page reports more.
 */
package com.synovia.telnevik.goods.add.template;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.add.template.entity.Template;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import goods.add.template.LabelAdapter;
import goods.add.template.TemplatePresenter;
import goods.add.template.TemplateView;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * Widgets of the goods template list: the label row (a tap filters by the label), the paged
 * template list with pull-to-refresh and load-more. Taps go back to the screen (TemplateView).
 */
public class ListView extends TemplatePresenter {

    /**
     * Set from the layout by ListView_ViewBinding and set back to null by its unbind.
     */
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public RecyclerView mRvLabel;

    public TemplateAdapter adapter;
    public LabelAdapter labelAdapter;

    public ListView(Activity activity, TemplateView view) {
        super(activity, view);

        // The spinner stays visible after a pull until setRefreshing(false) is called below.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().hideTemplates());

        // A horizontal, non-reversed row, so labels scroll sideways.
        mRvLabel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new LabelAdapter(getContext());
        // The tapped position indexes labelAdapter.labels, and that label string is passed to
        // showError.
        labelAdapter.setItemClickListener((v, position) -> getPresenter().showError(labelAdapter.labels.get(position)));
        mRvLabel.setAdapter(labelAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One pixel size from dp_point_1 serves as both the width and the height of the divider.
        int divider = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), divider, divider));
        // The same view is both the list footer and the load-more indicator, so the loading state
        // shows below the last row.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showEmpty());
        // The position is passed on as it is, so it indexes the adapter's templates list.
        mRecyclerView.setOnItemClickListener((v, position) -> getPresenter().showSelectedTemplate(position));
        adapter = new TemplateAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadPage(Page page) {
        // Redraws the list the adapter already holds. The first argument, false, reports the data
        // as not empty; load-more stays on only while the page is non-null and hasMore() is true.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page != null && page.hasMore());
    }

    @Override
    public void showTemplates(List<Template> templates, Page page) {
        // Replaces the adapter's list; nothing shows until the notify call below.
        adapter.setTemplates(templates);
        adapter.notifyDataSetChanged();
        // A null or empty list is reported as empty data, and a null page counts as no more pages.
        // For example, 20 templates with page.hasMore() true keep load-more active.
        mRecyclerView.loadMoreFinish(templates == null || templates.isEmpty(), page != null && page.hasMore());
    }

    @Override
    public void showLabels(List<String> labels) {
        labelAdapter.setLabels(labels);
        labelAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Label taps are blocked while loading runs.
        mRvLabel.setEnabled(!isLoading);
    }

    @Override
    public void setTemplateName(String templateName) {
        getActivity().setTitle(templateName);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }
}
