package app.address.location;

import app.mvp.BaseView;

/**
 * 业务实现接口之"位置选择"页面。
 *
 */

public interface LocationView extends BaseView {

    /**
     * 调用定位接口。
     */
    void locate();

    /**
     * 定位图标动画结束响应回调。
     *
     * @param x 表示地图标点横坐标。
     * @param y 表示地图标点纵坐标。
     */
    void onLocationReady(int x, int y);

    /**
     * 跳转地址搜索页面。
     */
    void onSearch();

    /**
     * 地址选择确认动作响应。
     */
    void onConfirm();

}
