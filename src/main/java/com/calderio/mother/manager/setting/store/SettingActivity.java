/*
 * Shows and edits a store's profile. It reads the StoreInfo held by SessionManager, fills a
 * SettingView with it, and serves as that view's presenter for every tap. Notice, introduction,
 * business hours and payment are edited on other screens launched for a result. Their replies come
 * back through onActivityResult, keyed by request codes 1 to 5, and are written into the storeInfo
 * field before the view is refreshed. Pictures go through the Album picker, the Durban cropper and
 * ImageUploader, and only uploaded URLs are stored. Nothing reaches the server until saveStoreInfo
 * sends the whole record in one PUT.
 */
package com.calderio.mother.manager.setting.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calderio.mother.manager.R;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.base.BaseActivity;
import app.ui3.AlbumWidgets;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.task.upload.ImageUploader;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Acts as both the Android screen and the presenter handed to SettingView, so the view's callbacks
 * land directly on these methods.
 */
public class SettingActivity extends BaseActivity implements SettingContract.Presenter {

    /**
     * Built in onCreate after setContentView, so the layout exists when SettingView is created.
     * Every later method assumes it is set.
     */
    private SettingContract.StoreSettingView view;

    /**
     * Working copy of the store record. Edits and uploads are written here, and saveStoreInfo
     * sends it and then replaces it with the server's answer.
     */
    private StoreInfo storeInfo;

