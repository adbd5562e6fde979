/*
 * Edit view contract: a saving indicator pair and a saved notice.
 */
package app.cytaro.mvp;

import app.mvp.BaseView;

public interface CytaRoEditView extends BaseView {

    // 显示正在处理
    void showSaving();

    // 隐藏正在处理
    void hideSaving();

    void showSaved();


}
