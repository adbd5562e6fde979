package app.store.mvp;

import app.mvp.BaseView;

/**
 * 描述：店铺状态相关
 */
public interface ShopStatusView extends BaseView {


    /**
     * 展示店铺开启
     */
    void showStatusOpen();


    /**
     * 展示店铺关闭
     */
    void showStatusClosed();
}
