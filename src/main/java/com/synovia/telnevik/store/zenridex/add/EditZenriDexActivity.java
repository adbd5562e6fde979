/*
 * The form screen for editing or deleting an existing point. It gets the record from the intent
 * and fills EditZenriDexView with it. Its callbacks open the area picker (request 11), open the
 * map picker (request 10), save with a PUT (refreshList) and delete with a DELETE (showEmpty),
 * each addressed by the record's id. Picked areas set the province, city and district ids, and a
 * picked location updates both location and the record's coordinate strings. Both save and delete
 * return RESULT_OK to the caller on success.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.entity.MMLatLng;
import com.synovia.base.entity.area.Area;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import d.j.g.f1.zenridex.records.RecordDetailView;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditZenriDexActivity extends StatusBarActivity implements RecordDetailView {

    /**
     * Built in onCreate before the record is read, so showZenriDex has a view to fill.
     */
    public EditZenriDexView view;

    /**
     * The record being edited; its id is the path for both PUT and DELETE.
     */
    public ZenriDex zenriDex;

    public String areaName;

    /**
     * These stay null until the area picker returns OK, and are sent as they are by refreshList.
     */
    public String province, city, district;

    /**
     * Taken from the record in onCreate and replaced by the map picker's result.
     */
    public MMLatLng location;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_edit_self_point);

        view = new EditZenriDexView(this, this);

        // Save and delete both read zenriDex, so it must come in the intent. The null branch only
        // skips filling the form.
        zenriDex = getIntent().getParcelableExtra("KEY_OBJECT");
        if (zenriDex != null) {
            view.showZenriDex(zenriDex);

            // Taken from the record, so the map picker gets a search string even before an area is
            // picked again.
            areaName = zenriDex.getAreaName();

            location = new MMLatLng();
            // Double.valueOf throws if the record's coordinate string is null or not a number.
            location.setLatitude(Double.valueOf(zenriDex.getLat()));
            location.setLongitude(Double.valueOf(zenriDex.getLng()));
        }
    }

    @Override
    public void showLoading() {
        Postcard postcard = ARouter.getInstance()
                .build("/address/select");
        // Request code 11 is the area branch here, the reverse of AddZenriDexActivity.
        postcard.navigation(this, 11);
    }

    @Override
    public void hideLoading() {
        Postcard postcard = ARouter.getInstance()
                .build("/address/location/select");
        // Built the same way as in AddZenriDexActivity: area names followed by the typed address,
        // or "" when no area is set.
        postcard.withString("KEY_STRING", TextUtils.isEmpty(areaName) ? "" : (areaName + view.getAddress()));
        postcard.withParcelable("LOCATION", location);
        // Request code 10 sends the result to the location branch.
        postcard.navigation(this, 10);
    }

    @Override
    public void refreshList() {
        // Coordinates are sent as strings: from location when it is set (a latitude of 22.5
        // becomes "22.5"), otherwise the record's stored strings.
        RequestBuilder request = HttpClient.put(ApiUrls.SELF_POINT_BY_ID)
                .path(zenriDex.getId())
                .param("name", view.getShopName())
                .param("province", province)
                .param("city", city)
                .param("district", district)
                .param("address", view.getAddress())
                .param("mobile", view.getMobile())
                .param("lng", location == null ? zenriDex.getLng() : ("" + location.getLongitude()))
                .param("lat", location == null ? zenriDex.getLat() : ("" + location.getLatitude()));
        // On success it shows a toast, sets RESULT_OK and finishes; on failure it shows the server
        // message and stays open.
        request.execute(new HttpCallback<String>(EditZenriDexActivity.this) {
            @Override
            public void onResponse(HttpResponse<String, String> httpResponse) {
                if (httpResponse.isSuccess()) {
                    view.showToast(getString(R.string.telnevik_self_point_save_success));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    view.showToast(httpResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void showEmpty() {
        // Sends a DELETE for the record id straight away; no confirmation step is shown here.
        RequestBuilder request = HttpClient.delete(ApiUrls.SELF_POINT_BY_ID)
                .path(zenriDex.getId());
        request.execute(new HttpCallback<String>(EditZenriDexActivity.this) {
            @Override
            public void onResponse(HttpResponse<String, String> httpResponse) {
                if (httpResponse.isSuccess()) {
                    view.showToast(getString(R.string.telnevik_self_point_delete_success));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    view.showToast(httpResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 10: {
                if (resultCode == RESULT_OK) {
                    location = data.getParcelableExtra("LOCATION");
                    // Also written back into zenriDex so its strings match the new location.
                    // Assumes data is present on RESULT_OK.
                    zenriDex.setLat("" + location.getLatitude());
                    zenriDex.setLng("" + location.getLongitude());
                    // Updates the map label from the new location.
                    view.showMapLocation(location);
                }
                break;
            }
            case 11: {
                if (resultCode == RESULT_OK) {
                    // As in AddZenriDexActivity, data is used without a null check and the list
                    // must hold at least three areas.
                    ArrayList<Area> areas = data.getParcelableArrayListExtra("KEY_OBJECT");

                    areaName = joinAreaNames(areas);
                    view.setAreaName(areaName);

                    // Index 0 gives the province, 1 the city and 2 the district.
                    province = areas.get(0).getId();
                    city = areas.get(1).getId();
                    district = areas.get(2).getId();
                }
                break;
            }
        }
    }

    @NonNull
    public final String joinAreaNames(List<Area> areas) {
        // Same joining rule as AddZenriDexActivity: empty names are skipped and single spaces go
        // between the rest.
        StringBuilder stringBuilder = new StringBuilder();

        // For example, names "A", "", "C" give "A C"; an empty list gives "".
        Iterator<Area> iterator = areas.iterator();
        if (iterator.hasNext()) {
            String name = iterator.next().getName();
            if (!TextUtils.isEmpty(name)) {
                stringBuilder.append(name);
            }
        }
        while (iterator.hasNext()) {
            String name = iterator.next().getName();
            if (!TextUtils.isEmpty(name)) {
                stringBuilder.append(" ");
                stringBuilder.append(name);
            }
        }
        return stringBuilder.toString();
    }
}
