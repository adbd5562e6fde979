/*
 * The form screen for adding a point. It builds AddZenriDexView and implements that view's
 * callbacks. showLoading opens the area picker (request 10), hideLoading opens the map picker
 * (request 11), and close posts the form. onActivityResult stores the picked area ids and names
 * and the picked location, and close sends these with the typed fields. A successful post returns
 * RESULT_OK to the caller.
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
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import d.j.g.f1.zenridex.records.RecordSummaryView;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddZenriDexActivity extends StatusBarActivity implements RecordSummaryView {

    /**
     * Built in onCreate after the layout is set; it supplies the typed fields and shows the picked
     * values.
     */
    public AddZenriDexView view;

    /**
     * The joined area names from the picker; while it is empty, the map picker is given an empty
     * search string.
     */
    public String areaName;

    /**
     * Ids of the first three picked areas, in that order; they stay null until the area picker
     * returns OK.
     */
    public String province, city, district;

    /**
     * Null until the map picker returns; sent as lng and lat by close.
     */
    public MMLatLng location;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set first so that its views exist when AddZenriDexView is built.
        setContentView(R.layout.telnevik_activity_add_self_point);

        view = new AddZenriDexView(this, this);
    }

    @Override
    public void showLoading() {
        // Opens the area picker; its result comes back in onActivityResult under request code 10.
        Postcard postcard = ARouter.getInstance()
                .build("/address/select");
        postcard.navigation(this, 10);
    }

    @Override
    public void hideLoading() {
        Postcard postcard = ARouter.getInstance()
                .build("/address/location/select");
        // Area names and typed address are joined with no separator: "A B C" and "12 Main St" give
        // "A B C12 Main St".
        postcard.withString("KEY_STRING", TextUtils.isEmpty(areaName) ? "" : (areaName + view.getAddress()));
        // The location may still be null on the first open.
        postcard.withParcelable("LOCATION", location);
        // Request code 11 routes the result to the location branch below.
        postcard.navigation(this, 11);
    }

    @Override
    public void close() {
        // location is read without a null check. AddZenriDexView calls close only once the map
        // label is non-empty, and showLocation sets that label only for a non-null location.
        RequestBuilder request = HttpClient.post(ApiUrls.ADD_SELF_POINT)
                .param("name", view.getShopName())
                .param("province", province)
                .param("city", city)
                .param("district", district)
                .param("address", view.getAddress())
                .param("mobile", view.getMobile())
                .param("lng", location.getLongitude())
                .param("lat", location.getLatitude());
        // On success it shows a toast, sets RESULT_OK and finishes. Otherwise it shows the server
        // message and the form stays open for another try.
        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> httpResponse) {
                if (httpResponse.isSuccess()) {
                    view.showToast(getString(R.string.telnevik_self_point_add_success));
                    // setResult comes before finish so the caller gets RESULT_OK.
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
                    // data is read without a null check on RESULT_OK, and the list needs at least
                    // three entries, or get(2) below throws.
                    ArrayList<Area> areas = data.getParcelableArrayListExtra("KEY_OBJECT");

                    // For example, areas named "A", "", "C" give "A C", which is shown as the area
                    // label.
                    areaName = joinAreaNames(areas);
                    view.showAreaName(areaName);

                    // Index 0 gives the province, 1 the city and 2 the district; any further
                    // entries are ignored.
                    province = areas.get(0).getId();
                    city = areas.get(1).getId();
                    district = areas.get(2).getId();
                }
                break;
            }
            case 11: {
                if (resultCode == RESULT_OK) {
                    // A non-null location makes the map label non-empty, which lets the add check
                    // pass.
                    location = data.getParcelableExtra("LOCATION");
                    view.showLocation(location);
                }
                break;
            }
        }
    }

    @NonNull
    public final String joinAreaNames(List<Area> areas) {
        StringBuilder stringBuilder = new StringBuilder();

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
