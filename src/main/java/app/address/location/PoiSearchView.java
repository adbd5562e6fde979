package app.address.location;

import app.mvp.BaseView;

/**
 * 业务实现接口之"地址搜索"页面。
 *
 */

public interface PoiSearchView extends BaseView {

    /**
     * 调用搜索动作接口。
     */
    void searchPois();

    /**
     * 选择指定位置列表项。
     *
     * @param poiPosition 表示位置列表项位置索引。
     */
    void selectPoi(int poiPosition);

    /**
     * 设置查询关键词。
     *
     * @param keyword 表示查询关键词。
     */
    void setKeyword(String keyword);

    /**
     * 加载更多数据。
     */
    void loadMore();

}
