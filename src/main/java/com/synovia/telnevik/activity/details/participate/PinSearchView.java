/*
 * Connects a search box, a pull-to-refresh list and a load-more footer to a presenter, and shows
 * status items through ZalvifenStatusAdapter. A non-empty submitted query is stored in the query
 * field and passed to the presenter's sortBy. Pull-to-refresh repeats sortBy with the stored
 * query, and reaching the footer calls search with that same query. The presenter sends results
 * back through setStatuses, setRefreshing and setLoadMoreState, and button taps on items are
 * routed back to it by position.
 */
package com.synovia.telnevik.activity.details.participate;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.synovia.telnevik.activity.entity.ZalviFenStatus;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.participate.PinActivityPresenter;
import app.util.KeyboardUtil;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class PinSearchView extends PinActivityPresenter {

    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;
    public SearchView mSearchView;
    public final ZalvifenStatusAdapter adapter;
    public EditText searchEditText;
    /**
     * Stays null until the first non-empty submit, so a refresh or load-more before that passes
     * null to the presenter.
     */
    public String query;
    /**
     * Assigned by a field initializer, which runs after the super constructor but before
     * initSearchView, so it is already set when initSearchView registers it.
     */
    public SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false for an empty query skips the presenter and leaves SearchView to its
            // default submit handling.
            if (TextUtils.isEmpty(query)) {
                return false;
            }
            hideKeyboard();
            PinSearchView.this.query = query;
            getPresenter().sortBy(query);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Typing alone never starts a search; false leaves SearchView's default change
            // handling in place.
            return false;
        }
    };

    public PinSearchView(Activity context, app.activity.participate.PinSearchView presenter) {
        super(context, presenter);
        // Needs mSearchView, mRecyclerView and mRefreshLayout to be bound by the time super
        // returns, or this and the list setup below throw a NullPointerException.
        initSearchView();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, ScreenUtil.dpToPx(10.0F)));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The same LoadMoreView instance serves as both the load-more indicator and the list
        // footer.
        mRecyclerView.addFooterView(loadMoreView);

        adapter = new ZalvifenStatusAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().search(query);
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().sortBy(query);
            }
        });

        adapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the help button and the members area report here; any other view id is
                // ignored.
                switch (view.getId()) {
                    case R.id.btn_help_zalvifen:
                        getPresenter().showShareDialog(position);
                        break;
                    case R.id.view_members:
                        getPresenter().openMember(position);
                        break;
                }
            }
        });
    }

    public final void initSearchView() {
        searchEditText = mSearchView.findViewById(android.support.design.R.id.search_src_text);
        searchEditText.setTextColor(getContext().getResources().getColor(R.color.fontColorPrimary));
        searchEditText.setHintTextColor(getContext().getResources().getColor(R.color.fontColorHint));
        mSearchView.setQueryHint(getString(R.string.telnevik_order_search_hint_default));
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setOnQueryTextListener(queryTextListener);
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(false);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // With an empty query, returning true consumes the close so the box stays expanded
                // and only the keyboard hides; with text present, false lets SearchView's default
                // close handling run.
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    KeyboardUtil.hideKeyboard((Activity) getContext());
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    public void setStatuses(List<ZalviFenStatus> statuses) {
        adapter.setStatuses(statuses);
    }

    /**
     * Forwards both flags unchanged to SwipeRecyclerView.loadMoreFinish to end the current
     * load-more round.
     */
    public void setLoadMoreState(boolean complete, boolean loadMoreEnable) {
        mRecyclerView.loadMoreFinish(complete, loadMoreEnable);
    }
}
