/*
 * View side of the template list: error, empty, list and filter states.
 */
package app.activity.template;

import app.mvp.BaseView;

public interface ActivityInfoView extends BaseView {
    void onInfoError();

    void setFilter(int status);

    void showInfoEmpty();

    void showList();
}
