/*
 * View contract with two no-argument operations for displaying gifts.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface GiftView2 extends BaseView {
    void showEmptyGifts();

    void showGifts();
}
