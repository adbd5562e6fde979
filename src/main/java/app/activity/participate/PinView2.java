/*
 * Callbacks a pin list implements: the active sort field, share or member actions by list
 * position, loading the next page, and re-sorting.
 */
package app.activity.participate;

import app.mvp.BaseView;

public interface PinView2 extends BaseView {

    String getSortField();

    /**
     * 显示分享
     */
    void showShareDialog(int position);

    /**
     * 成员管理
     */
    void openMember(int position);

    /**
     * 加载数据
     */
    void loadData();

    /**
     * 排序
     */
    void sortBy(String field);
}
