/*
 * Wires the custom-template list widgets to the activity through getPresenter. The recycler is a
 * vertical list with a load-more footer. Load-more calls showLoading and pull-to-refresh calls
 * hideLoading. Three adapter callbacks route row actions to the activity: the delete callback
 * opens a per-row popup menu, the sort callback opens publish with the template id, and the edit
 * callback asks to use the template. The create options item opens the publish route.
 */
package com.synovia.telnevik.template.custom;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.synovia.telnevik.template.entity.Template;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.template.custom.CustomListPresenter;
import app.template.custom.CustomListView;
import app.template.custom.CustomTemplateAdapter;
import widget.common.LoadMoreView;

import java.util.List;

public class ListView extends CustomListPresenter {

    DefaultRefreshLayout mRefreshLayout;

    SwipeRecyclerView mRecyclerView;

    private CustomTemplateAdapter adapter;

    public ListView(Activity activity, CustomListView mView) {
        super(activity, mView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        LoadMoreView loadMoreFooterView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showLoading());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().hideLoading());

        adapter = new CustomTemplateAdapter(getContext());
        // Action menu of a single template.
        adapter.setDeleteCallback((view, position) -> {
            PopupMenu popupMenu = new PopupMenu(getContext(), view);
            popupMenu.inflate(R.menu.telnevik_template_action);

            // Both flags are read from the template at this position, so the menu is built for
            // that row's current state.
            boolean isEditableItem = getPresenter().isEditableItem(position);
            boolean canSelectItem = getPresenter().canSelectItem(position);
            // Upload entries appear only when the template's allow type is 1.
            popupMenu.getMenu().findItem(R.id.menu_action_upload_page).setVisible(isEditableItem);
            popupMenu.getMenu().findItem(R.id.menu_action_upload_template).setVisible(isEditableItem);
            // Delete is hidden when canSelectItem is true, i.e. use status 2; copy and edit-title
            // visibility are left as the menu resource sets them.
            popupMenu.getMenu().findItem(R.id.menu_action_delete).setVisible(!canSelectItem);
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.menu_action_delete:
                        getPresenter().selectItem(position);
                        break;
                    case R.id.menu_action_upload_page:
                        // Upload-page goes to removeItem (type 2 upload) and upload-template goes
                        // to notifyItemChanged (type 1 upload).
                        getPresenter().removeItem(position);
                        break;
                    case R.id.menu_action_upload_template:
                        getPresenter().notifyItemChanged(position);
                        break;
                    case R.id.menu_action_copy:
                        // Copy loads display items and opens publish without the template id.
                        getPresenter().scrollToItem(position);
                        break;
                    case R.id.menu_action_edit_title:
                        getPresenter().updateItem(position);
                        break;
                }
                // Every click is reported as handled, including ids not listed in the switch.
                return true;
            });
            popupMenu.show();
        });
        // Opens publish with both the template id and its display items.
        adapter.setSortCallback((view, position) -> getPresenter().notifyItemInserted(position));
        // Shows the confirm dialog for using the template.
        adapter.setEditCallback((view, position) -> getPresenter().setItemSelected(position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemSaved(int position) {
        // Rebinds one row; renameTemplate has already set the new name before calling this.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemDeleted(int position) {
        // Only notifies the adapter; RecyclerView expects the list behind it to have already
        // dropped the item.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showTemplates(List<Template> templates) {
        adapter.setTemplates(templates);
    }

    @Override
    public void setEmptyState(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void setRefreshing(boolean refreshing, boolean loadMoreEnable) {
        mRecyclerView.loadMoreFinish(refreshing, loadMoreEnable);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_create, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the create item is handled; it opens the publish route with no extras.
        if (item.getItemId() == R.id.menu_create) {
            getPresenter().finishEditing();
        }
    }
}
