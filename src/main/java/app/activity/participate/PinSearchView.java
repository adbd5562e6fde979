package app.activity.participate;

import app.mvp.BaseView;

/**
 * 参与活动View基类
 *
 */
public interface PinSearchView extends BaseView {

    /**
     * 显示分享
     */
    void showShareDialog(int position);

    /**
     * 成员管理
     */
    void openMember(int position);

    /**
     * 搜索
     */
    void search(String keyword);

    /**
     * 排序
     */
    void sortBy(String field);

}
