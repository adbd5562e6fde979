/*
 * Runs a form for submitting a store to join, optionally prefilled from an existing ShopInfo. The
 * activity holds the form state: the region list, detailed address, map location, three photo URL
 * lists and the phone number. JoinView, created in onCreate, owns the widgets and calls the
 * CategoryView methods here when a row or button is clicked. Those methods open other screens
 * through ARouter with request codes 2 and 3, or start the album picker and the Durban cropper;
 * onActivityResult and the upload callbacks store the results and refresh the view. showDialog
 * validates everything, posts it, and closes with RESULT_OK after the user confirms success.
 */
package com.synovia.telnevik.store.join;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.ui.SimpleActivity;
import app.ui.UrlHelper;
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.BodyRequest;
import d.j.model.ApiUrls;
import app.store.category.CategoryPresenter;
import app.store.category.CategoryView;
import app.upload.UploadManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.entity.MMLatLng;
import com.synovia.base.entity.area.Area;
import com.synovia.data.entity.UserBase;
import com.synovia.telnevik.store.entity.ShopInfo;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

public class JoinActivity extends SimpleActivity implements CategoryView {

    /**
     * Existing shop set by ARouter injection from "KEY_DATA"; when null the form starts empty and
     * shop_id is sent as an empty string.
     */
    public ShopInfo shopInfo;

    /**
     * The JoinView instance, typed as its CategoryPresenter base; every widget update goes through
     * it.
     */
    public CategoryPresenter view;

