/*
 * View contract for the report filter: show, clear and apply the filter, and show an amount
 * together with an int type for its sign.
 */
package app.lottery.filter;

import app.mvp.BaseView;

public interface ReportFilterView extends BaseView {

    /**
     * 显示筛选条件
     */
    void showFilterDialog();

    /**
     * 清除筛选条件
     */
    void clearFilter();

    /**
     * 提交筛选条件
     */
    void applyFilter();

    /**
     * 消费金额阈值正负类型
     */
    void showAmount(float number, int type);

}
