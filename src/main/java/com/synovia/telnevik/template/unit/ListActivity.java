/*
 * Lists unit groups as selectable tags and the units of the chosen group in a grid, and opens a
 * unit's module when it is tapped. refreshUnits loads all groups, selects the first and shows its
 * units; showGroup switches the units when ListView reports a tag click; selectUnit navigates
 * onward. The screen is registered on EventBus from onCreate until onDestroy and closes when a
 * SelectableItem event arrives.
 */
package com.synovia.telnevik.template.unit;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.template.entity.Unit;
import com.synovia.telnevik.template.entity.UnitGroup;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback2;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.HttpClient;
import app.template.type.DisplayNavigator;
import app.telnevik.template.router.UnitSelectView;
import app.telnevik.template.router.UnitSelectPresenter;
import d.j.model.SelectableItem;
import d.j.model.ApiUrls;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * {@link ListActivity} is a ui component, list {@link UnitGroup}s and {@link Unit}s.
 */
public class ListActivity extends StatusBarActivity implements UnitSelectView {

    public UnitSelectPresenter presenter;

    public List<UnitGroup> unitGroups;
    public List<Unit> units;

    /**
     * The group whose units are shown; selectUnit indexes into its unit list.
     */
    public UnitGroup selectedGroup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_template_unit);
        // Paired with the unregister in onDestroy, so onUnitResult receives events only between
        // the two.
        EventBus.getDefault().register(this);
        presenter = new ListView(this, this);
        presenter.setLoading(true);
        refreshUnits();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refreshUnits() {
        HttpClient.get(ApiUrls.TEMPLATE_UNIT_GROUP_LIST).execute(new HttpCallback2<List<UnitGroup>>(this) {
            @Override
            public void onResponse(HttpResponse<List<UnitGroup>, String> response) {
                if (response.isSuccess()) {
                    unitGroups = response.getData();
                    // On a null or empty list, no group is selected and units keeps its earlier
                    // value.
                    if (CollectionUtils.isNotEmpty(unitGroups)) {
                        selectedGroup = unitGroups.get(0);
                        units = selectedGroup.getUnits();
                        selectedGroup.setSelect(true);

                        presenter.bindUnits(units);
                    }

                    // Groups are bound even when the list is null; bindGroups then just clears the
                    // tags.
                    presenter.bindGroups(unitGroups);
                    // Load-more is always off, because every group's units arrive together with
                    // the group list.
                    presenter.bindFlags(CollectionUtils.isEmpty(units), false);
                } else {
                    presenter.showToast(response.getMessage());
                }

                presenter.setLoading(false);
            }
        });
    }

    @Override
    public void showGroup(UnitGroup group) {
        selectedGroup = group;
        units = selectedGroup.getUnits();
        presenter.bindUnits(units);
    }

    @Override
    public void selectUnit(int position) {
        // position has to index the selected group's units, which is the list last passed to
        // bindUnits.
        int moduleType = selectedGroup.getUnits().get(position).getModuleType();
        // Opens the module with the group's module and the tapped unit's module type.
        DisplayNavigator.openModule(selectedGroup.getModule(), moduleType, false);
    }

    /**
     * Select an unit success.
     *
     * @param dataBean The selected item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnitResult(SelectableItem dataBean) {
        // Any SelectableItem posted while this screen is registered closes it, handled on the main
        // thread.
        finish();
    }

}
