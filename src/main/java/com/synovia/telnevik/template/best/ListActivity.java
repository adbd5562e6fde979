/*
 * Shows a paged two-column grid of templates loaded from the server, and passes a template picked
 * in the preview screen back to the caller. The ListView presenter owns the widgets and calls back
 * into this activity. Pull-to-refresh calls hideLoading, which resets the page and calls
 * showLoading. Load-more calls showLoading directly. Each request asks for page current+1 with 20
 * items.
 */
package com.synovia.telnevik.template.best;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.template.entity.Template;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.template.list.TemplateListPresenter;
import app.template.list.TemplateListView;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends StatusBarActivity implements TemplateListView {

    /**
     * Last paging state the server reported, replaced on each response that includes one; a fresh
     * Page is used until then.
     */
    private Page page = new Page();

    /**
     * Null until the first successful response; showPage and the append branch both rely on it
     * being set.
     */
    private List<Template> templates;

    private TemplateListPresenter listView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_template);

        listView = new ListView(this, this);
        // Shows the refresh spinner for the first load; every response turns it off again.
        listView.setEmptyState(true);
        hideLoading();
    }

    @Override
    public void hideLoading() {
        // With current page 0, showLoading requests page 1, whose response replaces the list
        // instead of appending.
        page.setCurrentPage(0);
        showLoading();
    }

    @Override
    public void showLoading() {
        HttpClient.get(ApiUrls.TEMPLATE_BEST_LIST)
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

                            // With no paging info the list is replaced; otherwise page 1 replaces
                            // and later pages append, e.g. current page 3 adds to the existing
                            // items.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                templates = list;
                            } else {
                                templates.addAll(list);
                            }

                            listView.showTemplates(templates);
                            // More pages exist only while pageCount exceeds currentPage, e.g. page
                            // 2 of 5 gives true and page 5 of 5 gives false.
                            listView.setRefreshing(templates.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            listView.showToast(response.getMessage());
                        }
                        // Runs after both success and failure, so the spinner always stops.
                        listView.setEmptyState(false);
                    }
                });
    }

    @Override
    public void showPage(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/template/preview");
        postcard.withParcelable("KEY_DATA", templates.get(position));
        postcard.withInt("KEY_INTEGER", 2);
        // Request code 1 is the one onActivityResult checks for.
        postcard.navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Hands the preview's result data unchanged to this screen's caller.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
