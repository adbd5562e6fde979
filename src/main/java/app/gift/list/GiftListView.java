/*
 * Empty view contract that only inherits BaseView and serves as the type argument of
 * GiftListPresenter.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface GiftListView extends BaseView {

}
