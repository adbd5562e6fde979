/*
 * View contract for paged gifts, covering loading more, loading data and page selection by
 * position.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface GiftPageView extends BaseView {
    void loadMore();

    void loadData();

    void selectPage(int position);

    void showPageCount(int position);
}
