/*
 * View contract for selecting goods; updateStock takes a position and a count.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface GoodsSelectView extends BaseView {
    void showGoodsList();

    void updateStock(int position, int count);

    void showGoodsEmpty();

    void selectGoods(int index);

    void loadData();

    void onRefresh();

    void showFilter();

}
