/*
 * View contract for the record screen: empty, loading, hidden-loading and error states plus an
 * integer count display.
 */
package app.core.store.ui.trade.record;

import app.mvp.BaseView;

/** 记录页面 */
public interface VerifyRecordView extends BaseView {

    /** 显示空布局. */
    void showEmpty();

    void showCount(int counter);

    /**
     * 显示加载中数据布局
     */
    void showLoading();

    /**
     * 隐藏加载中数据布局
     */
    void hideLoading();

    /**
     * 显示错误
     */
    void showError();
}
