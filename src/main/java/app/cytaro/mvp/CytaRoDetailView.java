/*
 * Callbacks the detail presenter drives: a progress pair, an empty state, the board summary,
 * delete and save notices, and a cancel dialog.
 */
package app.cytaro.mvp;

import app.mvp.BaseView;

/**
 * 直播看板详情
 */
public interface CytaRoDetailView extends BaseView {

    // 显示正在加载直播看板数据
    void showProgress();

    // 取消显示正在加载直播看板数据
    void hideProgress();

    // 显示空布局
    void showEmpty();

    // 展示直播看板概要信息
    void showBoardInfo(String title, String picture, String introduce);

    // 显示删除成功提示
    void showDeleteSuccess();

    void showSaveSuccess();

    void showCancelDialog();
}
