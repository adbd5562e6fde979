/*
 * Callbacks from the enable gift presenter: add, remove, refresh, or load more.
 */
package app.gift.manager;

import app.mvp.BaseView;

public interface EnableGiftView extends BaseView {

    void removeGift();

    void addGift();

    void refresh();

    void loadData();

}
