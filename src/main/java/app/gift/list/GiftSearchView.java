/*
 * View contract whose only operation, showSearch, takes no arguments.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface GiftSearchView extends BaseView {

    void showSearch();

}
