/*
 * Hosts the template list screen and acts as the TemplateView that the ListView presenter calls
 * back into. It makes two HTTP requests: showEmpty fetches the TemplateStat for the custom card,
 * and showLoading or refresh fetch pages of templates, 20 per request. The shared page field holds
 * the paging state across calls. Item clicks open either the custom route or the preview route for
 * a template, and a RESULT_OK from the preview reloads both the stat and the first page.
 */
package com.synovia.telnevik.template;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.template.entity.Template;
import com.synovia.telnevik.template.entity.TemplateStat;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import app.store.template.TemplatePresenter;
import app.store.template.TemplateView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends StatusBarActivity implements TemplateView {

    /**
     * Current paging state, replaced by the server's Page after each successful list response.
     */
    public Page page = new Page();
    public List<Template> templates;
    public TemplateStat stat;
    public TemplatePresenter listView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_template);
        listView = new ListView(this, this);
        // The indicator is switched on before both requests start. Each callback switches it off,
        // so whichever response arrives first ends it.
        listView.setLoading(true);
        showLoading();
        showEmpty();
    }

    @Override
    public void showEmpty() {
        // Fetches the TemplateStat, not an empty state. The stat is passed to listView.showStat on
        // success, and the server message is shown as a toast on failure.
        HttpClient.get(ApiUrls.TEMPLATE_STAT)
                .execute(new HttpCallback<TemplateStat>(this) {
                    @Override
                    public void onResponse(HttpResponse<TemplateStat, String> response) {
                        if (response.isSuccess()) {
                            stat = response.getData();
                            listView.showStat(stat);
                        } else {
                            listView.showToast(response.getMessage());
                        }
                        listView.setLoading(false);
                    }
                });
    }

    @Override
    public void showLoading() {
        // Resetting to 0 makes refresh request page 1, which replaces the list instead of
        // appending to it.
        page.setCurrentPage(0);
        refresh();
    }

    @Override
    public void refresh() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.TEMPLATE_LIST);
        builder.param("page", page.getCurrentPage() + 1);
        builder.param("per_page", 20);
        builder.execute(new HttpCallback<ListWrapper<Template>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Template>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Template> data = response.getData();
                            ArrayList<Template> list = data.getList();
                            // A server Page replaces the local one, so the next request
                            // follows whatever page the server reports.
                            Page newPage = data.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            // With no Page from the server the list is replaced and hasMore
                            // becomes false. With a Page, page 1 replaces the list and every later
                            // page is appended to it.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                templates = list;
                            } else {
                                templates.addAll(list);
                            }
                            listView.showTemplates(templates);
                            listView.setState(templates.isEmpty(), !(newPage == null || page.getPageCount() <= page
                                    .getCurrentPage()));
                        } else {
                            listView.showToast(response.getMessage());
                        }
                        listView.setLoading(false);
                    }
                });
    }

    @Override
    public void showTemplateType(int position) {
        // Position 0 opens the custom-template route. Any other position maps to
        // templates.get(position - 1), which shifts indexes by one.
        if (position == 0) {
            ARouter.getInstance()
                    .build("/telnevik/template/custom")
                    .navigation();
        } else {
            Postcard request = ARouter.getInstance().build("/telnevik/template/preview");
            request.withParcelable("KEY_DATA", templates.get(position - 1));
            request.withInt("KEY_INTEGER", 1);
            // Request code 1 is the value that onActivityResult checks before it reloads.
            request.navigation(this, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a preview returns RESULT_OK, the stat and the list are both fetched again from
        // page 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            listView.setLoading(true);
            showEmpty();
            showLoading();
        }
    }
}
