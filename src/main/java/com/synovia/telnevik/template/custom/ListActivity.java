/*
 * Lists the user's own templates with paging and runs per-template server actions chosen from the
 * ListView's menus: use, delete, rename, two kinds of upload, and loading display items to open
 * the publish route. Paging works as in the best-template list: page 1 replaces the list and later
 * pages append. Every action looks up templates by adapter position, so the list must be loaded
 * and in adapter order. The activity is registered with EventBus only between onCreate and
 * onDestroy, and a TemplatePublishedEvent reloads the whole list.
 */
package com.synovia.telnevik.template.custom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.Template;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.core.module.TemplatePublishedEvent;
import app.template.custom.CustomListPresenter;
import app.template.custom.CustomListView;
import app.template.custom.DeleteTemplateCallback;
import app.template.custom.SaveTemplateCallback;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListActivity extends StatusBarActivity implements CustomListView {

    private Page page = new Page();

    /**
     * Null until the first successful load; every position-based action reads from it, and
     * getTemplates returns this same reference.
     */
    private List<Template> templates;

    private CustomListPresenter listView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_template);
        // Paired with the unregister in onDestroy; onResult receives events only while registered.
        EventBus.getDefault().register(this);

        listView = new ListView(this, this);
        listView.setEmptyState(true);
        hideLoading();
    }

    @Override
    public void hideLoading() {
        // Page 0 makes showLoading request page 1, so the response replaces the list.
        page.setCurrentPage(0);
        showLoading();
    }

    @Override
    public void showLoading() {
        HttpClient.get(ApiUrls.TEMPLATE_CUSTOM_LIST)
                .param("page", (page.getCurrentPage() + 1))
                .param("per_page", 20)
                .execute(new HttpCallback2<ListWrapper<Template>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Template>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Template> wrapper = response.getData();
                            ArrayList<Template> list = wrapper.getList();

                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // No paging info or page 1 replaces the list; a later page, e.g. 2,
                            // appends to it.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                templates = list;
                            } else {
                                templates.addAll(list);
                            }

                            listView.showTemplates(templates);
                            // Load-more stays on only while pageCount exceeds currentPage, e.g. 2
                            // of 3 gives true and 3 of 3 gives false.
                            listView.setRefreshing(templates.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            listView.showToast(response.getMessage());
                        }
                        // Stops the refresh spinner after both success and failure.
                        listView.setEmptyState(false);
                    }
                });
    }

    @Override
    public void setItemSelected(int position) {
        // On confirm, posts the template id with template_type 1, tagged with that id; the
        // negative handler does nothing.
        listView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_template_dialog_use,
                which -> {
                    HttpClient.post(ApiUrls.TEMPLATE_USE)
                            .tag(templates.get(position).getId())
                            .param("id", templates.get(position).getId())
                            .param("template_type", 1)
                            .execute(new SaveTemplateCallback(this, this));
                }, which -> {
                });
    }

    @Override
    public boolean canSelectItem(int position) {
        // Use status 2 gives true, and the ListView then hides the delete menu item for that row.
        return templates.get(position).getUseStatus() == 2;
    }

    @Override
    public void scrollToItem(int position) {
        // False opens the publish route with display items only, without the template id.
        sendTemplate(position, false);
    }

    @Override
    public void updateItem(int position) {
        // Inflated with no parent because the view goes into a dialog.
        View view = getLayoutInflater().inflate(R.layout.telnevik_dialog_template_edit_title, null);
        AppCompatEditText editText = (AppCompatEditText) view.findViewById(R.id.tv_dialog_title);
        editText.setText(templates.get(position).getName());

        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setTitle(R.string.telnevik_template_action_edit_title)
                .setView(view)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String title = editText.getText().toString().trim();
                    // A title that is empty after trimming shows a toast, and no request is sent.
                    if (TextUtils.isEmpty(title)) {
                        listView.showToast(R.string.telnevik_template_error_empty_title);
                        return;
                    }
                    renameTemplate(title, position);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void selectItem(int position) {
        listView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_template_dialog_delete,
                which -> {
                    // Sends status 3 through the update URL; DeleteTemplateCallback receives the
                    // position to handle the result.
                    HttpClient.put(ApiUrls.TEMPLATE_UPDATE)
                            .tag(templates.get(position).getId())
                            .param("id", templates.get(position).getId())
                            .param("status", 3)
                            .execute(new DeleteTemplateCallback(this, this, position));
                }, which -> {
                });
    }

    @Override
    public void notifyItemInserted(int position) {
        // True adds the template id as KEY_STRING when opening the publish route.
        sendTemplate(position, true);
    }

    @Override
    public void notifyItemChanged(int position) {
        // Upload with type 1, tagged with the template id; only a toast reports the outcome.
        HttpClient.post(ApiUrls.TEMPLATE_UPLOAD)
                .tag(templates.get(position).getId())
                .param("id", templates.get(position).getId())
                .param("type", 1)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            listView.showToast(R.string.telnevik_template_upload_success);
                        } else {
                            listView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean isEditableItem(int position) {
        // Allow type 1 makes both upload actions visible in the row menu.
        return templates.get(position).getAllowType() == 1;
    }

    @Override
    public void removeItem(int position) {
        // Upload with type 2; unlike the other per-template requests, it carries no tag.
        HttpClient.post(ApiUrls.TEMPLATE_UPLOAD)
                .param("id", templates.get(position).getId())
                .param("type", 2)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            listView.showToast(R.string.telnevik_template_upload_success);
                        } else {
                            listView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void finishEditing() {
        // Opens the publish route with no extras.
        ARouter.getInstance()
                .build("/telnevik/template/publish")
                .navigation();
    }

    // Loads the template's display items and opens the publish page with them.
    private void sendTemplate(int position, boolean isInserted) {
        // Fetches the template's display items, which are passed to the publish route as KEY_DATA
        // on success.
        HttpClient.get(ApiUrls.TEMPLATE_DISPLAY_ITEMS)
                .tag(templates.get(position).getId())
                .param("id", templates.get(position).getId())
                .execute(new HttpCallback<ArrayList<DisplayItem>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ArrayList<DisplayItem>, String> response) {
                        if (response.isSuccess()) {
                            if (isInserted) {
                                ARouter.getInstance()
                                        .build("/telnevik/template/publish")
                                        .withString("KEY_STRING", templates.get(position).getId())
                                        .withSerializable("KEY_DATA", response.getData())
                                        .navigation();
                            } else {
                                ARouter.getInstance()
                                        .build("/telnevik/template/publish")
                                        .withSerializable("KEY_DATA", response.getData())
                                        .navigation();
                            }
                        } else {
                            listView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns the activity's field itself, which is null before the first successful load.
     */
    public static List<Template> getTemplates(ListActivity activity) {
        return activity.templates;
    }

    /**
     * Returns the activity's presenter field itself.
     */
    public static CustomListPresenter getListView(ListActivity activity) {
        return activity.listView;
    }

    private void renameTemplate(final String name, final int position) {
        HttpClient.put(ApiUrls.TEMPLATE_UPDATE)
                .tag(templates.get(position).getId())
                .param("id", templates.get(position).getId())
                .param("name", name)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // The local name changes only after the server accepts it, and then
                            // that single row is refreshed.
                            templates.get(position).setName(name);
                            listView.onItemSaved(position);
                        } else {
                            listView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs the handler on the main thread, where it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(TemplatePublishedEvent event) {
        // Shows the spinner and reloads from page 1 so the newly published state appears.
        listView.setEmptyState(true);
        hideLoading();
    }
}
