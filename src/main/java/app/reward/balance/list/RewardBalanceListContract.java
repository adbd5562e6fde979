/*
 * Actions the balance list view offers; each list action picks a row by its position.
 */
package app.reward.balance.list;

import app.mvp.BaseView;

public interface RewardBalanceListContract extends BaseView {
    void copyWechatAccount(int position);

    void refresh();

    void loadData();

    void deleteItem(int position);

    void copyAlipayAccount(int position);
}
