/*
 * View contract for the gift stock list, including stock selection by index.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface GiftStockView extends BaseView {
    void loadData();

    void onRefresh();

    void showStockList();

    void showStockEmpty();

    void selectStock(int index);
}