    /**
     * Each list holds uploaded image URLs. A fresh upload replaces the list with a single entry,
     * while prefilled shop data may hold several.
     */
    public List<String> avatarUrls, environmentUrls, licenseUrls;
    /**
     * address is the detailed street text from the region screen or the shop; telephone is the
     * mobile number from requestUserPhone.
     */
    public String address, telephone;
    /**
     * Region names, each followed by a space, e.g. "X Y Z ".
     */
    public String areaName;
    /**
     * Regions in province, city, district order; showDialog sends index 0, 1 and 2 under those
     * keys and ignores any further entries.
     */
    public ArrayList<Area> areas;
    public MMLatLng location;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_join);

        // Injection must come before the shopInfo check below, because it is what sets shopInfo
        // from the Intent.
        ARouter.getInstance().inject(this);

        // The view must exist before fillShopInfo, which writes every prefilled value through it.
        view = new JoinView(this, this);
        if (shopInfo != null) {
            fillShopInfo();
        }
        // 查询
        requestUserPhone();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes match navigation(this, 2) in showProgress, navigation(this, 3) in finishPage and
        // picker.requestCode(6) in startCrop.
        switch (requestCode) {
            case 2: // 所在地区
                if (resultCode == RESULT_OK) {
                    areas = data.getParcelableArrayListExtra("KEY_OBJECT");
                    address = data.getStringExtra("KEY_STRING");
                    // Builds the label from the returned regions and address, e.g. regions X, Y, Z
                    // and address "No. 5" give areaName "X Y Z " and the label "X Y Z No. 5".
                    StringBuilder builder = new StringBuilder();
                    for (Area item : areas) {
                        builder.append(item.getName()).append(" ");
                    }
                    areaName = builder.toString();
                    view.setProvince(builder.append(address).toString());
                }
                break;
            case 3: // 所在位置
                if (resultCode == RESULT_OK) {
                    // Stores the chosen coordinates; the view shows only a fixed label, not the
                    // numbers.
                    location = data.getParcelableExtra("LOCATION");
                    view.setLocation(location);
                }
                break;
            case 6:  // 裁剪图片
                if (resultCode == RESULT_OK) {
                    // Only the first cropped path is uploaded, as the storefront photo.
                    List<String> pathList = Durban.parseResult(data);
                    // 返回照片路径
                    UploadManager.getInstance().uploadFile(this, pathList.get(0), new UploadManager.EmptyUploadCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // A new single-entry list replaces any prefilled storefront URLs, so
                            // only the uploaded one is submitted.
                            avatarUrls = new ArrayList<>();
                            avatarUrls.add(data);
                            view.setAddress(data);
                        }

                        @Override
                        public void onError() {
                            view.showToast(R.string.error_image_upload_failed);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 请求用户信息(手机号).
     */
    public void requestUserPhone() {
        // Fetches the user's base info, tagged with this activity, and keeps the mobile number for
        // the submit request. On failure a dialog that cannot be cancelled lets the user close the
        // page or retry; retry calls this method again, so each failed attempt shows a new dialog.
        HttpClient.get(UrlHelper.userBaseUrl)
                .tag(this)
                .execute(new HttpCallback2<UserBase>(this) {
                    @Override
                    public void onResponse(HttpResponse<UserBase, String> response) {
                        if (response.isSuccess()) {
                            telephone = response.getData().getMobile();
                        } else {
                            AlertDialog.newBuilder(JoinActivity.this)
                                    .setCancelable(false)
                                    .setTitle(R.string.title_dialog)
                                    .setMessage(R.string.telnevik_join_platform_phone_null)
                                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestUserPhone();
                                }
                            }).show();
                        }
                    }
                });
    }

    @Override
    public void showProgress() {
        // Opens the address detail screen with the current regions and address; its answer comes
        // back in onActivityResult under request code 2.
        ARouter.getInstance().build("/address/details")
                .withSerializable("KEY_OBJECT", areas)
                .withString("KEY_STRING", address)
                .navigation(this, 2);
    }

    @Override
    public void hideProgress() {
        // Lets the user pick one image, with the camera allowed, and uploads it without cropping
        // as the license photo. On success licenseUrls becomes that single URL and the license
        // image view loads it.
        Album.image(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(Widget.getDefaultWidget(this))
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        UploadManager.getInstance().uploadFile(JoinActivity.this, result.get(0).getPath(),
                                new UploadManager.EmptyUploadCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        licenseUrls = new ArrayList<>();
                                        licenseUrls.add(data);
                                        view.setDistrict(data);
                                    }

                                    @Override
                                    public void onError() {
                                        view.showToast(R.string.error_image_upload_failed);
                                    }
                                });
                    }
                })
                .start();
    }

    @Override
    public void showEmpty() {
        // Picks one image the same way and uploads it as the environment photo, replacing
        // environmentUrls with the single returned URL.
        Album.image(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(Widget.getDefaultWidget(this))
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        UploadManager.getInstance().uploadFile(JoinActivity.this, result.get(0).getPath(),
                                new UploadManager.EmptyUploadCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        environmentUrls = new ArrayList<>();
                                        environmentUrls.add(data);
                                        view.setCity(data);
                                    }

                                    @Override
                                    public void onError() {
                                        view.showToast(R.string.error_image_upload_failed);
                                    }
                                });
                    }
                })
                .start();
    }

    @Override
    public void showError() {
        // Picks one image for the storefront photo and passes its path to startCrop instead of
        // uploading it; the upload happens after cropping, under request code 6.
        Album.image(JoinActivity.this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(Widget.getDefaultWidget(JoinActivity.this))
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        startCrop(result.get(0).getPath());
                    }
                }).start();
    }

    /**
     * Checks the non-text requirements and stops at the first one missing, with a matching toast,
     * in this order: regions, location, storefront, environment and license photos. The name
     * fields have already been checked in JoinView.
     */
    @Override
    public void showDialog(String personName, String storeName) {
        if (areas == null) {
            view.showToast(R.string.telnevik_join_store_address_tip);
            return;
        }
        if (location == null) {
            view.showToast(R.string.telnevik_join_store_location_tip);
            return;
        }
        if (avatarUrls == null || avatarUrls.isEmpty()) {
            view.showToast(R.string.telnevik_join_store_avatar_tip);
            return;
        }
        if (environmentUrls == null || environmentUrls.isEmpty()) {
            view.showToast(R.string.telnevik_join_store_environment_tip);
            return;
        }
        if (licenseUrls == null || licenseUrls.isEmpty()) {
            view.showToast(R.string.telnevik_join_store_license_tip);
            return;
        }
        // Environment and license URLs are joined with commas, e.g. [a, b] becomes "a,b", while
        // only the first storefront URL is sent.
        BodyRequest.Builder request = HttpClient.post(ApiUrls.JOIN_SUBMIT)
                .param("shop_id", shopInfo == null ? "" : shopInfo.getId())
                .param("shop_owner", personName)
                .param("telphone", telephone)
                .param("business_name", storeName)
                .param("lat", location.getLatitude())
                .param("lng", location.getLongitude())
                .param("mentou_pic_urls", avatarUrls.get(0))
                .param("environment_pic_urls", TextUtils.join(",", environmentUrls))
                .param("license_pic_urls", TextUtils.join(",", licenseUrls))
                .param("address", address)
                .param("area_name", areaName);
        // 按顺序填入省、市、区
        for (int i = 0; i < areas.size(); i++) {
            // The index chooses the key: 0 is province, 1 is city, 2 is district; a shorter list
            // leaves out the remaining keys.
            Area area = areas.get(i);
            switch (i) {
                case 0:
                    request.param("province", area.getId());
                    break;
                case 1:
                    request.param("city", area.getId());
                    break;
                case 2:
                    request.param("district", area.getId());
                    break;
            }
        }
        // On success a dialog waits for confirmation, then returns RESULT_OK to the caller and
        // closes. On failure the server message is shown and the form stays open.
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    AlertDialog.newBuilder(JoinActivity.this).setTitle(R.string.title_dialog).setMessage(R.string.telnevik_join_submit_succeed)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        setResult(RESULT_OK);
                        finish();
                    }).show();
                } else {
                    view.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void finishPage() {
        // Opens the location picker with the current address; the chosen MMLatLng returns under
        // "LOCATION" in onActivityResult with code 3.
        ARouter.getInstance().build("/address/location/select")
                .withString("KEY_STRING", address)
                .navigation(this, 3);
    }

    @Override
    public void refreshPage() {
        // Opens the in-app browser on the join protocol URL; no result is expected.
        ARouter.getInstance().build("/telnevik/browser")
                .withString("KEY_URL", ApiUrls.JOIN_PROTOCOL)
                .navigation();
    }

    /**
     * 开始裁剪.
     *
     * @param sourcePath String
     */
    public final void startCrop(String sourcePath) {
        // Starts the cropper on the single path with a fixed 4:3 aspect ratio and request code 6,
        // which onActivityResult answers by uploading the cropped image.
        Durban picker = Durban.with(this);
        picker.requestCode(6);
        picker.inputImagePaths(new String[]{sourcePath});
        picker.aspectRatio(4.0F, 3.0F);
        picker.start();
    }

    /**
     * Copies an existing shop into the form state and the view, so a resubmission can pass
     * showDialog's checks without new input.
     */
    public final void fillShopInfo() {
        view.setShopInfo(shopInfo);
        // Regions are rebuilt with ids only, in province, city, district order, which is all
        // showDialog reads from them.
        areas = new ArrayList<>();
        Area area = new Area();
        area.setId(shopInfo.getProvince());
        areas.add(area);
        area = new Area();
        area.setId(shopInfo.getCity());
        areas.add(area);
        area = new Area();
        area.setId(shopInfo.getDistrict());
        areas.add(area);

        address = shopInfo.getAddress();
        areaName = shopInfo.getAreaName();
        view.setProvince(shopInfo.getAreaName() + " " + shopInfo.getAddress());

        // Location is set only when both coordinates are present; Double.valueOf throws
        // NumberFormatException on text that is not a number.
        if (shopInfo.getLat() != null && shopInfo.getLng() != null) {
            location = new MMLatLng();
            location.setLatitude(Double.valueOf(shopInfo.getLat()));
            location.setLongitude(Double.valueOf(shopInfo.getLng()));
            view.setLocation(location);
        }

        avatarUrls = new ArrayList<>();
        licenseUrls = new ArrayList<>();
        environmentUrls = new ArrayList<>();

        avatarUrls.add(shopInfo.getPicUrl());
        // The shop's lists are assigned directly; if either is null, its image stays unset and
        // showDialog asks for that photo.
        licenseUrls = shopInfo.getLicense();
        environmentUrls = shopInfo.getEnvironments();

        if (avatarUrls.size() > 0) {
            // Each image view shows the first URL of its list.
            view.setAddress(avatarUrls.get(0));
        }
        if (licenseUrls != null && licenseUrls.size() > 0) {
            view.setDistrict(licenseUrls.get(0));
        }
        if (environmentUrls != null && environmentUrls.size() > 0) {
            view.setCity(environmentUrls.get(0));
        }
    }
}
