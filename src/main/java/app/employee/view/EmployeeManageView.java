/*
 * Callbacks for the employee list: load the first or next page, open the add or details screens,
 * confirm a resignation.
 */
package app.employee.view;

import app.mvp.BaseView;

public interface EmployeeManageView extends BaseView {

    /**
     * 加载服务员列表
     */
    void loadEmployees();

    /**
     * 加载更多
     */
    void loadMoreEmployees();

    /**
     * 打开添加服务员
     */
    void openAddEmployee();

    /**
     * 打开员工详情
     */
    void openEmployeeDetails(int position);

    /**
     * 确认离职
     */
    void confirmResign(int position);
}
