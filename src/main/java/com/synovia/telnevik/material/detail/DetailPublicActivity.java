/*
 * Shows a material read-only and lets the user play its video, preview its images, or start
 * creating a copy. onCreate injects the material, builds DetailPublicView with this activity as
 * its callback and binds the material; the view's clicks come back here as openPlayer,
 * previewImage and openCreateMaterial. When the create screen returns RESULT_OK for request 1,
 * this screen also finishes with RESULT_OK.
 */
package com.synovia.telnevik.material.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.StatusBarActivity;
import app.ui3.AlbumWidgets;
import app.core.http.HttpCallback2;
import app.core.http.request.BodyRequest;
import app.core.http.request.HttpClient;

import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.material.detail.DetailActivityPresenter;
import app.material.detail.DetailActivityView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.entity.Material;
import com.calderio.mother.manager.R;

import com.yanzhenjie.album.Album;

public class DetailPublicActivity extends StatusBarActivity implements DetailActivityView {

    public Material material;

    public DetailActivityPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_material_public_detail);
        view = new DetailPublicView(this, this);
        view.bindMaterial(material);
    }

    @Override
    public void openPlayer() {
        // Passes the video URL under "KEY_STRING" to the "/app/player" route.
        ARouter.getInstance().build("/app/player")
                .withString("KEY_STRING", material.getVideo())
                .navigation();
    }

    @Override
    public void openCreateMaterial() {
        // Request code 1 is the code onActivityResult matches.
        ARouter.getInstance().build("/telnevik/material/add")
                .withParcelable("KEY_DATA", material)
                .navigation(this, 1);
        // Runs right after navigation starts, without waiting for the create screen's result.
        requestDelete();
    }

    public final void requestDelete() {
        final String materialId = material.getId();
        // Posts the material id to ApiUrls.MATERIAL_COPY, tagged with that id; the reply is
        // ignored.
        BodyRequest.Builder builder = HttpClient.post(ApiUrls.MATERIAL_COPY);
        builder.tag(materialId);
        builder.param("id", materialId);
        builder.execute(new HttpCallback2<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                // The response is not used.
            }
        });
    }

    @Override
    public void previewImage(int position) {
        // Opens the material's image list at position, with selection turned off.
        Album.gallery(this)
                .checkedList(material.getImgList())
                .widget(AlbumWidgets.createDarkWidget(this))
                .currentPosition(position)
                .checkable(false)
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a cancel leave this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
