package app.activity.publish.goods;

import app.mvp.BaseView;

/**
 * View for picking activity goods: selection count, thumbnail and loading state.
 */
public interface GoodsPublishView extends BaseView {

    /**
     * 选中商品的数量变更监听
     *
     * @param selectedCount 选中的商品总计
     */
    void onSelectedCountChanged(int selectedCount);

    /**
     * 展示商品缩略图
     *
     * @param thumb 缩略图
     */
    void showThumb(String thumb);

    /**
     * 展示loading
     */
    void showLoading();

    /**
     * 隐藏loading
     */
    void hideLoading();
}
