/*
 * Lets the user pick delivery areas for one shipping fee item and sends the choice back to the
 * caller. It reads the caller's item list, the current item, a select-all flag and a position from
 * the Intent, then loads all areas over HTTP. As the user taps, selectedAreas is kept in step with
 * each area's checked state. Saving returns either a select-all flag or the list of selected
 * areas.
 */
package com.synovia.telnevik.shipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.shipping.entity.Area;
import com.synovia.telnevik.shipping.entity.ShippingItem;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.shipping.presenter.ShippingAreaPresenter;
import app.shipping.presenter.ShippingAreaView;
import app.shipping.convert.ShippingAreaConverter;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货设置-地区
 */
public class AreaActivity extends StatusBarActivity implements ShippingAreaView {

    public ShippingAreaPresenter areaView;
    public List<Area> areas;
    public ArrayList<Area> selectedAreas;
    public boolean selectAll;

    public List<ShippingItem> itemList;

    public ShippingItem item;

    public int mode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_shipping_area);

        // This is created before injection, and injection must run before the following lines,
        // because they read the injected selectAll and mode, and showLoading sends itemList and
        // item.
        areaView = new AreaView(this, this);

        ARouter.getInstance().inject(this);
        areaView.setLoadingMore(selectAll);
        // mode is the row position passed by EditActivity, so the select-all header is enabled
        // only for the first row: position 0 enables it, and position 2 disables it.
        areaView.setRefreshing(mode == 0);
        // Starts the refresh spinner; the request callback stops it whether or not the request
        // succeeds.
        areaView.setAllChecked(true);

        showLoading();
    }

    @Override
    public void showNoArea() {
        // Flips the flag. Turning it on unchecks and drops every selected area and redraws the
        // whole grid; turning it off changes nothing else.
        selectAll = !selectAll;
        if (selectAll) {
            if (CollectionUtils.isNotEmpty(selectedAreas)) {
                for (Area area : selectedAreas) {
                    area.setChecked(false);
                }
                selectedAreas.clear();
            }
            areaView.handleAreas(areas);
        }
    }

    @Override
    public void showAreaCount(int position) {
        Area area = areas.get(position);
        // Taps on used areas are ignored. Checking an area cancels select-all and deselects the
        // header, while unchecking only removes the area from the list.
        if (!area.isUsed()) {
            area.setChecked(!area.isChecked());
            if (area.isChecked()) {
                selectedAreas.add(area);
                selectAll = false;
                areaView.setLoadingMore(false);
            } else {
                selectedAreas.remove(area);
            }
            areaView.changeStatus(position);
        }
    }

    @Override
    public void showLoading() {
        HttpClient.get(ApiUrls.SHIPPING_AREA)
                .tag(this)
                .converter(new JsonConverter(this,
                        new ShippingAreaConverter(itemList, item)))
                .execute(new HttpCallback2<List<Area>>(this) {
                    @Override
                    public void onResponse(HttpResponse<List<Area>, String> response) {
                        if (response.isSuccess()) {
                            // selectedAreas is rebuilt from the loaded data, keeping areas that
                            // come back checked and not used, so each successful load replaces the
                            // earlier selection.
                            areas = response.getData();
                            areaView.handleAreas(areas);
                            selectedAreas = new ArrayList<>();
                            for (Area area : areas) {
                                if (area.isChecked() && !area.isUsed()) {
                                    selectedAreas.add(area);
                                }
                            }
                        } else {
                            areaView.showToast(response.getMessage());
                        }
                        areaView.setAllChecked(false);
                    }
                });
    }

    @Override
    public void dismissLoading() {
        // Refuses to finish when neither select-all nor any area is chosen. Otherwise the result
        // carries KEY_BOOLEAN true for select-all, or else the selected areas under KEY_DATA.
        if (!selectAll && CollectionUtils.isEmpty(selectedAreas)) {
            areaView.showToast(R.string.telnevik_shipping_item_sub_select_null);
        } else {
            Intent intent = new Intent();
            if (selectAll) {
                intent.putExtra("KEY_BOOLEAN", true);
            } else {
                intent.putParcelableArrayListExtra("KEY_DATA", selectedAreas);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
