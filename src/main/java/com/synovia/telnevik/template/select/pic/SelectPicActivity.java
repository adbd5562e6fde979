/*
 * Shows a paged grid of template images for one module and returns the tapped image's URL to the
 * caller. onCreate reads the Intent extras, builds the SelectPicView presenter and loads page 1.
 * showLoading restarts from page 1, showEmpty requests the page after the current one, and
 * showPageCount finishes with the result. The page and images fields carry state between requests,
 * and each response decides whether to replace or extend the list and whether more pages may load.
 */
package com.synovia.telnevik.template.select.pic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.template.entity.TemplateImage;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback2;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.HttpClient;
import app.telnevik.template.mvp.TemplateImageView;
import app.telnevik.template.mvp.TemplateImagePresenter;
import d.j.model.ApiUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link SelectPicActivity} is a ui component, select one image from list.
 */
public class SelectPicActivity extends StatusBarActivity implements TemplateImageView {

    /**
     * ARouter injection in onCreate sets this from the KEY_MODULE extra, and moduleType below from
     * KEY_MODULE_TYPE.
     */
    public int module;
    public int moduleType;

    /**
     * The module type actually sent as module_type.
     */
    public int selectedModuleType;

    public Page page = new Page();
    /**
     * Null until the first successful response; it is replaced when a response's current page is 1
     * and appended to afterwards.
     */
    public List<TemplateImage> images;

    public TemplateImagePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before module is read below, otherwise the extras would not yet be in the
        // fields.
        ARouter.getInstance().inject(this);
        // The content layout is set before the presenter is built, because the presenter's
        // constructor configures the list and refresh layout right away.
        setContentView(R.layout.telnevik_activity_template);
        presenter = new SelectPicView(this, this);
        // Only module 2 queries with the requested module type, every other module uses type 0.
        if (module == 2) {
            selectedModuleType = moduleType;
        } else {
            selectedModuleType = 0;
        }
        presenter.setLoading(true);
        // Starts the first load with the refresh indicator already showing.
        showLoading();
    }

    @Override
    public void showLoading() {
        // Setting current page 0 makes showEmpty request page 1.
        page.setCurrentPage(0);
        showEmpty();
    }

    @Override
    public void showEmpty() {
        // Requests page currentPage + 1 with 20 items per page; for example, after page 2 has
        // arrived, a load-more asks for page 3.
        HttpClient.get(ApiUrls.TEMPLATE_IMAGE_LIST)
                .param("module", module)
                .param("module_type", selectedModuleType)
                .param("page", page.getCurrentPage() + 1)
                .param("per_page", 20)
                .execute(new HttpCallback2<ListWrapper<TemplateImage>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<TemplateImage>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<TemplateImage> wrapper = response.getData();
                            ArrayList<TemplateImage> templateImages = wrapper.getList();
                            // A server page replaces the local one and drives both the
                            // replace-or-append choice and the load-more flag.
                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            // For example, if the server reports current page 1 the list is
                            // replaced, and if it reports page 2 the new items are appended. With
                            // no server page the list is always replaced.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                images = templateImages;
                            } else {
                                images.addAll(templateImages);
                            }

                            presenter.bindImages(images);
                            // Load-more stays on while pageCount exceeds the current page, for
                            // example 3 > 2, and is off when the response had no page.
                            presenter.setRefreshState(images.isEmpty(), newPage != null && page
                                    .getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        // The indicator is cleared after both success and failure.
                        presenter.setLoading(false);
                    }
                });
    }

    @Override
    public void showPageCount(int position) {
        Intent dataIntent = new Intent();
        // position indexes images, the same list last passed to bindImages.
        dataIntent.putExtra("KEY_STRING", images.get(position).getImageUrl());
        setResult(RESULT_OK, dataIntent);
        finish();
    }

}
