/*
 * Link view contract: one method fills the input, one confirms the save.
 */
package app.cytaro.mvp;

import app.mvp.BaseView;

public interface CytaRoUrlView extends BaseView {

    //填充界面到输入框
    void showUrl(String url);
    //显示保存成功的提示框
    void showUrlSaved();

}
