/*
 * Search-results view contract: reload from scratch or load the next page.
 */
package app.order.search.result;

import app.mvp.BaseView;

public interface SearchResultView extends BaseView {

    void refresh();

    void loadData();
}
