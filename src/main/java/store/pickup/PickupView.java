/*
 * Display contract for the pickup page, covering the empty state, errors and the count.
 */
package store.pickup;

import app.mvp.BaseView;

/**
 * 待取货客户的显示层。
 */
public interface PickupView extends BaseView {

    void showEmptyPickups();

    void hideEmptyPickups();

    void showPickupError();

    void showPickupCount(int count);
}
