package com.synovia.telnevik.goods.add.template;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.add.template.entity.Template;
import com.synovia.telnevik.goods.add.template.entity.TemplateWrapper;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.ui.StatusBarActivity;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import goods.add.template.TemplatePresenter;
import goods.add.template.TemplateView;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods templates of one platform category and brand, page by page; a label filters them by
 * name. The tapped template goes back to the caller under "KEY_OBJECT".
 */
public class ListActivity extends StatusBarActivity implements TemplateView {

    @Autowired(name = "KEY_CATEGORY_ID")
    public String categoryId;
    @Autowired(name = "KEY_BRAND_ID")
    public String brandId;

    public TemplatePresenter presenter;
    public List<Template> templates = new ArrayList<>();
    public Page page = new Page();
    /** The label the list is filtered by; empty for all. */
    public String label;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_template_list);
        ARouter.getInstance().inject(this);
        presenter = new ListView(this, this);
        hideTemplates();
    }

    /** Loads the page given (1 replaces the list, later pages are appended). */
    @Override
    public void showPageCount(final int pageIndex) {
        presenter.setLoading(true);
        HttpClient.get(ApiUrls.GOODS_TEMPLATE_LIST)
                .tag(this)
                .param("cid", categoryId)
                .param("brand_id", brandId)
                .param("name", label == null ? "" : label)
                .param("page", pageIndex)
                .execute(new HttpCallback<TemplateWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<TemplateWrapper, String> response) {
                        presenter.setLoading(false);
                        presenter.setRefreshing(false);
                        if (response.isSuccess()) {
                            TemplateWrapper wrapper = response.getData();
                            page = wrapper.getPage();
                            if (pageIndex == 1) templates = new ArrayList<>();
                            if (wrapper.getList() != null) templates.addAll(wrapper.getList());
                            if (pageIndex == 1) {
                                presenter.showTemplates(templates, page);
                                presenter.showLabels(labelsOf(templates));
                            } else {
                                presenter.loadPage(page);
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    /** The labels of the first page: its template names, once each; when filtered, the label only. */
    private List<String> labelsOf(List<Template> list) {
        List<String> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(label)) {
            labels.add(label);
            return labels;
        }
        for (Template template : list) {
            if (!TextUtils.isEmpty(template.getName()) && !labels.contains(template.getName())) {
                labels.add(template.getName());
            }
        }
        return labels;
    }

    @Override
    public void showSelectedTemplate(int position) {
        Intent intent = new Intent();
        intent.putExtra("KEY_OBJECT", templates.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    /** Filters by the tapped label; tapping it again shows all. */
    @Override
    public void showError(String tapped) {
        label = TextUtils.equals(label, tapped) ? null : tapped;
        presenter.setTemplateName(label);
        hideTemplates();
    }

    /** Reloads from the first page. */
    @Override
    public void hideTemplates() {
        presenter.setRefreshing(true);
        showPageCount(1);
    }

    /** Loads the page after the current one. */
    @Override
    public void showEmpty() {
        showPageCount(page.getCurrentPage() + 1);
    }
}
