/*
 * Goods search view: loading, empty and error states, result count, page progress as current and
 * total page, the filter panel and its visibility, and type().
 */
package app.store.promotion;

import app.mvp.BaseView;

/**
 * GoodsSearchPresenter对应的UI
 */
public interface GoodsSearchView extends BaseView {

    void showSearchLoading();

    //搜索空和错
    void showSearchEmpty();

    void showSearchError();

    void showResultCount(int count);

    void showPageProgress(int currentPage, int totalPage);

    void showFilterPanel();

    void setFilterVisible(boolean sortFilterVisible);


    void type();
}
