/*
 * Shows the server's cover images of one type in a list and returns the tapped image's address to
 * the caller. onCreate builds the CoverPicView presenter, lets it set up the list for the type,
 * turns on the loading indicator and calls close(), which sends the GET request. The callback
 * marks the image matching selectedUrl, hands the list to the presenter and turns loading off.
 * showSelectedCover reads from the images list filled by that callback.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.cytaro.entity.CoverImage;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import app.cytaro.mvp.CoverImagePresenter;
import app.cytaro.mvp.CoverImageView;
import app.ui.SimpleActivity;

import java.util.List;

public class CoverPicActivity extends SimpleActivity implements CoverImageView {

    public CoverImagePresenter presenter;

    /**
     * 封面类型：1 banner_img，2 share_img，3 cover_img
     */
    public int type;

    /**
     * 原封面
     */
    public String selectedUrl;

    /**
     * 所有封面图
     */
    public List<CoverImage> images;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_cytaro_cover_selectpic);
        presenter = new CoverPicView(this, this);
        // List setup must run before the fetch, because the response callback pushes images into
        // the adapter that selectCover creates.
        presenter.selectCover(type);

        // 加载图片
        presenter.setLoading(true);
        close();
    }

    @Override
    public void close() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.CYTARO_COVER_IMAGES);

        // Types outside 1 to 3 return here without sending any request.
        switch (type) {
            case 1:
                request.param("type", "banner_img");
                break;
            case 2:
                request.param("type", "share_img");
                break;
            case 3:
                request.param("type", "cover_img");
                break;
            default:
                return;
        }

        final HttpCallback2<List<CoverImage>> callback = new
                HttpCallback2<List<CoverImage>>(this) {
                    @Override
                    public void onResponse(HttpResponse<List<CoverImage>, String> response) {
                        if (response.isSuccess()) {
                            images = response.getData();
                            for (CoverImage image : images) {
                                // TextUtils.equals compares by content and treats two nulls as
                                // equal; every image whose address matches is checked, not just
                                // the first.
                                if (TextUtils.equals(image.getImage(), selectedUrl)) {
                                    image.setChecked(true);
                                }
                            }
                            presenter.showCoverImages(images);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs on both success and failure.
                        presenter.setLoading(false);
                    }
                };

        request.tag(this);
        request.execute(callback);
    }

    @Override
    public void showSelectedCover(int position) {
        Intent intent = new Intent();
        // Expects images to be loaded and position to lie inside it; the position comes from the
        // list's item click.
        intent.putExtra("KEY_STRING", images.get(position).getImage());
        setResult(RESULT_OK, intent);
        finish();
    }
}
