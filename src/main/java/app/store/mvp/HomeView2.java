package app.store.mvp;

import app.mvp.BaseView;

/**
 * 描述：商家首页相关
 */
public interface HomeView2 extends BaseView {

    /**
     * 首页 item个数
     */
    void showHomeItems(int count);

    /**
     * 待处理事项
     */
    void showHomeNotice(int count);

    /**
     * 首页刷新
     */
    void refreshHome();

    /**
     * 加载中
     */
    void showLoading();

    /**
     * 无数据
     */
    void showEmpty();

    /**
     * 隐藏加载
     */
    void hideLoading();
}
