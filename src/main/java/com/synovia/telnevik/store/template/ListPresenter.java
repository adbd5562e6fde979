/*
 * Hosts the template list screen. onCreate creates a ListView, turns on its refresh indicator and
 * calls hideLoading, which fetches the templates for the current store id. A successful response
 * stores the list and hands it to the view. A failure shows the server message. Tapping an item
 * opens the preview for that template under request code 1. A RESULT_OK reply starts the refresh
 * and fetch again.
 */
package com.synovia.telnevik.store.template;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.store.entity.HomeTemplate;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.store.mvp.TemplatePresenter;
import app.store.mvp.TemplateView;
import app.store.shop.ShopInfoManager;
import app.ui.SimpleActivity;

import java.util.List;

/**
 * 主题模板列表。
 */
public class ListPresenter extends SimpleActivity implements TemplateView {

    public TemplatePresenter view;
    /**
     * The list last received from the server. showTemplateCount indexes it with the adapter
     * position, so it has to be the same list the adapter shows.
     */
    public List<HomeTemplate> templates;

    @Override
    public void showTemplateCount(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/store/template/preview");
        // Relies on templates holding a loaded list; position comes straight from the click.
        postcard.withParcelable("KEY_OBJECT", templates.get(position));
        postcard.navigation(this, 1);

        // Only the first three positions are tracked; later positions open the preview without an
        // analytics event.
        switch (position) {
            case 0:
                Analytics.trackStoreHomedesignHome1();
                break;
            case 1:
                Analytics.trackStoreHomedesignHome2();
                break;
            case 2:
                Analytics.trackStoreHomedesignHome3();
                break;
        }
    }

    @Override
    public void hideLoading() {
        String shopId = ShopInfoManager.getInstance().getStoreId();
        GetRequest.Builder requestParams = HttpClient.get(ApiUrls.TEMPLATE_LIST_URL)
                .param("shop_id", shopId);
        requestParams.execute(new HttpCallback2<List<HomeTemplate>>(this) {
            @Override
            public void onResponse(HttpResponse<List<HomeTemplate>, String> response) {
                if (response.isSuccess()) {
                    templates = response.getData();
                    view.showTemplates(templates);
                } else {
                    view.showToast(response.getMessage());
                }
                // Runs after either outcome, so the refresh indicator stops even when the request
                // fails.
                view.setTemplateRefreshing(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the preview launch in showTemplateCount.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            view.setTemplateRefreshing(true);
            hideLoading();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_home_template);

        // The view must exist before hideLoading, whose callback writes to it.
        view = new ListView(this, this);
        view.setTemplateRefreshing(true);
        hideLoading();
    }
}
