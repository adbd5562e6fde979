/*
 * View contract with three display states: content, empty and load error.
 */
package app.employee.view;

import app.mvp.BaseView;

public interface EmployeeDetailsView extends BaseView {

    void showContent();

    void showEmpty();

    void showLoadError();
}
