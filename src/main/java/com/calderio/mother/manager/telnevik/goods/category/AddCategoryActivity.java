/*
 * Screen for adding or editing a goods category of the current store. AddCategoryView passes user
 * actions here through FormPresenter, and this class sends values back through the view's setters.
 * The category field is the shared state: the parent id and image URL are written into it as the
 * user picks them, and its id decides between create and update. An image goes from the Album
 * picker to a square Durban crop, which returns through onActivityResult with request code 1, and
 * then to ImageUploader. After a successful save, the server's category is returned to the caller
 * in the result Intent under the key the screen was opened with.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import com.calderio.mother.manager.base.task.upload.ImageUploader;
import app.ui3.AlbumWidgets;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.goods.GoodsContract;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class AddCategoryActivity extends BaseActivity implements GoodsContract.FormPresenter {

    /**
     * Set by ARouter injection in onCreate, so both are null when the screen is opened to add a
     * new category.
     */
    @Autowired(name = "KEY_GOODS_CATEGORY") GoodsCategory category;
    @Autowired(name = "KEY_STRING") String parentName;

    private GoodsContract.BaseFormView view;
    /**
     * Parent choices, cached after the first successful load; null means not yet fetched, so
     * onParentClick requests the list only once.
     */
    private List<GoodsCategory> mCategoryList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_add);

        // The view's constructor uses its bound widgets, so it must run after setContentView, and
        // it must exist before the branch below fills it.
        view = new AddCategoryView(this, this);

        // Injection has to come before the null check; a missing category becomes an empty one
        // with no id, which later makes onSaveClick create rather than update.
        ARouter.getInstance().inject(this);
        if (category == null) {
            category = new GoodsCategory();
        } else {
            view.setImage(category.getImageUrl());
            view.setParentName(parentName);
            view.setName(category.getName());
        }
    }

    @Override
    public void onParentClick() {
        if (mCategoryList == null) {
            // Load the shop's categories once, then offer them as parents.
            ListRequest<GoodsCategory> request = new ListRequest<>(ApiUrls.GOODS_CATEGORY_LIST, RequestMethod.GET, GoodsCategory.class);
            final String shopId = SessionManager.getInstance().getStoreId();
            // The store id goes both into the URL path and into the "id" parameter.
            request.path(shopId).add("id", shopId);

            request(request, new HttpCallback<List<GoodsCategory>>() {
                @Override
                public void onResponse(HttpResponse<List<GoodsCategory>> response) {
                    if (response.isSuccess()) {
                        // A successful but empty list still reaches showCategoryChooser, which
                        // then opens the dialog for creating a parent.
                        mCategoryList = response.get();
                        showCategoryChooser();
                    } else {
                        view.showError(response.getMessage());
                    }
                }
            });
            // The chooser opens from the callback once the response arrives, so it is not shown
            // again here.
            return;
        }

        showCategoryChooser();
    }

    private void showCategoryChooser() {

        // With no categories to choose from, the user creates one in CategoryEditDialog; it
        // becomes the only entry, and the chooser reopens with it.
        if (mCategoryList == null || mCategoryList.isEmpty()) {
            CategoryEditDialog dialog = new CategoryEditDialog(this, new CategoryEditDialog.OnCategoryPickedListener() {
                @Override
                public void onCategoryPicked(GoodsCategory category) {
                    mCategoryList = new ArrayList<>();
                    mCategoryList.add(category);
                    showCategoryChooser();
                }
            });
            dialog.show();
            return;
        }

        // Names are copied in list order, so the tapped index i in the dialog maps straight back
        // to mCategoryList.get(i).
        String[] categories = new String[mCategoryList.size()];
        for (int i = 0; i < mCategoryList.size(); i++) {
            categories[i] = mCategoryList.get(i).getName();
        }

        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setItems(categories, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        GoodsCategory category = mCategoryList.get(i);
                        // The outer class is named explicitly because the local variable category
                        // hides the field.
                        AddCategoryActivity.this.category.setParentId(category.getId());
                        view.setParentName(category.getName());
                    }
                })
                .show();
    }

    @Override
    public void onImageDelete() {
        // With the URL cleared, the next image click opens the picker instead of the preview, and
        // onSaveClick rejects the form until a new image is uploaded.
        category.setImageUrl(null);
        view.setImage(null);
    }

    @Override
    public void onImageClick() {
        final String imageUrl = category.getImageUrl();

        // No image yet means picking and cropping a new one; an existing URL is shown read-only in
        // the gallery instead.
        if (TextUtils.isEmpty(imageUrl)) {
            Album.image(this)
                    .singleChoice()
                    .widget(AlbumWidgets.createDarkWidget(this))
                    .camera(true)
                    .onResult(new Action() {
                        @Override
                        public void onAction(@NonNull Object result) {
                            onAlbumResult(1, (ArrayList<AlbumFile>) result);
                        }

                        // Only the first picked file is cropped. The request code passed to requestCode()
                        // must match case 1 in onActivityResult.
                        public void onAlbumResult(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                            // 1:1 Crop
                            Durban.with(AddCategoryActivity.this)
                                    .requestCode(1)
                                    .inputImagePaths(result.get(0).getPath())
                                    .aspectRatio(1, 1)
                                    .start();
                        }
                    })
                    .start();
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(imageUrl);
            Album.gallery(this)
                    .checkedList(list)
                    .widget(AlbumWidgets.createDarkWidget(this))
                    .checkable(false)
                    .start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // A cancelled crop returns no result to upload.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Only the first crop result is uploaded; on success, the returned URL is stored
                // in category, so the next save sends it as pic_url.
                ImageUploader.getInstance().upload(this, Durban.parseResult(data).get(0), new ImageUploader.UploadCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        category.setImageUrl(result);
                        view.setImage(result);
                    }

                    @Override
                    public void onFailure() {
                        view.showErrorMessage(R.string.error_image_upload_failed);
                    }
                });
                break;
        }
    }

    @Override
    public void onSaveClick(String name) {
        // Checks run in order name, parent, image; the first one that fails shows its message and
        // stops the save.
        if (TextUtils.isEmpty(name)) {
            view.showNameError();
            return;
        }

        if (TextUtils.isEmpty(category.getParentId())) {
            view.showMessage(R.string.telnevik_category_child_add_parent_null);
            return;
        }

        if (TextUtils.isEmpty(category.getImageUrl())) {
            view.showMessage(R.string.telnevik_category_child_add_image_null);
            return;
        }

        // An empty id means the category was never saved, so it is POSTed as new; otherwise a PUT
        // sends the id both in the path and in the body.
        final String id = category.getId();

        if (TextUtils.isEmpty(id)) {
            HttpRequest<GoodsCategory> request =
                    new HttpRequest<>(ApiUrls.GOODS_CATEGORY_ADD, RequestMethod.POST, GoodsCategory.class);
            request.add("shop_id", SessionManager.getInstance().getStoreId())
                    .add("parent_id", category.getParentId())
                    .add("name", name)
                    .add("pic_url", category.getImageUrl());

            request(request, new HttpCallback<GoodsCategory>() {
                @Override
                public void onResponse(HttpResponse<GoodsCategory> response) {
                    if (response.isSuccess()) {
                        view.showMessage(R.string.telnevik_category_add_succeed);
                        Intent intent = new Intent();
                        // The saved category comes back under the same key that the Autowired
                        // field reads.
                        intent.putExtra("KEY_GOODS_CATEGORY", response.get());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        view.showError(response.getMessage());
                    }
                }
            });
        } else {
            HttpRequest<GoodsCategory> request =
                    new HttpRequest<>(ApiUrls.GOODS_CATEGORY_UPDATE, RequestMethod.PUT, GoodsCategory.class);
            request.path(id)
                    .add("id", id)
                    .add("shop_id", SessionManager.getInstance().getStoreId())
                    .add("parent_id", category.getParentId())
                    .add("name", name)
                    .add("pic_url", category.getImageUrl());

            request(request, new HttpCallback<GoodsCategory>() {
                @Override
                public void onResponse(HttpResponse<GoodsCategory> response) {
                    if (response.isSuccess()) {
                        view.showMessage(R.string.telnevik_category_edit_succeed);
                        Intent intent = new Intent();
                        intent.putExtra("KEY_GOODS_CATEGORY", response.get());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        view.showError(response.getMessage());
                    }
                }
            });
        }
    }
}
