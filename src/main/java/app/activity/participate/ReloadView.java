/*
 * View contract with one callback, refreshData, which asks the screen to reload its data.
 */
package app.activity.participate;

import app.mvp.BaseView;

public interface ReloadView extends BaseView {

    void refreshData();
}
