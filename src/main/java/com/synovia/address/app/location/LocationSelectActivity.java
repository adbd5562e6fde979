/*
 * Shows an AMap map for choosing a location and returns the choice as an MMLatLng under
 * "LOCATION". selectedLocation is the shared state: it starts from the intent, a lookup of the
 * passed city, the last confirmed choice or the device position, and is later updated by a
 * one-shot device fix, by reverse geocoding the map point the presenter reports, or by a pick from
 * the search screen. Location permission must be granted before resolveInitialLocation runs; if it
 * is refused, a dialog closes the screen. Confirming saves the choice to preferences so a later
 * visit can start from it.
 */
package com.synovia.address.app.location;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.address.R;
import com.synovia.base.entity.MMLatLng;

import com.alibaba.android.arouter.launcher.ARouter;
import app.map.LocationHelper;
import app.address.location.LocationBasePresenter;
import app.address.location.LocationPresenter;
import app.address.location.LocationView;
import app.ui.SimpleActivity;
import app.config.AppPreferences;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class LocationSelectActivity extends SimpleActivity implements LocationView {

    /**
     * City name from "KEY_STRING"; used only when no location was passed in, to find a starting
     * point.
     */
    public String city;

    /**
     * Current choice; it can hold new coordinates before its address fields catch up, because
     * reverse geocoding fills them asynchronously.
     */
    public MMLatLng selectedLocation;

    public LocationBasePresenter presenter;

    public AMap map;

    /**
     * Non-null only while a device location request is pending; startLocation and stopLocation
     * keep it that way so at most one runs.
     */
    public LocationHelper locationClient;

    /**
     * Created on the first map-point lookup and reused afterwards, with geocodeListener attached
     * once.
     */
    public GeocodeSearch geocodeSearch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_location_select);
        // Injection sets city and selectedLocation before anything below reads them.
        ARouter.getInstance().inject(this);

        presenter = new LocationPresenter(this, this);
        // Assumes fragment_map holds a SupportMapFragment; map is needed by every camera move that
        // follows.
        map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map)).getMap();
        map.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Only lift or cancel notifies the presenter, so it hears once per gesture rather
                // than on every move event.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    presenter.playLocateAnimation();
                }
            }
        });
        map.getUiSettings().setZoomControlsEnabled(false);

        // resolveInitialLocation runs only after location permission is granted, since it may fall
        // back to the device position.
        AndPermission.with(this)
                .permission(Permission.LOCATION)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> list) {
                        resolveInitialLocation();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> list) {
                        // The dialog cannot be cancelled, so its button, which finishes the
                        // activity, is the only way out without permission.
                        AlertDialog.newBuilder(LocationSelectActivity.this)
                                .setCancelable(false)
                                .setTitle(R.string.title_dialog)
                                .setMessage(R.string.permission_location_failed)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        LocationSelectActivity.this.finish();
                                    }
                                })
                                .show();
                    }
                })
                .start();
    }

    @Override
    public void onDestroy() {
        // Releases any pending location request before the activity is torn down.
        stopLocation();
        super.onDestroy();
    }

    @Override
    public void onConfirm() {
        // Confirming with no choice shows a toast and keeps the screen open.
        if (selectedLocation == null) {
            presenter.showToast(R.string.address_choose_location_null);
        } else {
            AppPreferences preferences = AppPreferences.getInstance();
            // Saved under the key that resolveInitialLocation reads back when a later visit has
            // neither a passed location nor a city.
            preferences.putParcelableAsync("ADDRESS_LOCATION_SELECT_OLD_LOCATION", selectedLocation);

            Intent intent = new Intent();
            intent.putExtra("LOCATION", selectedLocation);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSearch() {
        ARouter.getInstance().build("/address/location/search")
                .withString("KEY_STRING", selectedLocation == null ? "" : selectedLocation.getCity())
                .navigation(this, 301);
    }

    @Override
    public void locate() {
        // Device fix is one-shot: the listener stops the client after its first callback.
        startLocation();
    }

    @Override
    public void onLocationReady(int x, int y) {
        // Ignores reports that arrive before the map is set.
        if (map == null) {
            return;
        }
        android.graphics.Point point = new Point(x, y);
        // x and y are screen pixels, converted to the map coordinate under that point.
        LatLng latLng = map.getProjection().fromScreenLocation(point);
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
        }
        if (selectedLocation == null) {
            selectedLocation = new MMLatLng();
        }
        // Coordinates change at once; the address fields keep their previous values until
        // geocodeListener replaces them.
        selectedLocation.setLatitude(latLng.latitude);
        selectedLocation.setLongitude(latLng.longitude);
        LatLonPoint lp = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Reverse geocode around the point within a 200-metre radius, answered on geocodeListener.
        RegeocodeQuery query = new RegeocodeQuery(lp, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the search screen's request code 301 is handled; other results are ignored.
        switch (requestCode) {
            case 301:
                if (resultCode == RESULT_OK) {
                    // The search pick replaces the whole choice, address included, so no reverse
                    // geocode is needed.
                    selectedLocation = intent.getParcelableExtra("LOCATION");
                    LatLng latLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                    presenter.showAddress(selectedLocation.getAddress());
                }
                break;
        }
    }

    /**
     * Picks the starting point in order: the passed location, then the first POI matching city,
     * then the last confirmed choice, then the device position.
     */
    public final void resolveInitialLocation() {
        // 1. 首先判断是否有默认位置，有则直接移动地图并显示；无则根据city移动地图并显示；city为空则使用上次的位置
        if (selectedLocation != null) {
            moveMapTo(selectedLocation);
        } else if (!TextUtils.isEmpty(city)) {
            // The city name is the keyword with no city restriction and page size 1, so only the
            // top match is used.
            PoiSearch.Query query = new PoiSearch.Query(city, "", "");
            query.setPageSize(1);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);// 设置查第一页
            query.setCityLimit(false);

            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    // A failed search or an empty result falls back to the device position.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        List<PoiItem> pos = poiResult.getPois();
                        if (pos != null && !pos.isEmpty()) {
                            // Copies the first hit's coordinates and administrative fields, the
                            // same mapping the search screen uses.
                            PoiItem poiItem = pos.get(0);
                            LatLonPoint point = poiItem.getLatLonPoint();
                            selectedLocation = new MMLatLng();
                            selectedLocation.setLatitude(point.getLatitude());
                            selectedLocation.setLongitude(point.getLongitude());
                            selectedLocation.setProvince(poiItem.getProvinceName());
                            selectedLocation.setCity(poiItem.getCityName());
                            selectedLocation.setCityCode(poiItem.getCityCode());
                            selectedLocation.setDistrict(poiItem.getAdName());
                            selectedLocation.setAddress(poiItem.getSnippet());
                            selectedLocation.setAddressCode(poiItem.getAdCode());
                            moveMapTo(selectedLocation);
                        } else {
                            // 2. 无结果，则移动到当前定位位置
                            startLocation();
                        }
                    } else {
                        startLocation();
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                }
            });
            poiSearch.searchPOIAsyn();
        } else if (selectedLocation == null) {

            // 2. 使用上次选择的位置；上次的位置为空，则移动到当前定位位置
            selectedLocation = AppPreferences.getInstance().getParcelable("ADDRESS_LOCATION_SELECT_OLD_LOCATION",
                    MMLatLng.class);
            if (selectedLocation != null) {
                moveMapTo(selectedLocation);
            } else {
                startLocation();
            }
        }
    }

    /**
     * The parameter shadows the field; the camera centres on it at zoom 18.
     */
    public final void moveMapTo(MMLatLng selectedLocation) {
        LatLng latLng = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        // An empty address leaves the current address display as it was.
        if (!TextUtils.isEmpty(selectedLocation.getAddress())) {
            presenter.showAddress(selectedLocation.getAddress());
        }
    }

    public final void startLocation() {
        // Calls while a request is pending do nothing.
        if (locationClient == null) {
            locationClient = new LocationHelper(this, true);
            locationClient.addListener(locationListener);
            // The listener is added before start so the first fix is not missed.
            locationClient.start();
        }
    }

    public final void stopLocation() {
        if (locationClient != null) {
            locationClient.destroy();
            // Clearing the field lets the next startLocation create a fresh client.
            locationClient = null;
        }
    }

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Only a fix with error code 0 updates the choice; others just stop the client
                // below.
                if (aMapLocation.getErrorCode() == 0) {
                    double lat = aMapLocation.getLatitude();
                    double lng = aMapLocation.getLongitude();
                    if (selectedLocation == null) {
                        selectedLocation = new MMLatLng();
                    }
                    selectedLocation.setLatitude(lat);
                    selectedLocation.setLongitude(lng);
                    selectedLocation.setProvince(aMapLocation.getProvince());
                    selectedLocation.setCity(aMapLocation.getCity());
                    selectedLocation.setCityCode(aMapLocation.getCityCode());
                    selectedLocation.setDistrict(aMapLocation.getDistrict());
                    selectedLocation.setAddressCode(aMapLocation.getAdCode());
                    selectedLocation.setAddress(aMapLocation.getAddress());
                    LatLng latLng = new LatLng(lat, lng);
                    // The camera animates to the fix at the same zoom 18 used elsewhere.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                    presenter.showAddress(aMapLocation.getAddress());
                }
            }
            // Runs after every callback, success or not, which makes each startLocation yield at
            // most one update.
            stopLocation();
        }
    };

    public GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            // Failed or empty lookups return early, keeping the coordinates from onLocationReady
            // with the earlier address fields.
            if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                    || regeocodeResult.getRegeocodeAddress() == null) {
                return;
            }
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            if (selectedLocation == null) {
                selectedLocation = new MMLatLng();
            }
            // Latitude and longitude are not touched here, so the map-point coordinates set in
            // onLocationReady stay.
            selectedLocation.setProvince(address.getProvince());
            selectedLocation.setCity(address.getCity());
            selectedLocation.setCityCode(address.getCityCode());
            selectedLocation.setDistrict(address.getDistrict());
            selectedLocation.setAddress(address.getFormatAddress());
            selectedLocation.setAddressCode(address.getAdCode());
            // The shown address is the formatted address just stored.
            presenter.showAddress(selectedLocation.getAddress());
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        }
    };
}
