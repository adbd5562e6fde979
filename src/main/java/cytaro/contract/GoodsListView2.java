/*
 * View contract whose loadGoods starts fetching the goods list.
 */
package cytaro.contract;

import app.mvp.BaseView;

public interface GoodsListView2 extends BaseView {

    void loadGoods();
}
