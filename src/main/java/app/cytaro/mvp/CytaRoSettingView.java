/*
 * Setting view contract: a progress indicator pair and a saved callback.
 */
package app.cytaro.mvp;

import app.mvp.BaseView;

public interface CytaRoSettingView extends BaseView {
    //显示进度
    void showProgress();
    //取消进度
    void hideProgress();
    //保存成功
    void onSaved();

}
