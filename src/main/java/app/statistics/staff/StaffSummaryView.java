/*
 * View callbacks for the staff statistics screen's content, staff count, empty and error states.
 */
package app.statistics.staff;

import app.mvp.BaseView;

/**
 * 员工统计
 */
public interface StaffSummaryView extends BaseView {

    void showContent();

    void showStaffCount(int count);

    void showEmpty();

    void showError();
}
