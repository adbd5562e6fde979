/*
 * Screen for signing a store up to an activity. onCreate injects the launch extras, builds a
 * SignUpView presenter, and seeds the region text and the province, city and district IDs from
 * info. The view calls back through SignUpCallback: onSelectAddress opens an address picker, and
 * its result in onActivityResult replaces the region fields. onSubmit resolves coordinates, then
 * saveSignUp chooses between a create POST and an update PUT. Both requests send the same fields.
 * On success they open the status screen, set RESULT_OK and finish; on failure the presenter shows
 * the server message.
 */
package com.synovia.telnevik.activity.yun.sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.entity.MMLatLng;
import com.synovia.base.entity.area.Area;
import com.synovia.telnevik.activity.entity.YunInfo;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import com.app.main.view.activity.sign.BaseSignUpView;
import com.app.main.view.activity.sign.SignUpCallback;
import app.map.PoiSearchHelper;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 门店活动报名
 */
public class SignUpActivity extends StatusBarActivity implements SignUpCallback {

    /**
     * Activity record passed under "KEY_DATA". Its ID decides between create and update, and its
     * coordinates are submitted unchanged when both are present.
     */
    public YunInfo info;

    public String title;

    /**
     * Region text that is shown and sent as area_name. Both request methods read this field
     * directly instead of taking it as a parameter.
     */
    public String areaName;
    /**
     * Province, city and district IDs start from info, and a picker result replaces all three
     * together.
     */
    public String provinceId;
    public String cityId;
    public String districtId;
    public BaseSignUpView presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_yun_sign);
        // Must run before info and title are read below; otherwise info is still null and
        // info.getAreaName() throws.
        ARouter.getInstance().inject(this);
        presenter = new SignUpView(this, this);
        presenter.setTitle(title);
        this.areaName = info.getAreaName();
        this.provinceId = info.getProvince();
        this.cityId = info.getCity();
        this.districtId = info.getDistrict();
        presenter.showInfo(info);
    }

    @Override
    public void onSelectAddress() {
        // Request code 10 ties the picker's reply to the check in onActivityResult.
        ARouter.getInstance().build("/address/select").navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or unrelated result leaves every region field as it was.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            ArrayList<Area> objects = data.getParcelableArrayListExtra("KEY_OBJECT");
            // 转换地址
            areaName = joinAreaNames(objects);
            presenter.showAddress(areaName);
            // 保存地址相关信息
            this.provinceId = objects.get(0).getId();
            this.cityId = objects.get(1).getId();
            this.districtId = objects.get(2).getId();
        }
    }

    @NonNull
    public final String joinAreaNames(List<Area> objects) {
        StringBuilder sb = new StringBuilder();
        Iterator<Area> iterator = objects.iterator();
        if (iterator.hasNext()) {
            String name = iterator.next().getName();
            if (!TextUtils.isEmpty(name)) {
                sb.append(name);
            }
        }
        while (iterator.hasNext()) {
            String name = iterator.next().getName();
            if (!TextUtils.isEmpty(name)) {
                sb.append(" ").append(name);
            }
        }
        return sb.toString();
    }

    @Override
    public void onSubmit(final String phone, String addressDetail) {
        final String province = this.provinceId;
        final String city = this.cityId;
        final String district = this.districtId;
        final String area = this.areaName;
        final String address = addressDetail;
        final String lat = info.getLat();
        final String lng = info.getLng();
        // The lookup is skipped only when both coordinates are non-empty. If either is missing,
        // the region text and the detail are searched together, for example "A C" and "Room 5"
        // become "A C Room 5".
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            // 使用服务端返回的坐标直接提交
            saveSignUp(phone, addressDetail, province, city, district, lat, lng);
        } else {
            // 自己查询并提交坐标
            PoiSearchHelper.getInstance().searchPoi(this, areaName + " " + addressDetail, new PoiSearchHelper.PoiSearchCallback() {
                @Override
                public void onResult(MMLatLng latLng) {
                    // The request reads areaName while it is built, so the region text held at
                    // submit time is put back for that call and the current one restored after.
                    String current = areaName;
                    areaName = area;
                    saveSignUp(phone, address, province, city, district,
                            String.valueOf(latLng.getLatitude()),
                            String.valueOf(latLng.getLongitude()));
                    areaName = current;
                }
            });
        }
    }

    /**
     * A null or empty info ID means no sign-up exists yet, so one is created; otherwise the
     * existing one is updated.
     */
    public final void saveSignUp(String phone, String address, String province, String city, String district, String lat, String lng) {
        if (TextUtils.isEmpty(info.getId())) {
            createSignUp(phone, address, province, city, district, lat, lng);
        } else {
            updateSignUp(phone, address, province, city, district, lat, lng);
        }
    }

    public final void createSignUp(String phone, String address, String province, String city, String district, String lat, String lng) {
        // The tag ties the request to this page. area_name comes from the field rather than a
        // parameter, which is why the geocode callback swaps that field around the call.
        HttpClient.post(ApiUrls.CREATE_SIGN_UP)
                .tag(this) // 页面生命周期
                .param("shop_id", ShopInfoManager.getInstance().getStoreId()) // 当前门店 ID
                .param("contact", phone) // 联系人
                .param("province", province) // 省 ID
                .param("city", city) // 市 ID
                .param("district", district) // 区 ID
                .param("area_name", areaName) // 地区文本
                .param("address", address)// 活动地点
                .param("lat", lat) // 纬度
                .param("lng", lng) // 经度
                .execute(new HttpCallback2<String>(this) { // 获取响应结果
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            // Opens the status screen with the integer 0 and the same title, then
                            // returns RESULT_OK to the caller and closes this screen.
                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/yun/status");
                            postcard.withInt("KEY_INTEGER", 0);
                            postcard.withString("KEY_TITLE", title);
                            postcard.navigation();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            presenter.showError(response.getMessage());
                        }
                    }
                });
    }

    public final void updateSignUp(String phone, String address, String province, String city, String district, String lat, String lng) {
        // Sends the same fields as createSignUp, but as a PUT with info's ID added to the path.
        HttpClient.put(ApiUrls.UPDATE_SIGN_UP)
                .tag(this) // 页面生命周期
                .path(info.getId())
                .param("shop_id", ShopInfoManager.getInstance().getStoreId()) // 当前门店 ID
                .param("contact", phone) // 联系人
                .param("province", province) // 省 ID
                .param("city", city) // 市 ID
                .param("district", district) // 区 ID
                .param("area_name", areaName) // 地区文本
                .param("address", address)// 活动地点
                .param("lat", lat) // 纬度
                .param("lng", lng) // 经度
                .execute(new HttpCallback2<String>(this) { // 获取响应结果
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/yun/status");
                            postcard.withInt("KEY_INTEGER", 0);
                            postcard.withString("KEY_TITLE", title);
                            postcard.navigation();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            presenter.showError(response.getMessage());
                        }
                    }
                });
    }
}
