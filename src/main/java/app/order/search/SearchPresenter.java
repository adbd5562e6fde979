/*
 * Abstract presenter for the order search screen, bound to a SearchTypeView; subclasses run a
 * search for given text and react when the search type code changes.
 */
package app.order.search;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class SearchPresenter extends BasePresenter<SearchTypeView> {

    public SearchPresenter(Activity context, SearchTypeView view) {
        super(context, view);
    }

    /**
     * 搜索订单
     *
     * @param searchContent 搜索内容
     */
    public abstract void search(String searchContent);

    public abstract void onTypeChanged(int searchType);

}
