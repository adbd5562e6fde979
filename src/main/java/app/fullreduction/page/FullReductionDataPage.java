/*
 * Page contract whose loadData fetches and shows one offer's statistics.
 */
package app.fullreduction.page;

import app.mvp.BaseView;

/**
 * Desc 满优惠统计数据页面
 */
public interface FullReductionDataPage extends BaseView {

    void loadData();
}
