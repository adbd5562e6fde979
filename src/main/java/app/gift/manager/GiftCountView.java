/*
 * Callback through which a presenter passes a gift count to its view.
 */
package app.gift.manager;

import app.mvp.BaseView;

public interface GiftCountView extends BaseView {

    void setCount(int count);

}
