/*
 * View contract for unit selection: refresh the units, select one by position and show a group.
 */
package app.telnevik.template.router;

import com.synovia.telnevik.template.entity.UnitGroup;

import app.mvp.BaseView;

public interface UnitSelectView extends BaseView {

    void refreshUnits();

    void selectUnit(int position);

    void showGroup(UnitGroup group);
}
