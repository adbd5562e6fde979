/*
 * Title view contract: a loading indicator pair and an empty state.
 */
package app.cytaro.mvp;

import app.mvp.BaseView;

public interface CytaRoTitleView extends BaseView {

    // 显示正在处理
    void showLoading();

    // 隐藏正在处理
    void hideLoading();

    void showEmpty();
}
