/*
 * View contract: show a titled message, or close the screen.
 */
package app.employee.view;

import app.mvp.BaseView;

public interface AccountView extends BaseView {

    void showMessage(String title, String message);

    void close();
}