    @Override
    protected void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.app_activity_store_setting);
        view = new SettingView(this, this);

        // The screen starts from the record held in the session. After a successful save, the
        // updated record is put back there.
        storeInfo = SessionManager.getInstance().getStoreInfo();
        view.setTitle(storeInfo.getBusinessName());
        view.setPicUrl(storeInfo.getPicUrl());
        view.setNotice(storeInfo.getBulletin());
        view.setIntroduction(storeInfo.getIntroduction());
        view.setEnvironments(storeInfo.getEnvironmentList());
        view.setPhone(storeInfo.getTelPhone());
        view.setCommunity(storeInfo.getNearbyVillage());
        view.setAddress(storeInfo.getAddress());
        view.setBuilding(storeInfo.getNearbyBuilding());
        // Business hours and payment are stored as codes and need conversion to readable text.
        // They go through their own loaders, which are also rerun after each edit.
        loadBusinessHour();
        loadPayment();
    }

    private void loadBusinessHour() {
        String businessHour = storeInfo.getBusinessHour();
        if (!TextUtils.isEmpty(businessHour)) {
            String[] businessDayTime = businessHour.split("\\|");
            if (businessDayTime.length > 0) {

                String[] daySet;
                String businessDay = businessDayTime[0];
                // A single day has no comma, so it is wrapped as a one-element array rather than
                // split; '3' gives just Wednesday.
                if (businessDay.contains(",")) {
                    daySet = businessDay.split(",");
                } else {
                    daySet = new String[]{businessDay};
                }
                String[] dayValue = new String[daySet.length];

                for (int i = 0; i < daySet.length; i++) {
                    // Codes 1 to 7 map Monday to Sunday through string resources, so the labels
                    // follow the device language.
                    switch (daySet[i]) {
                        case "1":
                            dayValue[i] = getString(R.string.Monday);
                            break;
                        case "2":
                            dayValue[i] = getString(R.string.Tuesday);
                            break;
                        case "3":
                            dayValue[i] = getString(R.string.Wednesday);
                            break;
                        case "4":
                            dayValue[i] = getString(R.string.Thursday);
                            break;
                        case "5":
                            dayValue[i] = getString(R.string.Friday);
                            break;
                        case "6":
                            dayValue[i] = getString(R.string.Saturday);
                            break;
                        case "7":
                            dayValue[i] = getString(R.string.Sunday);
                            break;
                    }
                }
                businessHour = TextUtils.join("\u3001", dayValue);
                // With no part after '|', the time is empty and the line ends with the day list
                // plus a trailing space.
                String businessTime = businessDayTime.length > 1 ? businessDayTime[1] : "";
                view.setBusinessHour(businessHour + " " + businessTime);
            }
        }
    }

    private void loadPayment() {
        String storePayment = storeInfo.getStorePayment();
        if (!TextUtils.isEmpty(storePayment)) {
            String[] paymentSet = storePayment.split("\\|");
            String[] paymentValue = new String[paymentSet.length];

            for (int i = 0; i < paymentSet.length; i++) {
                switch (paymentSet[i]) {
                    case "cash":
                        paymentValue[i] = getString(R.string.app_store_setting_money);
                        break;
                    case "bank_card":
                        paymentValue[i] = getString(R.string.app_store_setting_bank);
                        break;
                    case "credit_card":
                        paymentValue[i] = getString(R.string.app_store_setting_credit);
                        break;
                    case "alipay":
                        paymentValue[i] = getString(R.string.app_store_setting_alipay);
                        break;
                    case "weixin":
                        paymentValue[i] = getString(R.string.app_store_setting_wechat);
                        break;
                    case "other":
                        paymentValue[i] = getString(R.string.app_store_setting_other);
                        break;
                }
            }
            storePayment = TextUtils.join("\u3001", paymentValue);
        }
        view.setPayment(storePayment);
    }

    /**
     * Opens the current store picture in a gallery with checking off and no result handler, so it
     * is a preview only.
     */
    @Override
    public void pickStorePicture() {
        ArrayList<String> images = new ArrayList<>();
        images.add(storeInfo.getPicUrl());
        Album.gallery(this)
                .checkedList(images)
                .widget(AlbumWidgets.createLightWidget(this,
                        storeInfo.getBusinessName()))
                .checkable(false)
                .start();
    }

    /**
     * Lets the user pick one image, then sends it to Durban for a 1:1 crop. The cropped file, not
     * the picked one, is what gets uploaded.
     */
    @Override
    public void pickAndCropPicture() {
        Album.image(this).singleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .columnCount(3).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                String path = result.get(0).getPath();
                // The cropped picture comes back in onActivityResult with request code 5
                Durban.with(SettingActivity.this).aspectRatio(1.0F, 1.0F).inputImagePaths(path).requestCode(5).start();
            }
        }).start();
    }

    /**
     * Opens the shared input screen with the current bulletin and the values 200 and false under
     * its keys. Request code 1 routes the reply to the notice branch.
     */
    @Override
    public void editNotice() {
        ARouter.getInstance().build("/app/input")
                .withString("KEY_TITLE", getString(R.string.app_store_setting_notice))
                .withString("KEY_STRING", storeInfo.getBulletin())
                .withInt("KEY_INTEGER", 200)
                .withBoolean("KEY_BOOLEAN", false)
                .navigation(this, 1);
    }

    /**
     * Same input screen as editNotice but for the introduction, under request code 2, so the two
     * replies never mix.
     */
    @Override
    public void editIntroduction() {
        ARouter.getInstance().build("/app/input")
                .withString("KEY_TITLE", getString(R.string.app_store_setting_introduce))
                .withString("KEY_STRING", storeInfo.getIntroduction())
                .withInt("KEY_INTEGER", 200)
                .withBoolean("KEY_BOOLEAN", false)
                .navigation(this, 2);
    }

    /**
     * Passes the raw coded business-hour string, not the formatted text, so the editor gets the
     * format loadBusinessHour parses. The reply arrives under code 3.
     */
    @Override
    public void editBusinessHour() {
        ARouter.getInstance().build("/app/setting/store/business")
                .withString("KEY_STRING", storeInfo.getBusinessHour())
                .navigation(this, 3);
    }

    /**
     * Passes the raw '|'-separated payment codes. The reply arrives under code 4 and is reparsed
     * by loadPayment.
     */
    @Override
    public void editPayment() {
        ARouter.getInstance().build("/app/setting/store/payment")
                .withString("KEY_STRING", storeInfo.getStorePayment())
                .navigation(this, 4);
    }

    /**
     * Each request code matches one editor launched above. Any result other than RESULT_OK leaves
     * storeInfo and the view unchanged. Replies only change the local record; the server sees them
     * on the next save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    String notice = intent.getStringExtra("KEY_STRING");
                    storeInfo.setBulletin(notice);
                    view.setNotice(notice);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    String introduction = intent.getStringExtra("KEY_STRING");
                    storeInfo.setIntroduction(introduction);
                    view.setIntroduction(introduction);
                }
                break;
            // Business hours and payment are stored raw and then reformatted by rerunning their
            // loaders, so the record keeps the coded form that saveStoreInfo sends.
            case 3:
                if (resultCode == RESULT_OK) {
                    String result = intent.getStringExtra("KEY_STRING");
                    storeInfo.setBusinessHour(result);
                    loadBusinessHour();
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    String result = intent.getStringExtra("KEY_STRING");
                    storeInfo.setStorePayment(result);
                    loadPayment();
                }
                break;
            // Takes the first cropped path and uploads it. Only once the upload yields a URL are
            // the record and the picture updated; a failed upload just shows a toast.
            case 5:
                if (resultCode == RESULT_OK) {
                    List<String> paths = Durban.parseResult(intent);
                    String path = paths.get(0);
                    uploadPicture(path, new ResultCallback<String>() {
                        @Override
                        public void onResult(String url) {
                            storeInfo.setPicUrl(url);
                            view.setPicUrl(url);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Caps the pick so the store holds at most 3 environment pictures: with 2 present, only 1 more
     * can be selected. Picked files are uploaded together, and the returned URLs are appended
     * after the existing ones.
     */
    @Override
    public void pickEnvironmentImages() {
        List<String> environments = storeInfo.getEnvironmentList();
        int canSelectMax = 3;
        // A null list counts as zero pictures, so a store without any may pick all 3.
        int existCount = environments == null ? 0 : environments.size();
        canSelectMax -= existCount;
        Album.image(this)
                .multipleChoice()
                .selectCount(canSelectMax)
                .columnCount(3)
                .widget(AlbumWidgets.createDarkWidget(this))
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        List<String> images = new ArrayList<>();
                        for (AlbumFile file : result) {
                            String path = file.getPath();
                            images.add(path);
                        }
                        uploadPictures(images, new ResultCallback<List<String>>() {
                            @Override
                            public void onResult(List<String> images) {
                                // A null list is replaced by a new one and set back on the record,
                                // so later reads and the save see the appended URLs.
                                List<String> environmentList = storeInfo.getEnvironmentList();
                                if (environmentList == null) {
                                    environmentList = new ArrayList<>();
                                }
                                environmentList.addAll(images);
                                storeInfo.setEnvironmentList(environmentList);
                                view.setEnvironments(environmentList);
                            }
                        });
                    }
                }).start();
    }

    /**
     * Previews the environment pictures in a gallery opened at the tapped position, with checking
     * off and no result handler.
     */
    @Override
    public void editEnvironmentImage(int position) {
        ArrayList<String> images = new ArrayList<>();
        images.addAll(storeInfo.getEnvironmentList());
        Album.gallery(this).checkedList(images)
                .widget(AlbumWidgets.createLightWidget(this, storeInfo.getBusinessName()))
                .currentPosition(position)
                .checkable(false)
                .start();
    }

    /**
     * Removes the entry at the adapter position from the list returned by getEnvironmentList and
     * shows that list. The change is sent only on the next save.
     */
    @Override
    public void removeEnvironment(int position) {
        List<String> environments = storeInfo.getEnvironmentList();
        environments.remove(position);
        view.setEnvironments(environments);

    }

    /**
     * Sends the whole record as one PUT to STORE_INFO, with the store id as the path segment.
     * Picture, bulletin, introduction, hours, payment and environments come from storeInfo. Phone,
     * community, address and building come from the arguments, which the view reads from its edit
     * fields at tap time.
     */
    @Override
    public void saveStoreInfo(String phone, String community, String address, String building) {
        HttpRequest<StoreInfo> request = new HttpRequest<>(ApiUrls.STORE_INFO, RequestMethod.PUT, StoreInfo.class);
        String storeId = SessionManager.getInstance().getStoreId();
        request.path(storeId);

        // Environment URLs travel as one comma-separated string, so URLs a and b become 'a,b'. A
        // null list is sent as an empty string.
        List<String> environmentList = storeInfo.getEnvironmentList();
        String environments = environmentList != null
                ? TextUtils.join(",", environmentList)
                : "";
        request
                .add("id", storeId)
                .add("pic_url", storeInfo.getPicUrl())
                .add("bulletin", storeInfo.getBulletin())
                .add("introduction", storeInfo.getIntroduction())
                .add("business_hour", storeInfo.getBusinessHour())
                .add("shop_payment", storeInfo.getStorePayment())
                .add("environments", environments)
                .add("telphone", phone)
                .add("nearby_village", community)
                .add("nearby_street", address)
                .add("nearby_building", building);

        request(request, new HttpCallback<StoreInfo>() {
            @Override
            public void onResponse(HttpResponse<StoreInfo> response) {
                // On success, the server's copy replaces both the local record and the session's,
                // so later readers of the session see the saved state. On failure, the server's
                // message is shown and local edits are kept.
                if (response.isSuccess()) {
                    storeInfo = response.get();
                    SessionManager.getInstance().setStoreInfo(storeInfo);
                    view.showToast(R.string.app_store_info_modified_succeed);
                } else {
                    view.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Wraps ImageUploader so callers get only the URL on success. On failure, a toast is shown and
     * the callback never runs.
     */
    private void uploadPicture(String path, final ResultCallback<String> callback) {
        ImageUploader.getInstance().upload(this, path, new ImageUploader.UploadCallback<String>() {
            @Override
            public void onSuccess(String url) {
                onUploaded(url);
            }

            @Override
            public void onFailure() {
                view.showToast(R.string.app_tip_upload_failed);
            }

            public void onUploaded(String url) {
                callback.onResult(url);
            }
        });
    }

    /**
     * List form of uploadPicture: the callback receives the uploaded URLs, or never runs if the
     * upload fails.
     */
    private void uploadPictures(List<String> pictures, final ResultCallback<List<String>> callback) {
        ImageUploader.getInstance().upload(this, pictures, new ImageUploader.UploadCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> urls) {
                onUploaded(urls);
            }

            @Override
            public void onFailure() {
                view.showToast(R.string.app_tip_upload_failed);
            }

            public void onUploaded(List<String> urls) {
                callback.onResult(urls);
            }
        });
    }

    /**
     * Success-only continuation for the upload helpers; failures are handled inside those helpers
     * with a toast.
     */
    private interface ResultCallback<Result> {
        void onResult(Result result);
    }
}
