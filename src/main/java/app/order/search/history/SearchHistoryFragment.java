/*
 * Fragment that shows stored search history. After the activity is created, it loads the list from
 * SearchHistoryStorage, keeps that list, and asks the presenter to display it. A tap arrives as an
 * index, which is mapped back to the kept list and passed to the host SearchOrderActivity to run
 * the search. The presenter is created in onViewCreated, which Android calls before
 * onActivityCreated, so the presenter exists when loadHistory first runs.
 */
package app.order.search.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;

import com.synovia.telnevik.transaction.order.search.SearchOrderActivity;
import com.synovia.telnevik.transaction.order.search.history.SearchHistoryView;
import com.calderio.mother.manager.R;

import common.core.module.storage.SearchHistoryStorage;

import java.util.List;

public class SearchHistoryFragment extends BaseFragment implements SearchHistoryView2 {

    public static SearchHistoryFragment newInstance() {
        return newInstance(SearchHistoryFragment.class);
    }

    public List<String> histories;
    public SearchHistoryPresenter presenter;

    @Override
    public void onHistoryClick(int position) {
        // The index is resolved against the list from the last loadHistory, and the host activity
        // must be a SearchOrderActivity for the cast that follows.
        String searchKey = this.histories.get(position);
        ((SearchOrderActivity) getActivity()).searchOrder(searchKey);
    }

    @Override
    public void loadHistory() {
        this.histories = SearchHistoryStorage.load();
        presenter.showHistories(histories);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadHistory();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_searchorder_history, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new SearchHistoryView(view, this);
    }
}
