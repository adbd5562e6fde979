/*
 * Callbacks from the unavailable gift presenter: refresh or load more.
 */
package app.gift.manager;

import app.mvp.BaseView;

public interface UnableGiftView extends BaseView {

    void refresh();

    void loadData();

}
