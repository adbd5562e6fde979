/*
 * Abstract presenter for the search history list, built from the fragment's root view and the view
 * callbacks; subclasses render a given list of history strings.
 */
package app.order.search.history;

import android.view.View;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class SearchHistoryPresenter extends BasePresenter<SearchHistoryView2> {

    public SearchHistoryPresenter(View rootView, SearchHistoryView2 view) {
        super(rootView, view);
    }

    /**
     * 展示搜索记录
     *
     * @param histories 历史记录
     */
    public abstract void showHistories(List<String> histories);

}
