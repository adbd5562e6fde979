/*
 * Callbacks a bargain list implements: share or member actions for the item at a list position,
 * plus a full reload.
 */
package app.activity.participate;

import app.mvp.BaseView;

public interface BargainView2 extends BaseView {

    /**
     * 显示分享
     */
    void showShareDialog(int position);

    /**
     * 成员管理
     */
    void openMember(int position);

    /**
     * 从新加载
     */
    void refreshData();
}
