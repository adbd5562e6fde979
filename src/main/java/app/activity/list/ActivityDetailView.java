/*
 * Operations an activity detail screen supports: toggling an error state, and showing a count, a
 * status and a selected tab.
 */
package app.activity.list;

import app.mvp.BaseView;

public interface ActivityDetailView extends BaseView {

    void hideError();

    void showCount(int count);

    void showError();

    void showStatus(int status);

    void showTab(int pos);

}
