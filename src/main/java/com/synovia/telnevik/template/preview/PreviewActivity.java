/*
 * Shows one Template so the user can either use it as a template or copy it as a page, chosen by
 * previewType (1 or 2). onCreate injects the Intent extras, creates the PreviewView presenter over
 * this activity, starts loading the preview picture, and sets the title and labels for the type.
 * refresh asks for confirmation and then sends the request that fits the type.
 */
package com.synovia.telnevik.template.preview;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.template.entity.Template;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import template.preview.PreviewPresenter2;
import template.preview.PreviewResultCallback;
import template.preview.SaveResultCallback;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

public class PreviewActivity extends StatusBarActivity implements template.preview.PreviewView {

    // 1: 预览模板（使用模板）; 2: 预览页面（复制页面）
    public int previewType;

    public Template template;

    public PreviewPresenter2 previewView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything below reads template or previewType. The template is
        // dereferenced with no null check, so the KEY_DATA extra has to be present.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_template_preview);
        previewView = new PreviewView(this, this);
        previewView.showMessage(template.getPreviewPicUrl());

        // Type 1 gets the use-template labels and type 2 the copy-page labels. Any other value
        // leaves the title and labels untouched.
        switch (previewType) {
            case 1: {
                previewView.onTemplateSaved(template);
                previewView.setTitle(R.string.telnevik_template_title_preview_template);
                break;
            }

            case 2: {
                previewView.setTitle(R.string.telnevik_template_title_preview_page);
                previewView.onTemplateLoaded(template);
                break;
            }
        }

        loadTemplateDetail();
    }

    /**
     * Static accessor for the presenter field; it returns null until onCreate has assigned it.
     */
    public static PreviewPresenter2 getPreviewView(PreviewActivity activity) {
        return activity.previewView;
    }

    public void loadTemplateDetail() {
        HttpClient.put(ApiUrls.API_TEMPLATE_DETAIL)
                .path(template.getId())
                .param("id", template.getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {

                    }
                });
    }

    @Override
    public void refresh() {
        // Each branch only opens a dialog. The request goes out from the positive callback, and
        // the negative callback does nothing. Values other than 1 and 2 do nothing at all.
        switch (previewType) {
            case 1: {
                previewView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_template_dialog_use, dialog -> {
                    // Uses the template: its id goes both in the path and as a parameter,
                    // template_type is fixed at 2, and SaveResultCallback handles the reply.
                    HttpClient.post(ApiUrls.API_USE_TEMPLATE)
                            .path(template.getId())
                            .param("id", template.getId())
                            .param("template_type", 2)
                            .execute(new SaveResultCallback(this, this));
                }, dialog -> {
                });
                break;
            }

            case 2: {
                previewView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_template_dialog_copy_page, dialog -> {
                    // Copies the page with a GET carrying the same id in the path and as a
                    // parameter; PreviewResultCallback handles the reply.
                    HttpClient.get(ApiUrls.API_COPY_TEMPLATE)
                            .path(template.getId())
                            .param("id", template.getId())
                            .execute(new PreviewResultCallback(this, this));
                }, dialog -> {
                });
                break;
            }
        }
    }
}
