/*
 * Edits a store's profile: the banner image, the WeChat QR code, the contact numbers and the
 * WeChat id, plus a read-only address that can open a map page. onCreate reads the cached shop
 * info from ShopInfoManager and pushes each value into ProfileView, which calls back through the
 * ShopView methods here on clicks. Image picks and deletions update telnevikShopInfo in place. The
 * save step validates those values together with the typed contacts and WeChat id, then posts
 * them. The banner goes through a 4:3 crop whose result returns in onActivityResult with request
 * code 1.
 */
package com.synovia.telnevik.store.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.store.entity.TelnevikShopInfo;
import com.synovia.telnevik.store.entity.ShopInfo;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.store.mvp.ShopPresenter;
import app.store.mvp.ShopView;
import app.store.profile.ProfileImageCallback;
import app.store.shop.ShopInfoManager;
import app.ui.SimpleActivity;
import app.ui.UrlHelper;
import app.ui3.AlbumWidgets;
import app.upload.UploadManager;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Durban;

public class ProfileActivity extends SimpleActivity implements ShopView {

    /**
     * The object that owns the widgets and toasts, typed as the presenter base class.
     */
    public ShopPresenter view;
    public ShopInfo shopInfo;
    public TelnevikShopInfo telnevikShopInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_store_profile);

        view = new com.synovia.telnevik.store.profile.ProfileView(this, this);

        // Banner and QR code edits are written into telnevikShopInfo, and the save reads them back
        // from it.
        shopInfo = ShopInfoManager.getInstance().getShopInfo();
        telnevikShopInfo = shopInfo.getTelnevikShopInfo();

        // 刷新店铺头像信息
        view.onShopSelect(telnevikShopInfo.getBanner());
        // 刷新店铺微信号二维码信息
        view.onShopDelete(telnevikShopInfo.getQrcode());
        // 刷新联系方式列表信息
        view.showShopNames(telnevikShopInfo.getContact());
        // 刷新微信号
        view.onShopEdit(telnevikShopInfo.getWechatId());

        // 刷新地址信息
        view.onShopSearch(shopInfo.getAddress());
        // 店铺名称
        setTitle(telnevikShopInfo.getShopName());
    }

    @Override
    public void showShopEmpty() {
        // Picks one image, with the camera allowed, then starts the cropper with request code 1 so
        // onActivityResult can recognise its result.
        Album.image(this)
                .singleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .camera(true)
                .onResult(list -> {
                    // 跳转到裁剪页
                    Durban.with(this)
                            .requestCode(1)
                            .inputImagePaths(new String[]{list.get(0).getPath()})
                            .aspectRatio(4.0F, 3.0F)
                            .start();
                })
                .start();
    }

    @Override
    public void showShopError() {
        // 清空此商家头像信息
        telnevikShopInfo.setBanner(null);
        // Passing null makes the view show the add-photo icon and hide the delete button.
        view.onShopSelect(null);
    }

    @Override
    public void showShopList() {
        // 清空此商家二维码信息
        telnevikShopInfo.setQrcode(null);
        view.onShopDelete(null);
    }

    @Override
    public void showShopLoading() {
        // Picks one image and uploads it without cropping. ProfileImageCallback receives the
        // upload result.
        Album.image(this)
                .singleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .camera(true)
                .onResult(list -> UploadManager.getInstance().uploadFile(this, list.get(0).getPath(), new ProfileImageCallback(this)))
                .start();
    }

    @Override
    public void hideShopLoading() {
        String lng = shopInfo.getLng();
        String lat = shopInfo.getLat();

        // Both coordinates must be non-empty; otherwise the tap does nothing.
        if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
            String url = UrlHelper.buildMarkerUrl(this, telnevikShopInfo.getShopName(), shopInfo.getLng(), shopInfo.getLat());
            ARouter.getInstance()
                    .build("/telnevik/verify/location")
                    .withString("KEY_URL", url)
                    .navigation();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: banner, then QR code, then
     * contacts, then WeChat id. For example, with a banner and a QR code but contact "", only the
     * contact toast shows and nothing is sent.
     */
    @Override
    public void showShopInfo(String contact, String wechatId) {
        // 判断店铺头像是否为空
        String banner = telnevikShopInfo.getBanner();
        if (TextUtils.isEmpty(banner)) {
            view.showToast(R.string.telnevik_store_avatar_null);
            return;
        }

        // 判断微信号二维码是否为空
        String qrcode = telnevikShopInfo.getQrcode();
        if (TextUtils.isEmpty(qrcode)) {
            view.showToast(R.string.telnevik_store_wechat_qrcode_null);
            return;
        }

        // 验证联系方式
        if (TextUtils.isEmpty(contact)) {
            // An empty contact string means every contact row was blank, because contacts arrive
            // as the view's comma-joined non-blank entries.
            view.loadShops();
            return;
        }

        // 验证微信号
        if (TextUtils.isEmpty(wechatId)) {
            // Marks the WeChat input with an error instead of showing a toast.
            view.refreshShops();
            return;
        }

        Analytics.trackStoreSettingInfoSave();

        // The store id is sent both in the path and as the id parameter.
        String storeId = ShopInfoManager.getInstance().getStoreId();
        HttpClient.post(ApiUrls.STORE_PROFILE_EDIT)
                .path(storeId)
                .param("id", storeId)
                .param("contact", contact)
                .param("wechat_id", wechatId)
                .param("banner", telnevikShopInfo.getBanner())
                .param("qr_code", telnevikShopInfo.getQrcode())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            view.showToast(R.string.telnevik_store_profile_save_succeed);

                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the crop started in showShopEmpty uses request code 1. A cancelled crop is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Uploads the first cropped path. On success the banner URL is stored and shown, so a
            // later save sends it.
            UploadManager.getInstance().uploadFile(this, Durban.parseResult(data).get(0), new UploadManager.EmptyUploadCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    telnevikShopInfo.setBanner(url);

                    view.onShopSelect(url);
                }

                @Override
                public void onError() {
                    view.showToast(R.string.error_image_upload_failed);
                }
            });
        }
    }
}
