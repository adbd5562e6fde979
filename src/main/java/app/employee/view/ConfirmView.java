/*
 * View contract to close the screen or show an error message.
 */
package app.employee.view;

import app.mvp.BaseView;

public interface ConfirmView extends BaseView {

    void close();

    void showError(String msg);
}
