/*
 * Setting view: a loading state, plus reading or setting a switch that is keyed by its setting
 * value.
 */
package app.store.promotion;

import app.mvp.BaseView;

public interface SettingSwitchView extends BaseView {
    //加载
    void showLoading();

    //开关状态获取和设置
    boolean isSwitchOn(String settingValue);

    void setSwitchState(String settingValue, boolean on);

}
