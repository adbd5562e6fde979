/*
 * Renders StepOneActivity's template list and turns user gestures into calls made through
 * getPresenter(). The constructor wires a vertical RecyclerView with a load-more footer, the
 * template adapter and pull-to-refresh. The activity's request callbacks then drive the overridden
 * methods to show data and to update the refresh and load-more states.
 */
package com.synovia.telnevik.activity.publish.stepone;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import app.activity.template.ActivityInfoPresenter;
import app.activity.template.ActivityInfoView;
import app.activity.publish.stepone.TemplateAdapter;

import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import widget.common.LoadMoreView;

import java.util.List;

public class StepOneView extends ActivityInfoPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public TemplateAdapter adapter;

    public StepOneView(Activity activity, ActivityInfoView view) {
        super(activity, view);

        // 设置布局管理器.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置加载更多监听.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The same LoadMoreView serves both as the load-more indicator and as the list footer.
        mRecyclerView.addFooterView(loadMoreView);
        // Reaching the list's end calls showInfoEmpty, which requests the next page.
        mRecyclerView.setLoadMoreListener(() -> StepOneView.this.getPresenter().showInfoEmpty());

        // 将适配器设置到RecyclerView.
        adapter = new TemplateAdapter(getContext());
        adapter.setItemClickListener((itemView, position) -> {
            // The position comes from the item's use-template button and selects the template to
            // check and open.
            StepOneView.this.getPresenter().setFilter(position);
        });
        mRecyclerView.setAdapter(adapter);

        // Pull-to-refresh reloads from page 1 via showList.
        mRefreshLayout.setOnRefreshListener(() -> StepOneView.this.getPresenter().showList());
    }

    @Override
    public void showTemplates(List<ActivityTemplate> templates) {
        adapter.setTemplates(templates);
    }

    @Override
    public void setInfoLoading(boolean loading, boolean hasMore) {
        // Here loading carries whether the list is empty, and hasMore decides whether scrolling to
        // the end triggers another load.
        mRecyclerView.loadMoreFinish(loading, hasMore);
    }

    @Override
    public void showFooter(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void reload() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_help, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            getPresenter().onInfoError();
        }
    }

}
