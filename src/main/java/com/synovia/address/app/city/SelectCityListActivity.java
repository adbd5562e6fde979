/*
 * Shows a multi-select list of group areas and their children, topped by an "All" row. The list is
 * loaded through AreaLoadTask from the injected inputList. Children reported as already checked
 * during loading are recorded and their groups expanded after display. Every check change keeps
 * three levels consistent: child flags, the group flag, and the All row. selectedAreas holds id
 * and name copies of checked children grouped by group id, and onConfirm returns its values as the
 * result.
 */
package com.synovia.address.app.city;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import app.address.city.CityBasePresenter;
import app.address.city.CityPresenter;
import app.address.city.CityView;
import app.address.select.AreaLoadTask;
import app.ui.SimpleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCityListActivity extends SimpleActivity implements CityView {

    public List<Area> inputList;
    public CityBasePresenter adapter;
    public List<Area> items;
    /**
     * Keyed by group id. Each value is a new Area holding the group's id, name and a list of child
     * copies. A key exists only while that list is non-empty.
     */
    public Map<String, Area> selectedAreas = new HashMap<>();
    /**
     * Group indexes to expand after display; duplicates are filtered where they are added.
     */
    public List<Integer> checkedPositions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_select_city_list);
        adapter = new CityPresenter(this, this);

        // Runs after the presenter exists but before the load task is built, so the task receives
        // the injected inputList.
        ARouter.getInstance().inject(this);

        AreaLoadTask loadTask = new AreaLoadTask(this, inputList, new AreaLoadTask.AreasCallback() {
            @Override
            public void onAreasLoaded(List<Area> areas) {
                // "All" row placed in front of the loaded areas
                Area areaAll = new Area();
                areaAll.setName(getString(R.string.address_select_city_list_all));

                // All starts checked only if every loaded group is checked; an empty list also
                // yields a checked All row.
                boolean allChecked = true;
                for (Area area : areas) {
                    if (!area.isChecked()) {
                        allChecked = false;
                        break;
                    }
                }
                areaAll.setChecked(allChecked);

                // Inserting at 0 shifts every group down by one. The handlers therefore treat
                // position 0 as All and loop from 1.
                areas.add(0, areaAll);
                items = areas;
                adapter.showAreas(areas);

                if (checkedPositions == null || checkedPositions.isEmpty()) {
                    return;
                }

                // Expand the groups with checked children after a short delay
                SelectCityListActivity.this.getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (Integer position : checkedPositions) {
                            adapter.expandGroup(position);
                        }
                    }
                }, 300L);
            }
        });
        loadTask.setListener(new AreaLoadTask.AreaCheckListener() {
            @Override
            public void onChildChecked(Area groupArea, Area childArea, int index) {
                // record the checked child in the selected map
                updateSelectedMap(groupArea, childArea, true);

                // group positions to expand once the list is shown
                if (!checkedPositions.contains(index)) {
                    checkedPositions.add(index);
                }
            }
        });
        loadTask.execute();
    }

    @Override
    public void onGroupCheckChanged(int position, boolean isChecked) {
        // Toggling All sets every group and every child to the same state, updates the map per
        // child, and refreshes each group row.
        if (position == 0) {// "All" row is clicked
            items.get(0).setChecked(isChecked);
            for (int i = 1; i < items.size(); i++) {
                Area groupArea = items.get(i);
                groupArea.setChecked(isChecked);

                List<Area> childArea = groupArea.getChildren();
                for (Area area : childArea) {
                    area.setChecked(isChecked);

                    updateSelectedMap(groupArea, area, isChecked);
                }

                adapter.onAreaChanged(i);
            }
        } else {
            Area groupArea = items.get(position);
            groupArea.setChecked(isChecked);

            List<Area> children = groupArea.getChildren();
            for (Area child : children) {
                child.setChecked(isChecked);

                updateSelectedMap(groupArea, child, isChecked);
            }

            adapter.onAreaChanged(position);

            // Recomputes All from the group flags. For example, with three groups, unchecking any
            // one clears All.
            boolean allChecked = true;
            for (int i = 1; i < items.size(); i++) {
                if (!items.get(i).isChecked()) {
                    allChecked = false;
                    break;
                }
            }
            items.get(0).setChecked(allChecked);
            adapter.onAreaChanged(0);
        }
    }

    @Override
    public void onChildCheckChanged(int position, int childPosition, boolean isChecked) {
        Area groupArea = items.get(position);
        List<Area> childArea = groupArea.getChildren();

        Area area = childArea.get(childPosition);
        area.setChecked(isChecked);
        updateSelectedMap(groupArea, area, isChecked);

        // A group counts as checked only when all its children are; its row is refreshed only if
        // that flag actually flips.
        boolean allChecked = true;
        for (Area child : childArea) {
            if (!child.isChecked()) {
                allChecked = false;
                break;
            }
        }
        if (allChecked != groupArea.isChecked()) {
            groupArea.setChecked(allChecked);
            adapter.onAreaChanged(position);
        }

        // All is recomputed after the group flag above, so a group completed by this child can
        // check All.
        allChecked = true;
        for (int i = 1; i < items.size(); i++) {
            if (!items.get(i).isChecked()) {
                allChecked = false;
            }
        }
        items.get(0).setChecked(allChecked);
        adapter.onAreaChanged(0);
    }

    /**
     * Checking the first child of a group creates its map entry; later children are added only if
     * their id is not already present. Unchecking removes the child and drops the group once
     * empty. For example, checking c1 of g1 gives {g1:[c1]}, and unchecking c1 gives an empty map.
     */
    public final void updateSelectedMap(Area groupArea, Area childArea, boolean isChecked) {
        String id = groupArea.getId();
        if (isChecked) {
            if (!selectedAreas.containsKey(id)) {
                Area value = new Area();
                value.setId(groupArea.getId());
                value.setName(groupArea.getName());
                ArrayList<Area> children = new ArrayList<>();
                value.setChildren(children);
                selectedAreas.put(id, value);
            }

            List<Area> children = selectedAreas.get(id).getChildren();
            if (indexOfArea(children, childArea) < 0) {
                Area area = new Area();
                area.setId(childArea.getId());
                area.setName(childArea.getName());
                children.add(area);
            }
        } else {
            if (selectedAreas.containsKey(id)) {
                List<Area> children = selectedAreas.get(id).getChildren();
                int index = indexOfArea(children, childArea);
                if (index >= 0) {
                    children.remove(index);
                }
                if (children.isEmpty()) {
                    selectedAreas.remove(id);
                }
            }
        }
    }

    /**
     * Matches by id with equals and returns -1 when no entry matches. The searched area's id must
     * be non-null.
     */
    public final int indexOfArea(List<Area> list, Area area) {
        String id = area.getId();
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onConfirm() {
        // Confirming needs at least one checked child; otherwise a toast is shown and the screen
        // stays open.
        if (selectedAreas.isEmpty()) {
            adapter.showToast(R.string.address_select_city_list_null);
        } else {
            Intent intent = new Intent();
            // Values are copied into a new ArrayList. Their order follows HashMap iteration, not
            // the displayed list order.
            intent.putParcelableArrayListExtra("KEY_OBJECT", new ArrayList<>(selectedAreas.values()));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
