/*
 * View contract for gift editing, with fee and stock editors chosen by index.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface GiftEditView extends BaseView {

    void loadData();

    void onRefresh();

    void showEditFee(int index);

    void showEditStock(int index);

    void showEditError();

    void showSaveResult();
}
