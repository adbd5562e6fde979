/*
 * Shows the kept search keywords and acts on taps. It reads the list from AppUtils on view
 * creation and on each resume and hands it to the presenter, keeping that same list so a tapped
 * position can be looked up. A tap sends the keyword to the host SearchOrderActivity; clearing
 * empties the store and redraws.
 */
package com.calderio.mother.manager.order.search.history;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.order.search.SearchOrderActivity;
import com.calderio.mother.manager.util.AppUtils;

import java.util.List;

/** The kept order search keywords: a tap searches one again, the clear button forgets them. */
public class SearchHistoryFragment extends BaseFragment implements SearchHistoryContract.SearchHistoryContractView {

    private SearchHistoryContract.SearchHistoryPresenter view;
    /**
     * The list last shown; click positions index into it.
     */
    private List<String> history;

    public static SearchHistoryFragment newInstance() {
        return new SearchHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_search_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new SearchHistoryView(rootView, this);
        showHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reread until onViewCreated has built the presenter.
        if (view != null) showHistory();
    }

    private void showHistory() {
        history = AppUtils.getSearchHistory();
        view.showHistory(history);
    }

    @Override
    public void clearHistory() {
        AppUtils.clearSearchHistory();
        showHistory();
    }

    @Override
    public void onHistoryItemClick(int position) {
        // Drops positions outside the shown list, including -1 from a row whose position is not
        // known.
        if (history == null || position < 0 || position >= history.size()) return;
        // Any other host activity ignores the tap.
        if (getActivity() instanceof SearchOrderActivity) {
            ((SearchOrderActivity) getActivity()).setQueryText(history.get(position));
        }
    }
}
