/*
 * Drives a three-level province, city and district picker. Provinces arrive asynchronously through
 * onAreasLoaded. Each click checks the tapped item, unchecks the previous one, and loads its
 * children into the next tab. Picking ends when a chosen level has no children or a district is
 * tapped; the path is then returned as RESULT_OK with a list of one to three areas. provinceIndex
 * and cityIndex are -1 while nothing is chosen at that level, and later handlers rely on them both
 * to uncheck rows and to build the result.
 */
package com.synovia.address.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import app.address.select.AreaLoadTask;
import app.address.select.AreaTabsPresenter;
import app.address.select.AreaTabsPresenterBase;
import app.address.select.AreaTabsView;
import app.ui.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectActivity extends SimpleActivity implements AreaTabsView, AreaLoadTask.AreasCallback {

    public AreaTabsPresenterBase presenter;
    public List<Area> provinces;
    /**
     * -1 means no province chosen yet. provinces stays null until the load task calls back.
     */
    public int provinceIndex = -1;

    public List<Area> cities;
    public int cityIndex = -1;

    public List<Area> districts;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_select);
        presenter = new AreaTabsPresenter(this, this);

        // This activity is the callback, so onAreasLoaded fills provinces and the first tab.
        new AreaLoadTask(this, null, this).execute();
    }

    @Override
    public void onAreasLoaded(List<Area> areas) {
        provinces = areas;
        presenter.setProvinceAreas(areas);
    }

    @Override
    public void onProvinceClicked(int position) {
        // Tapping the already chosen province only moves to the city tab and keeps the current
        // city selection.
        if (provinceIndex == position) {
            presenter.selectTab(1);
            return;
        }

        // Unchecking the old row first keeps at most one province checked.
        if (provinceIndex != -1) {
            provinces.get(provinceIndex).setChecked(false);
            presenter.notifyProvinceChanged(provinceIndex);
        }

        provinceIndex = position;
        provinces.get(provinceIndex).setChecked(true);
        presenter.notifyProvinceChanged(provinceIndex);

        Area area = provinces.get(provinceIndex);
        // cityIndex still points into the old province's cities list, so the old city must be
        // unchecked before cities is replaced.
        if (cityIndex != -1) {
            cities.get(cityIndex).setChecked(false);
        }
        cities = area.getChildren();

        // A province with no cities ends picking with a one-element list.
        if (cities == null || cities.size() == 0) {
            finishWithAreas(area, null, null);
            return;
        }

        presenter.setCityAreas(cities);
        presenter.setTabTitle(1, area.getName());
        presenter.selectTab(1);
        presenter.setTabTitle(2, null);
        districts = null;
        // Reset so a click on the new list is not mistaken for a repeat. For example, with an old
        // cityIndex of 0, tapping city 0 of the new province would otherwise only switch tabs.
        cityIndex = -1;
    }

    @Override
    public void onCityClicked(int position) {
        // Tapping the current city again only moves to the district tab.
        if (cityIndex == position) {
            presenter.selectTab(2);
            return;
        }

        if (cityIndex != -1) {
            cities.get(cityIndex).setChecked(false);
            presenter.notifyCityChanged(cityIndex);
        }

        cityIndex = position;
        cities.get(cityIndex).setChecked(true);
        presenter.notifyCityChanged(cityIndex);

        Area area = cities.get(cityIndex);
        districts = area.getChildren();


        // A city with no districts returns just the province and the city.
        if (districts == null || districts.size() == 0) {
            finishWithAreas(provinces.get(provinceIndex), area, null);
            return;
        }

        presenter.setDistrictAreas(districts);
        presenter.setTabTitle(2, area.getName());
        presenter.selectTab(2);
        presenter.setTabTitle(3, null);
    }

    @Override
    public void onDistrictClicked(int position) {
        // Uses the province and city indexes set by the earlier clicks to build the full
        // three-level path.
        finishWithAreas(provinces.get(provinceIndex), cities.get(cityIndex), districts.get(position));
    }

    @Override
    public void onStreetClicked(int position) {

    }

    /**
     * level1 is always added; null level2 or level3 are skipped, so the list holds one to three
     * areas in order from top level down.
     */
    public final void finishWithAreas(Area level1, Area level2, Area level3) {
        ArrayList<Area> list = new ArrayList<>();
        list.add(level1);
        if (level2 != null)
            list.add(level2);
        if (level3 != null)
            list.add(level3);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("KEY_OBJECT", list);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

}
