/*
 * Previews one template and lets the user apply it to the current store. onCreate injects the
 * template, builds PreviewView and then asks it to show the template. The view's apply action
 * calls apply, which posts the shop and template ids. Success shows a toast, sets RESULT_OK so the
 * list screen reloads, and closes this activity. Failure shows the server message and stays open.
 */
package com.synovia.telnevik.store.template;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.store.entity.HomeTemplate;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.BodyRequest;
import d.j.model.ApiUrls;
import app.store.mvp.ApplyView;
import app.store.mvp.TemplateApplyPresenter;
import app.store.shop.ShopInfoManager;
import app.ui.SimpleActivity;

/**
 * 主题模板预览
 */
public class PreviewPresenter extends SimpleActivity implements ApplyView {

    public TemplateApplyPresenter view;

    public HomeTemplate template;

    /**
     * 请求。
     */
    @Override
    public void apply() {
        String shopId = ShopInfoManager.getInstance().getStoreId();
        BodyRequest.Builder requestBuilder = HttpClient.post(ApiUrls.TEMPLATE_APPLY_URL)
                .param("shop_id", shopId)
                .param("template_id", template.getId());
        requestBuilder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    view.showToast(R.string.telnevik_home_template_apply_succeed);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    view.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_home_template_preview);

        ARouter.getInstance().inject(this);

        view = new PreviewView(this, this);
        // Deferred with post so it runs after onCreate returns. applyTemplate uses applyMenuItem,
        // which is set only in onCreateOptionsMenu.
        findViewById(R.id.toolbar).post(() -> view.applyTemplate(template));
    }
}
