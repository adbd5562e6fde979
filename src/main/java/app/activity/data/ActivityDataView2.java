/*
 * View side of the tabbed screen, reporting which tab is currently selected.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface ActivityDataView2 extends BaseView
{
    int getCurrentTab();
}
