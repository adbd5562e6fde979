/*
 * Reads the saved search keywords from TelnevikUtils, shows them through SearchHistoryView and, on
 * a tap, hands the chosen keyword to the host SearchOrderActivity. The list is read again on view
 * creation and on every resume, so keywords saved while away appear on return.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.history;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.search.SearchOrderActivity;
import com.calderio.mother.manager.telnevik.util.TelnevikUtils;

import java.util.List;

/**
 * The search keywords of this device; a tap searches the keyword again.
 */
public class SearchHistoryFragment extends BaseFragment implements SearchHistoryContract.Presenter {

    private SearchHistoryContract.View2 mView;
    /**
     * The list last shown; positions given to onHistoryItemClick index into it.
     */
    private List<String> histories;

    public static SearchHistoryFragment newInstance() {
        return new SearchHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mtelnevik_fragment_searchorder_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = new SearchHistoryView(view, this);
        refreshHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mView is null before onViewCreated, and refreshHistory uses it without a check.
        if (mView != null) {
            refreshHistory();
        }
    }

    @Override
    public void refreshHistory() {
        histories = TelnevikUtils.getSearchKeywords();
        mView.showHistory(histories);
    }

    @Override
    public void onHistoryItemClick(int position) {
        // Positions outside the list, such as -1, or 3 when three keywords are shown, are ignored,
        // as is a host that is not a SearchOrderActivity.
        if (getActivity() instanceof SearchOrderActivity && position >= 0 && position < histories.size()) {
            ((SearchOrderActivity) getActivity()).searchByKeyword(histories.get(position));
        }
    }
}
