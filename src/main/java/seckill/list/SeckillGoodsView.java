/*
 * Actions the seckill list fragment offers; the row actions take a position into the currently
 * loaded item list.
 */
package seckill.list;

import app.mvp.BaseView;

public interface SeckillGoodsView extends BaseView {

    void loadGoods();

    void openDetail(int position);

    void showShareDialog(int position);

    void deleteGoods(int position);

    void stopGoods(int position);

    void cancelGoods(int position);

    void reloadFirstPage();//刷新第一页

    void editStock(int position);

}
