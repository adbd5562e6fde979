package app.address.city;

import app.mvp.BaseView;

/**
 * 业务实现接口之“省、市、县选择”页面。
 *
 */

public interface CityView extends BaseView {

    /**
     * 一级地区选中状态改变响应。
     *
     * @param groupPosition 表示一级列表项位置索引。
     * @param isChecked     是否选中标识。
     */
    void onGroupCheckChanged(int groupPosition, boolean isChecked);

    /**
     * 二级地区选中状态改变响应。
     *
     * @param groupPosition 表示二级列表项所属一级列表项位置索引。
     * @param childPosition 表示二级列表项位置索引。
     * @param isChecked     表示是否选中标识。
     */
    void onChildCheckChanged(int groupPosition, int childPosition, boolean isChecked);

    /**
     * 确认动作响应。
     */
    void onConfirm();

}
