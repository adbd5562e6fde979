package app.goods.select;

import app.mvp.BaseView;

/**
 * Desc 选择商品
 */
public interface GoodsSelectPage extends BaseView {

    /**
     * 显示商品列表为空
     */
    void showEmpty();

    /**
     * 隐藏Loading
     */
    void hideLoading();

    /**
     * 设置页面的排序样式
     *
     * @param type 排序类型
     */
    void setSortType(int type);

    /**
     * 显示选中的商品数量
     *
     * @param count 商品数量
     */
    void showSelectedCount(int count);

    /**
     * 设置商品列表的状态
     *
     * @param state 状态值
     */
    void setListState(int state);

    /**
     * @return 当前分页的索引
     */
    int getPageIndex();

    /**
     * 设置页面的总数
     *
     * @param pageCount 页面总数
     */
    void setPageCount(int pageCount);

    /**
     * @param total 总数量
     */
    void setTotalCount(int total);

    /**
     * @param total 选中列表的数量
     */
    void setSelectedCount(int total);

    /**
     * The mode is a plain int, and each page decides which values it accepts.
     */
    void setSelectionMode(int mode);
}
