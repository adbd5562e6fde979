/*
 * Actions the info view can trigger on the offer it displays.
 */
package app.fullreduction.page;

import app.mvp.BaseView;

/**
 * Desc 满优惠基本信息页面
 */
public interface FullReductionInfoPage extends BaseView {

    void openRules();

    void cancelReduction();

    void openGoodsList();
}
