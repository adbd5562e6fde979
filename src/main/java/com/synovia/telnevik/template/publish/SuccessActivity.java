/*
 * Shows a template's preview page, captures it as an image and publishes it. onCreate injects
 * publishId, builds a SuccessView presenter around this activity, shows a saving dialog and loads
 * the preview URL. When the presenter judges the page fully rendered, it calls bindWebView.
 * bindWebView snapshots the web view to a PNG, uploads it and passes the returned URL to
 * requestPublish. requestPublish posts the id and picture URL and shows a toast with the result;
 * on success it also posts a TemplatePublishedEvent on the default EventBus.
 */
package com.synovia.telnevik.template.publish;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.template.entity.PublishResult;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import d.j.model.ApiUrls;
import app.core.module.TemplatePublishedEvent;
import app.image.loader.ViewCapture;
import template.publish.WebPreviewPresenter;
import template.publish.WebPreviewView;
import app.core.http.HttpCallback;
import app.base.dialog.LoadingDialog;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import app.upload.UploadManager;
import org.greenrobot.eventbus.EventBus;

public class SuccessActivity extends StatusBarActivity implements WebPreviewView {
    public String publishId;
    public WebPreviewPresenter presenter;
    public LoadingDialog savingDialog;

    /**
     * The presenter calls this from its finish menu item, and it just closes the screen.
     */
    @Override
    public void reload() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before publishId is read further down, since injection is what fills it from
        // the intent.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_template_publish_success);
        // SuccessView receives this activity twice: as its host Activity and as the WebPreviewView
        // it calls back with reload and bindWebView.
        this.presenter = new SuccessView(this, this);
        this.savingDialog = new LoadingDialog(this);
        this.savingDialog.setMessage(R.string.telnevik_template_dialog_saving_tips);
        // The dialog stays up through page load and height polling, and it is dismissed in
        // bindWebView once the snapshot file has been written.
        this.savingDialog.show();
        this.presenter.loadUrl(ApiUrls.templatePreviewUrl(this.publishId));
    }

    public final void requestPublish(String picUrl) {
        // The request carries publishId both as its tag and as the "id" parameter, with the
        // uploaded image URL as "pic_url".
        HttpClient.post(ApiUrls.TEMPLATE_PUBLISH).tag(this.publishId).param("id", this.publishId).param("pic_url", picUrl).execute(new HttpCallback<PublishResult>(this) {
            @Override
            public void onResponse(HttpResponse<PublishResult, String> response) {
                // A failed response shows the server's message instead of the success string, and
                // no event is posted.
                if (response.isSuccess()) {
                    SuccessActivity.this.presenter.showToast(R.string.telnevik_template_dialog_saving_success);
                    EventBus.getDefault().post(new TemplatePublishedEvent());
                    return;
                }
                SuccessActivity.this.presenter.showToast(response.getMessage());
            }
        });
    }

    /**
     * Captures the loaded page, stores it as an image and uploads it before publishing.
     */
    @Override
    public void bindWebView(WebView webView) {
        String imagePath = ViewCapture.writePng(AppDirectories.getInstance().imageCacheDir, captureView(webView));
        // The dialog closes before the upload starts, so the upload and publish outcomes are shown
        // only as toasts.
        this.savingDialog.dismiss();
        UploadManager.getInstance().uploadFile(this, imagePath, new UploadManager.EmptyUploadCallback<String>() {
            @Override
            public void onSuccess(String result) {
                SuccessActivity.this.requestPublish(result);
            }

            @Override
            public void onError() {
                SuccessActivity.this.presenter.showToast(R.string.error_image_upload_failed);
            }
        });
    }

    /**
     * Renders a view into a new bitmap through its drawing cache, at the view's current size, and
     * returns null for a null view.
     */
    public static Bitmap captureView(View draw) {
        if (draw == null) {
            return null;
        }
        draw.setDrawingCacheEnabled(true);
        draw.buildDrawingCache();
        // Re-measures with EXACTLY specs and re-lays out at the current position, so the measured
        // size used below equals the current size; a 1080 by 2400 view yields a 1080 by 2400
        // bitmap.
        draw.measure(View.MeasureSpec.makeMeasureSpec(draw.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(draw.getHeight(), View.MeasureSpec.EXACTLY));
        draw.layout((int) draw.getX(), (int) draw.getY(), ((int) draw.getX()) + draw.getMeasuredWidth(), ((int) draw.getY()) + draw.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(draw.getDrawingCache(), 0, 0, draw.getMeasuredWidth(), draw.getMeasuredHeight());
        // Turning caching off and destroying the cache stops the view from holding a full-size
        // cached bitmap after the capture.
        draw.setDrawingCacheEnabled(false);
        draw.destroyDrawingCache();
        return b;
    }
}
