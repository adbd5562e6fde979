/*
 * Hosts four TransactionListFragment tabs, types 0 to 3, with a shared date-range label.
 * onViewCreated creates the presenter, and onActivityCreated builds the tab list once and passes
 * it to the presenter with the child fragment manager. A child calls showDateRangeText after the
 * user picks a range, and the formatted text is shown through the presenter.
 */
package app.stat.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.transaction.stat.TransactionView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionTabFragment extends BaseFragment implements TransactionTabView {

    private TransactionTabPresenter presenter;

    /**
     * Owned here and reused across view recreation; list order is tab order.
     */
    private List<TransactionListFragment> tabs = new ArrayList<>();

    public static TransactionTabFragment newInstance() {
        Bundle args = new Bundle();
        TransactionTabFragment fragment = new TransactionTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by child tabs after a range pick. Uses month.day without a year, unlike the
     * children's full dates.
     */
    public void showDateRangeText(long startTime, long endTime) {
        String start = DateUtils.format(new Date(startTime), "MM.dd");
        String end = DateUtils.format(new Date(endTime), "MM.dd");

        String dateRange = getString(R.string.telnevik_statistics_customer_date_format, start, end);

        presenter.showDateRange(dateRange);
    }

    private void initTabs() {
        // Returning early keeps exactly four tabs if onActivityCreated runs again on the same
        // instance.
        if (!tabs.isEmpty()) {
            return;
        }
        tabs.add(TransactionListFragment.createWithType(0));
        tabs.add(TransactionListFragment.createWithType(1));
        tabs.add(TransactionListFragment.createWithType(2));
        tabs.add(TransactionListFragment.createWithType(3));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTabs();
        // Passing the child manager makes the tabs nested fragments whose parent is this one,
        // which their updateDateRange relies on.
        presenter.setupTabs(getChildFragmentManager(), tabs);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_transaction_stat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new TransactionView(view, this);
    }

}
