/*
 * Presenter-side view for the module editor list. It shows the items in a vertical RecyclerView,
 * toggles the empty-list placeholder, and forwards adapter and button events to getPresenter().
 * Deletes and moves use per-item notifications, while refresh redraws everything.
 */
package com.synovia.telnevik.template.publish;

import android.app.Activity;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.calderio.mother.manager.R;

import template.publish.PublishPresenter;
import template.publish.TemplateAdapter;

import java.util.List;

public class PublishView extends PublishPresenter {

    public RecyclerView mRecyclerView;
    public View mViewPlaceHolder;

    public TemplateAdapter adapter;

    public PublishView(Activity activity, template.publish.PublishView view) {
        super(activity, view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new TemplateAdapter(getContext());
        // In PublishActivity, the four listeners below mean delete (click), move up (tertiary),
        // edit (secondary) and insert after (quaternary).
        adapter.setClickListener((itemView, position) -> getPresenter().updateItem(position));
        adapter.setTertiaryListener((itemView, position) -> getPresenter().moveItemUp(position));
        adapter.setSecondaryListener((itemView, position) -> getPresenter().removeItem(position));
        adapter.setQuaternaryListener((itemView, position) -> getPresenter().scrollToPosition(position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showItems(List<DisplayItem> items) {
        // A null or empty list shows the placeholder; the adapter receives the list either way.
        if (CollectionUtils.isEmpty(items)) {
            setRefreshing(true);
        } else {
            setRefreshing(false);
        }
        adapter.setItems(items);
    }

    @Override
    public void selectTab(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void moveItem(int position) {
        adapter.notifyItemChanged(position);
    }

    // 控制空列表占位视图的显示
    @Override
    public void setRefreshing(boolean enable) {
        // GONE rather than INVISIBLE, so the hidden placeholder takes no space in the layout.
        mViewPlaceHolder.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void dispatchAction(View view) {
        // As PublishActivity implements these calls, btn_save saves, btn_preview previews,
        // view_placeholder adds the first module, and tv_more_besttemplate opens the best-template
        // list.
        int id = view.getId();
        if (id == R.id.btn_save) {
            getPresenter().showLoading();

        } else if (id == R.id.btn_preview) {
            getPresenter().showEmpty();

        } else if (id == R.id.view_placeholder) {
            getPresenter().hideLoading();

        } else if (id == R.id.tv_more_besttemplate) {
            getPresenter().finishPublish();

        }
    }
}
