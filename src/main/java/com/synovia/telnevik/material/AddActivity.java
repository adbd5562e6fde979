/*
 * Screen for creating or editing one material, which has a title, content, a group, an optional
 * goods item and, by type, either text only, up to nine images or one video. Route parameters are
 * injected first, then AddView is built. When a material was passed in, its values are copied into
 * the activity's fields and shown. AddView forwards each user action to this activity's
 * MaterialAddView methods, which open pickers or other screens, upload files and update the shared
 * fields imageUrls, videoUrl, group, goods and mediaType. Picker results return through
 * onActivityResult with code 1 for a group and 2 for goods, and the submit action turns these
 * fields into one POST or PUT request.
 */
package com.synovia.telnevik.material;

import android.content.Intent;
import org.apache.commons.collections4.CollectionUtils;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.material.entity.Material;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;

import app.ui.StatusBarActivity;
import app.ui3.AlbumWidgets;
import app.core.http.HttpCallback;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;
import d.j.g.material.MaterialAddView;
import d.j.g.material.MaterialAddPresenter;
import d.j.model.ApiUrls;
import app.upload.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材添加页面
 */
public class AddActivity extends StatusBarActivity implements MaterialAddView {

    /**
     * Material being edited, read from the KEY_DATA extra; null when the screen opens for a new
     * material, in which case onCreate skips every init method.
     */
    @Autowired(name = "KEY_DATA")
    public Material material;

    /**
     * Compared with 1 to choose PUT instead of POST, and with 0 to choose the add toast and the
     * add labels in AddView.selectType.
     */
    @Autowired(name = "KEY_INTEGER")
    public int editMode; // 页面模式 0添加 1编辑

    /**
     * The AddView built in onCreate; every screen update goes through it.
     */
    public MaterialAddPresenter addView;

    public GoodsInfo goods;

    public MaterialGroup group;

    /**
     * 1 is text, 2 image and 3 video, as mapped in initMediaType and the type dialog; it stays 0
     * for a new material until a type is picked, and it is sent as the type parameter.
     */
    public int mediaType; //素材类型

    /**
     * URLs of uploaded images in display order: uploads append to it, deletes remove by adapter
     * position, and submission joins it with commas.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Uploaded video URL; null or empty means no video, and then a thumbnail tap opens the video
     * picker instead of the player.
     */
    public String videoUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject route parameters.
        ARouter.getInstance().inject(this);

        // The layout is set after injection and before AddView is built, because AddView's fields
        // are bound to views of this layout.
        setContentView(R.layout.telnevik_activity_material_add);

        // Initialize view.
        addView = new AddView(this, this);

        // Only an existing material fills the form; addView must already exist because every init
        // method pushes its value into it.
        if (material != null) {
            initImages();

            initVideo();

            initGroup();

            initMediaType();

            initGoods();

            addView.saveMaterial(material.getTitle(), material.getContent());
        }

