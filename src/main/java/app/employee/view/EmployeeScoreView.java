/*
 * Score screen actions: load three data sets, pick either month, share a staff row.
 */
package app.employee.view;

import app.mvp.BaseView;

public interface EmployeeScoreView extends BaseView {

    void loadShareStatistics();

    void shareStaff(int position);

    void refreshStaffList();

    void loadStaffList();

    void loadStatistics();

    void pickStartMonth();

    void pickEndMonth();
}
