package app.activity.data;

import app.mvp.BaseView;

/**
 * Activity data page view.
 */
public interface ActivityDataView extends BaseView {

    void refreshData();

    void showStatus(int status);
}