        // Runs in both modes; in edit mode it makes the content-type row ignore taps, so mediaType
        // can no longer change.
        addView.selectType(editMode);

    }

    /**
     * Init 图片.
     */
    public final void initImages() {
        // Replaces the initial empty list, so later uploads and deletes work on the material's
        // image list.
        imageUrls = material.getImgList();
        addView.saveImages(imageUrls);
    }

    /**
     * Init 商品.
     */
    public final void initGoods() {
        goods = material.getGoods();
        addView.saveGoods(goods);
    }

    /**
     * Init 视频.
     */
    public final void initVideo() {
        videoUrl = material.getVideo();
        // The thumbnail gets the video URL with the snapshot query appended, the same form that
        // uploadVideo builds after an upload.
        String snapshotUrl = videoUrl + "?x-oss-process=video/snapshot,t_1000";
        addView.removeImage(snapshotUrl);
    }

    /**
     * Init 素材分组.
     */
    public final void initGroup() {
        group = material.getGroup();
        addView.saveGroup(group);
    }

    /**
     * Init 素材类型.
     */
    public final void initMediaType() {
        mediaType = material.getType();
        // Same mapping as the type dialog: 1 hides both media panels for text, 2 shows the image
        // panel and 3 shows the video panel, and each case sets its label; any other value leaves
        // the panels and the label unchanged.
        switch (mediaType) {
            case 1:
                addView.takePhoto();
                String textMedia = getString(R.string.telnevik_material_media_text);
                addView.selectImage(textMedia);
                break;
            case 2:
                addView.pickPhoto();
                String imageMedia = getString(R.string.telnevik_material_media_image);
                addView.selectImage(imageMedia);
                break;
            case 3:
                addView.submit();
                String videoMedia = getString(R.string.telnevik_material_media_video);
                addView.selectImage(videoMedia);
                break;
        }
    }

    @Override
    public void showGroupList() {
        // Opens group selection with the current group, which may be null, under request code 1;
        // onActivityResult stores the chosen group.
        ARouter.getInstance()
                .build("/telnevik/material/group/select")
                .withParcelable("KEY_DATA", group)
                .navigation(this, 1);
    }

    @Override
    public void showEmptyView() {
        // Single-choice dialog for the media type; the checked row is mediaType - 1, so type 2
        // preselects row 1 and a new material's 0 gives -1, with no row checked.
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setSingleChoiceItems(addView.getStringArray(R.array.telnevik_material_media),
                        mediaType - 1, (dialog, which) -> {
                            String item;
                            // Row index plus one is the type; the panel and label change as soon
                            // as a row is tapped, and the confirm button only dismisses the
                            // dialog.
                            switch (which) {
                                case 0:
                                    mediaType = 1;
                                    addView.takePhoto();
                                    item = getString(R.string.telnevik_material_media_text);
                                    break;
                                case 1:
                                    mediaType = 2;
                                    addView.pickPhoto();
                                    item = getString(R.string.telnevik_material_media_image);
                                    break;
                                case 2:
                                    mediaType = 3;
                                    addView.submit();
                                    item = getString(R.string.telnevik_material_media_video);
                                    break;
                                default:
                                    return;
                            }
                            addView.selectImage(item);
                        }
                )
                .setTitle(R.string.title_dialog)
                .setPositiveButton(R.string.widget_confirm, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showLoading() {
        // Multi-select image picker with the camera enabled; selectCount limits the choice to the
        // room left out of nine, e.g. with 4 images already 9 - 4 = 5.
        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .selectCount(9 - imageUrls.size())
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        uploadImages(result);
                    }
                })
                .start();
    }

    /**
     * Upload image with {@link UploadManager}.
     *
     * @param list Album file list.
     */
    public final void uploadImages(ArrayList<AlbumFile> list) {
        // Local paths of the picked files, in the order returned, sent as one batch upload.
        List<String> paths = new ArrayList<>();
        for (AlbumFile albumFile : list) {
            paths.add(albumFile.getPath());
        }
        UploadManager.getInstance().uploadFiles(this, paths, new UploadManager.EmptyUploadCallback<List<String>>() {
            @Override
            public void onError() {
                addView.showToast(R.string.telnevik_tip_upload_failed);
            }

            @Override
            public void onSuccess(List<String> data) {
                // Returned URLs are appended after the existing ones and the whole list is shown
                // again, which also updates the count in the image title.
                imageUrls.addAll(data);
                addView.saveImages(imageUrls);
            }
        });
    }

    @Override
    public void showCamera() {
        // Clears the video: an empty URL hides the close button and clears the thumbnail, and
        // later makes a thumbnail tap open the picker again.
        videoUrl = "";
        addView.removeImage(videoUrl);
    }

    @Override
    public void showPhotoPicker() {
        // With a video present, a thumbnail tap plays it and returns, so choosing another video
        // first needs the close button.
        if (!TextUtils.isEmpty(videoUrl)) {
            ARouter.getInstance().build("/app/player")
                    .withString("KEY_STRING", videoUrl)
                    .navigation();
            return;
        }

        // Returns true for clips longer than 60000 ms; the result handler shows the over-60 toast
        // for a chosen file flagged disabled instead of uploading it.
        Filter<Long> filter = new Filter<Long>() {
            @Override
            public boolean filter(Long item) {
                // 筛选出时长大于60000的视频
                return item > 60000L;
            }
        };

        Album.video(this)
                .singleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .filterDuration(filter)
                .onResult(list -> {
                    // Single choice, so only the first file is read.
                    AlbumFile albumFile = list.get(0);
                    if (albumFile.isDisable()) {
                        addView.showToast(R.string.telnevik_material_video_time_over60);
                    } else {
                        uploadVideo(albumFile.getPath());
                    }
                })
                .start();
    }

    /**
     * Upload video with {@link UploadManager}.
     *
     * @param videoPath Video path.
     */
    public final void uploadVideo(String videoPath) {
        UploadManager.getInstance().uploadFile(this, videoPath, new UploadManager.EmptyUploadCallback<String>() {
            @Override
            public void onError() {
                addView.showToast(R.string.error_image_upload_failed);
            }

            @Override
            public void onSuccess(String data) {
                // videoUrl keeps the plain uploaded URL; the snapshot suffix is added only for the
                // thumbnail.
                videoUrl = data;
                String spDataUrl = videoUrl + "?x-oss-process=video/snapshot,t_1000";
                addView.removeImage(spDataUrl);
            }
        });
    }

    @Override
    public void showMaterialCount(int position) {
        // Full-screen preview of all images starting at the tapped position, with checking turned
        // off so the list cannot change from here.
        Album.gallery(this)
                .checkedList(imageUrls)
                .widget(AlbumWidgets.createDarkWidget(this))
                .currentPosition(position)
                .checkable(false)
                .start();
    }

    @Override
    public void showGroupSelected(int position) {
        // The position comes from the adapter, which shows imageUrls in the same order, so
        // removing by index deletes the tapped image.
        imageUrls.remove(position);
        addView.saveImages(imageUrls);
    }

    @Override
    public void hideLoading() {
        // Goods selection receives the current goods id as a one-element list, or null when none
        // is chosen; request code 2 routes the result back to onActivityResult.
        ArrayList<String> goodsList = null;
        if (goods != null) {
            goodsList = new ArrayList<>();
            goodsList.add(goods.getGoodsId());
        }
        ARouter.getInstance().build("/telnevik/coupon/goods/select")
                .withInt("KEY_GOODS_TYPE", 10)
                .withInt("KEY_INTEGER", 1)
                .withObject("KEY_OBJECT", goodsList)
                .navigation(this, 2);
    }

    @Override
    public void showMaterialAdded(String title, String content) {
        // A group is required in both modes; without one nothing is sent.
        if (group == null) {
            addView.showToast(R.string.telnevik_material_group_list_error);
            return;
        }
        RequestBuilder request;
        // Add mode POSTs to the endpoint. Edit mode sends a PUT to the same endpoint with the
        // material id appended to the path and also sent as the id parameter, so edit mode needs a
        // non-null material.
        if (editMode != 1) {
            request = HttpClient.post(ApiUrls.M5);
        } else {
            RequestBuilder stringBuilder = HttpClient.put(ApiUrls.M5);
            stringBuilder.path(material.getId());
            stringBuilder.param("id", material.getId());
            request = stringBuilder;
        }
        // Only types 1, 2 and 3 send a request. The image and video types first require their
        // media; for example, images ["a", "b"] are sent as urls "a,b".
        switch (mediaType) {
            case 1:
                postMaterial(request, title, content);
                break;
            case 2:
                if (CollectionUtils.isEmpty(imageUrls)) {
                    addView.showToast(R.string.telnevik_material_media_image_null);
                    return;
                }
                request.param("urls", TextUtils.join(",", imageUrls));
                postMaterial(request, title, content);
                break;
            case 3:
                if (TextUtils.isEmpty(videoUrl)) {
                    addView.showToast(R.string.telnevik_material_media_video_null);
                    return;
                }
                request.param("urls", videoUrl);
                postMaterial(request, title, content);
                break;
        }
    }

    public final void postMaterial(RequestBuilder request, String title, String content) {
        // goods_id is optional and is left out when no goods was chosen.
        if (goods != null) {
            request.param("goods_id", goods.getGoodsId());
        }
        request.param("title", title)
                .param("content", content)
                .param("type", mediaType)
                .param("group_id", group.getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // On success the result is RESULT_OK and the screen closes; otherwise the
                        // server's message is shown and the form stays open.
                        if (response.isSuccess()) {
                            if (editMode == 0) {
                                addView.showToast(R.string.telnevik_add_success);
                            } else {
                                addView.showToast(R.string.telnevik_save_success);
                            }
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            addView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the group picker and code 2 the goods picker; a cancelled result or one
        // without data leaves the fields as they are.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    group = data.getParcelableExtra("KEY_DATA");
                    addView.saveGroup(group);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    List<GoodsInfo> list = data.getParcelableArrayListExtra("KEY_DATA");
                    // Only the first selected goods is kept.
                    goods = list.get(0);
                    addView.saveGoods(goods);
                }
                break;
        }
    }
}
