/*
 * Row actions and loading calls that RewardListFragment implements; each position indexes the
 * fragment's currently loaded goods list.
 */
package app.reward.view;

import app.mvp.BaseView;

public interface RewardListView extends BaseView {

    void removeGoods(int position);

    void loadGoods();

    void openGoodsDetail(int position);

    /**
     * 显示提成标准弹框
     */
    void showRuleDialog(int position);

    /**
     * 刷新商品
     */
    void refreshGoods();

    /**
     * 分享商品
     */
    void shareGoods(int position);
}
