package app.activity.select;

import app.mvp.BaseView;

/**
 * View for goods selection; updateSelectedCount passes both counts so the select-all state can be
 * set from them.
 */
public interface SelectGoodsView extends BaseView {

    /**
     * 展示空页面
     */
    void showEmpty();

    /**
     * 关闭页面
     */
    void finishPage();

    /**
     * 展示商品列表的总数量
     *
     * @param totalCount 商品总数量
     */
    void showTotalCount(int totalCount);

    /**
     * 更新全选按钮的选中状态，并且显示当前选中的数量
     *
     * @param selectedCount  选中商品的总数量
     * @param displayedCount 当前展示的数量
     */
    void updateSelectedCount(int selectedCount, int displayedCount);

    /**
     * 展示loading
     */
    void showLoading();

    /**
     * 隐藏loading
     */
    void hideLoading();
}
