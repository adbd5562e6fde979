/*
 * View contract that shows a message with a title.
 */
package app.employee.view;

import app.mvp.BaseView;

public interface ShareView extends BaseView {

    void showMessage(String title, String msg);
}
