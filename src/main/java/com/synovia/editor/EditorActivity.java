/*
 * Hosts the rich-text editing screen. On creation it injects the incoming text, builds a presenter
 * bound to itself, and picks an add or an edit title depending on whether text arrived. Images
 * taken with the camera or picked from a single-choice album are uploaded through UploadManager,
 * and each uploaded path goes to the presenter for insertion. Saving returns non-empty content to
 * the caller under KEY_STRING and closes the screen; empty content shows a tip instead.
 */
package com.synovia.editor;

import com.calderio.mother.manager.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.album.AlbumFile;

import app.core.editor.EditorPresenter;
import app.core.editor.EditorPresenterImpl;
import app.core.editor.EditorView;
import app.ui.SimpleActivity;
import app.ui3.AlbumWidgets;
import app.upload.UploadManager;
import app.util.KeyboardUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;

/**
 * 富文本编辑
 */
public class EditorActivity extends SimpleActivity implements EditorView {

    /**
     * Created in onCreate after injection, so the upload and save callbacks depend on onCreate
     * having run first.
     */
    public EditorPresenter presenter;

    /**
     * Set by ARouter injection from the KEY_STRING extra, the same key saveContent uses for the
     * result.
     */
    public String content;

    /**
     * 获取到一张图片后上传
     *
     * @param activity    编辑界面
     * @param imagePicked 图片路径
     */
    public static void onImagePicked(final EditorActivity activity,
                                     final String imagePicked) {
        activity.uploadImage(imagePicked);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.editor_activity_editor);
        // Must run before the emptiness check below, because this call is what fills content from
        // the intent.
        ARouter.getInstance().inject(this);
        presenter = new EditorPresenterImpl(this, this);

        // Null or empty text counts as a new entry: only the add title is set and nothing is
        // pushed into the editor.
        if (TextUtils.isEmpty(content)) {
            presenter.setTitle(R.string.editor_title_add);
        } else {
            presenter.setTitle(R.string.editor_title_edit);
            presenter.setContent(content);
        }
    }

    /**
     * 拍照添加图片
     */
    @Override
    public void openCamera() {
        Album.camera(this)
            .image()
            .onResult(new Action<String>() {
                @Override
                public void onAction(@NonNull String imagePickPath) {
                    onImagePicked(EditorActivity.this, imagePickPath);
                }
            }).start();
    }

    @Override
    public void openAlbum() {
        Album.image(this)
            .singleChoice()
            .widget(AlbumWidgets.createDarkWidget(this))
            .columnCount(3)
            .camera(true)
            .onResult(new Action<ArrayList<AlbumFile>>() {
                @Override
                public void onAction(@NonNull ArrayList<AlbumFile> result) {
                    // The album opens in single-choice mode, so only the first file's path is
                    // read.
                    String imagePickPath = result.get(0).getPath();
                    onImagePicked(EditorActivity.this, imagePickPath);
                }
            }).start();
    }

    @Override
    public void finish() {
        // Hides the soft keyboard on every close path, including the one saveContent takes.
        KeyboardUtil.hideKeyboard(this);
        super.finish();
    }

    @Override
    public void saveContent(String content) {
        // On success, returns RESULT_OK with the text under KEY_STRING, so the caller reads the
        // result with the same key it used to send the input.
        if (!TextUtils.isEmpty(content)) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("KEY_STRING", content);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } else {
            presenter.showTip(R.string.editor_content_null_tip);
        }
    }

    /**
     * 上传图片，成功后插入编辑区域
     *
     * @param imagePickPath 图片路径
     */
    public final void uploadImage(String imagePickPath) {
        // The upload runs through a callback; the presenter inserts the path handed to onSuccess,
        // not the local pick path.
        UploadManager.getInstance().uploadFile(EditorActivity.this, imagePickPath, new UploadManager.EmptyUploadCallback<String>() {
            @Override
            public void onSuccess(String imagePath) {
                presenter.insertImage(imagePath);
            }

            @Override
            public void onError() {
                presenter.showTip(R.string.error_image_upload_failed);
            }
        });
    }
}
