/*
 * Shows the preview page for previewId in a web view and lets the user go back or publish.
 * onCreate injects the extras, builds the preview URL and hands it to the PreviewView presenter.
 * The back button ends in showSaving and the save button in hideSaving.
 */
package com.synovia.telnevik.template.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.template.entity.PublishResult;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import template.publish.SaveTemplatePresenter;
import template.publish.SaveView;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.BodyRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

public class PreviewActivity extends StatusBarActivity implements SaveView {

    public String previewId;

    public String templateId;

    public SaveTemplatePresenter previewView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_template_publish_preview);
        previewView = new PreviewView(this, this);
        // The preview URL is derived from previewId alone; templateId is used only when
        // publishing.
        String previewUrl = ApiUrls.getPreviewUrl(previewId);
        previewView.saveTemplate(previewUrl);
    }

    @Override
    public void showSaving() {
        // Closing this way sets no result, so the default canceled result never makes
        // PublishActivity finish.
        finish();
    }

    // 发布当前预览的页面，成功后进入发布成功页
    @Override
    public void hideSaving() {
        BodyRequest.Builder request = HttpClient.post(ApiUrls.API_PUBLISH_TEMPLATE);
        // id is sent only when templateId is non-empty, while preview_id is always sent.
        if (!TextUtils.isEmpty(templateId)) {
            request.param("id", templateId);
        }
        request
                .param("preview_id", previewId)
                .execute(new HttpCallback<PublishResult>(this) {
                    @Override
                    public void onResponse(HttpResponse<PublishResult, String> response) {
                        if (response.isSuccess()) {
                            Postcard postcard = ARouter.getInstance().build("/telnevik/template/publish/success");
                            postcard.withString("KEY_STRING", response.getData().getId());
                            postcard.navigation();
                            // PublishActivity finishes when a request-code-2 result comes back as
                            // RESULT_OK, so a successful publish also closes the editor that
                            // opened this screen.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
