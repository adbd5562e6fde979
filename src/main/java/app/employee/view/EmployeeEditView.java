/*
 * View contract receiving a selected score number and a submit request.
 */
package app.employee.view;

import app.mvp.BaseView;

public interface EmployeeEditView extends BaseView {

    void onScoreSelected(int number);

    void submit();
}
