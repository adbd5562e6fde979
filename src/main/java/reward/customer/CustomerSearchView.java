/*
 * Customer search view: shows the keyword and search type, and stops the refresh and loading
 * indicators.
 */
package reward.customer;

import app.mvp.BaseView;

public interface CustomerSearchView extends BaseView {

    void finishRefresh();

    void showKeyword(String keyword);

    void dismissLoading();

    void showSearchType(int type);
}
