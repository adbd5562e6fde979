/*
 * Lets the user edit the store profile: banner image, WeChat QR code, contact and WeChat id, and
 * open the store location. onCreate loads StoreInfo from ShopManager and pushes each value into
 * ProfileView, and the view then calls back the listener methods here. Both images are picked with
 * the Album picker, and the banner also goes through Durban cropping. ImageUploader uploads each
 * image, and the URL it returns is written into storeInfo and the view. saveProfile checks the
 * four values and PUTs them, taking the images from storeInfo and the text from the view.
 */
package com.calderio.mother.manager.telnevik.store.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.task.upload.ImageUploader;
import app.ui3.AlbumWidgets;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shop.ShopManager;
import com.calderio.mother.manager.telnevik.launcher.entity.StoreInfo;
import com.calderio.mother.manager.telnevik.store.CustomerContract;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;

public class ProfileActivity extends BaseActivity implements CustomerContract.ProfileListener {
    private CustomerContract.ProfileBaseView presenter;
    /**
     * Image picks and clears are written straight into this object, and saveProfile reads banner
     * and QR code back from it, not from the view.
     */
    private StoreInfo storeInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_store_profile);
        presenter = new ProfileView(this, this);
        storeInfo = ShopManager.getInstance().getStoreInfo();
        presenter.setAvatar(storeInfo.getBanner());
        presenter.setWechatQrcode(storeInfo.getQrcode());
        presenter.setContact(storeInfo.getContact());
        presenter.setWechat(storeInfo.getWechatId());
        presenter.setAddress(storeInfo.getAddress());
        presenter.setTitle(storeInfo.getStoreName());
    }

    @Override
    public void pickAvatar() {
        // singleChoice limits the pick to one image, which the get(0) below relies on.
        Album.image(this)
                .singleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .camera(true)
                .onResult(new Action() {
                    @Override
                    public void onAction(int requestCode, @NonNull Object obj) {
                        // The Action result arrives untyped and is cast to the list of picked
                        // album files.
                        ArrayList<AlbumFile> arrayObj = (ArrayList<AlbumFile>) obj;
                        onAlbumSelected(requestCode, arrayObj);
                    }

                    // The banner goes to the cropper at a fixed 4:3 ratio first, unlike the QR
                    // code, which is uploaded as picked.
                    public void onAlbumSelected(int requestCode, @NonNull ArrayList<AlbumFile> arrayObj) {
                        // The crop result comes back in onActivityResult with request code 1.
                        Durban.with(ProfileActivity.this).requestCode(1)
                                .inputImagePaths(arrayObj.get(0).getPath())
                                .aspectRatio(4f, 3f)
                                .start();
                    }
                }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the banner crop, is handled. A cancelled crop or any other code
        // leaves the banner unchanged.
        switch (requestCode) {
            case 1: {
                if (resultCode == RESULT_OK) {
                    // parseResult's first entry is the cropped file's path; that local file is
                    // uploaded, and the callback gets the remote URL.
                    ImageUploader.getInstance().upload(this, Durban.parseResult(data).get(0), new ImageUploader.UploadCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            String path = (String) result;
                            onBannerUploaded(path);
                        }

                        // Keeps storeInfo and the view in step, so the URL saveProfile later sends
                        // is the one being shown.
                        public void onBannerUploaded(String url) {
                            storeInfo.setBanner(url);
                            presenter.setAvatar(url);
                        }

                        @Override
                        public void onFailure() {
                            // On failure the previous banner stays in storeInfo and on screen.
                            presenter.showError(R.string.error_image_upload_failed);
                        }
                    });
                }
            }
            break;
        }
    }

    @Override
    public void clearAvatar() {
        // After clearing, saveProfile refuses to save until a new banner is uploaded.
        storeInfo.setBanner(null);
        presenter.setAvatar(null);
    }

    @Override
    public void pickWechatQrcode() {
        Album.image(this)
                .singleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .camera(true)
                .onResult(new Action() {
                    @Override
                    public void onAction(int requestCode, @NonNull Object obj) {
                        ArrayList<AlbumFile> arrayObj = (ArrayList<AlbumFile>) obj;
                        onAlbumSelected(requestCode, arrayObj);
                    }

                    public void onAlbumSelected(int requestCode, @NonNull ArrayList<AlbumFile> arrayObj) {
                        // No cropping step here: the picked file's path is uploaded directly.
                        ImageUploader.getInstance().upload(ProfileActivity.this, arrayObj.get(0).getPath(), new ImageUploader.UploadCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                String path = (String) result;
                                onQrcodeUploaded(path);
                            }

                            public void onQrcodeUploaded(String url) {
                                // The uploaded URL replaces the QR code in storeInfo, so the next
                                // save sends it as "qr_code".
                                storeInfo.setQrcode(url);
                                presenter.setWechatQrcode(url);
                            }

                            @Override
                            public void onFailure() {
                                presenter.showError(R.string.error_image_upload_failed);
                            }
                        });
                    }
                }).start();
    }

    @Override
    public void clearWechatQrcode() {
        storeInfo.setQrcode(null);
        // With the QR code cleared, saveProfile stops at its second check and shows the QR code
        // toast.
        presenter.setWechatQrcode(null);
    }

    @Override
    public void openLocation() {
        String lng = storeInfo.getLng();
        String lat = storeInfo.getLat();
        // Both coordinates must be non-empty; otherwise tapping the address does nothing.
        if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
            // The URL built from store name and coordinates is passed as "KEY_URL" to the
            // "/app/verify/location" route.
            String url = ApiUrls.buildLocationUrl(this, storeInfo.getStoreName(), storeInfo.getLng(), storeInfo.getLat());
            ARouter.getInstance().build("/app/verify/location")
                    .withString("KEY_URL", url)
                    .navigation();
        }
    }

    @Override
    public void saveProfile(String contact, String wechat) {
        String avatar = storeInfo.getBanner();
        String wechatQrcode = storeInfo.getQrcode();
        // Checks run in a fixed order and stop at the first failure: banner, QR code, contact,
        // then WeChat id. For example, with the banner set but the QR code cleared, only the QR
        // code toast appears and no request is sent. Image problems show as toasts; text problems
        // show as input errors.
        if (TextUtils.isEmpty(avatar)) {
            presenter.showToast(R.string.telnevik_store_avatar_null);
        } else if (TextUtils.isEmpty(wechatQrcode)) {
            presenter.showToast(R.string.telnevik_store_wechat_qrcode_null);
        } else if (TextUtils.isEmpty(contact)) {
            presenter.showContactError();
        } else if (TextUtils.isEmpty(wechat)) {
            presenter.showWechatError();
        } else {
            HttpRequest2 request = new HttpRequest2(ApiUrls.STORE_PROFILE, RequestMethod.PUT);
            String id = ShopManager.getInstance().getStoreId();
            // The store id goes into both the path and the body. Banner and QR code are read from
            // storeInfo again, and they equal the values just checked.
            request.path(id)
                    .add("id", id)
                    .add("contact", contact)
                    .add("wechat_id", wechat)
                    .add("banner", storeInfo.getBanner())
                    .add("qr_code", storeInfo.getQrcode());
            execute(request, new HttpCallback<String>() {
                @Override
                public void onResponse(HttpResponse<String> response) {
                    // Success returns RESULT_OK and closes; failure shows the server message and
                    // keeps the form for another try.
                    if (response.isSucceed()) {
                        presenter.showToast(R.string.telnevik_store_profile_save_succeed);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        presenter.showMessage(response.getMessage());
                    }
                }
            });
        }
    }
}
