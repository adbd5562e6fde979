/*
 * Drives a customer search screen made of a search field, a two-option search-type dropdown, a
 * pull-to-refresh list with a load-more footer, and an adapter that shows customer results.
 * selectItem sets up the list and then calls initSearchView. It must therefore run after the view
 * fields are bound and before any query, dropdown click or result callback, since those read
 * adapter, searchTypes and mSearchView. A submitted query goes to getPresenter().showSelected
 * along with selectedSearchType. Results come back through showCustomers, setRefreshing and
 * showEmptyState.
 */
package com.synovia.telnevik.cashback.detail;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.cashback.CashBackListPresenter;
import app.cashback.CashBackListView;
import app.cashback.adapter.CashBackCustomerAdapter2;
import app.customer.ui.SearchTypeSelector;
import app.util.KeyboardUtil;
import app.util.ScreenUtil;
import widget.common.LoadMoreView;

import com.synovia.telnevik.cashback.entity.CashBackCustomer;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class SearchCustomerView extends CashBackListPresenter {
    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public SearchView mSearchView;

    public TextView mTvSelectedSearchType;
    public CashBackCustomerAdapter2 adapter;

    /**
     * Installed by initSearchView. Only submission does any work; text changes return false so the
     * SearchView keeps its default handling.
     */
    public SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // An empty query returns false, so nothing is sent and the refresh spinner is left as
            // it was.
            if (TextUtils.isEmpty(query)) {
                return false;
            }
            hideKeyboard();
            // The type picked in the dropdown goes along with the query; if the dropdown was never
            // used, it is 0.
            getPresenter().showSelected(query, selectedSearchType);
            SearchCustomerView.this.setRefreshing(true);
            getPresenter().hideLoading();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }
    };

    /**
     * Index into searchTypes. It starts at 0, and onTypeSelected only ever stores 0 or 1.
     */
    public int selectedSearchType;
    public String[] searchTypes;
    public EditText searchEditText;

    public SearchCustomerView(Activity activity, CashBackListView activityView) {
        super(activity, activityView);
    }

    public void chooseSelectedSearchType() {
        View contentView = View.inflate(getContext(), R.layout.telnevik_pop_searchcustomer_type, null);
        final SearchTypeSelector selector = new SearchTypeSelector(contentView);
        // The width is 75 dp converted to pixels; -2 is the wrap-content height constant.
        final PopupWindow targetPop = new PopupWindow(contentView, ScreenUtil.dpToPx(75.0F), -2);
        selector.setListener(new SearchTypeSelector.SearchTypeListener() {
            @Override
            public void onTypeSelected(int type) {
                // The two-entry searchTypes array has only indices 0 and 1. Any other value leaves
                // the label and selectedSearchType unchanged but still dismisses the popup.
                if (type == 0 || type == 1) {
                    mTvSelectedSearchType.setText(searchTypes[type]);
                    selectedSearchType = type;
                }
                targetPop.dismiss();
            }
        });
        selector.setType(selectedSearchType);
        targetPop.setFocusable(true);
        targetPop.setOutsideTouchable(true);
        // A focusable, outside-touchable popup with a non-null background lets a tap outside it
        // dismiss it.
        targetPop.setBackgroundDrawable(new ColorDrawable());
        targetPop.showAsDropDown(mTvSelectedSearchType);
        // The cast requires the context to be an Activity; the close listener in initSearchView
        // relies on the same.
        KeyboardUtil.hideKeyboard((Activity) SearchCustomerView.this.getContext());
    }

    @Override
    public void selectItem(int currentPage) {
        // Pull-to-refresh calls the presenter's hideLoading, and a load-more request calls
        // showLoading.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().hideLoading();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // One LoadMoreView instance serves as the load-more indicator and is also added as the
        // list footer.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().showLoading();
            }
        });

        // currentPage goes only to the adapter. Calling selectItem again replaces the adapter and
        // drops whatever it was showing.
        adapter = new CashBackCustomerAdapter2(getContext(), currentPage);
        mRecyclerView.setAdapter(adapter);

        initSearchView();
    }

    public final void initSearchView() {
        // Index 0 and 1 here are the only values onTypeSelected accepts, so this array must keep
        // exactly this order and length.
        searchTypes = new String[]{getString(R.string.telnevik_customer_search_phone), getString(R.string.telnevik_customer_search_nickname2)};
        // Looks up the SearchView's inner EditText by its support-library id so the text and hint
        // can be recolored; if it is not found, the next line throws.
        searchEditText = mSearchView.findViewById(android.support.design.R.id.search_src_text);
        searchEditText.setTextColor(getContext().getResources().getColor(R.color.fontColorPrimary));
        searchEditText.setHintTextColor(getContext().getResources().getColor(R.color.fontColorHint));
        mSearchView.setQueryHint(getString(R.string.telnevik_order_search_hint_default));
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setOnQueryTextListener(queryTextListener);
        // Together with the next call, this keeps the field expanded instead of collapsed to an
        // icon.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(false);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // With an empty query, closing hides the keyboard and returns true, which consumes
                // the event. With text present it returns false, so the SearchView's default close
                // handling runs.
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    KeyboardUtil.hideKeyboard((Activity) getContext());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showCustomers(List<CashBackCustomer> customers) {
        adapter.setCustomers(customers);
    }

    @Override
    public void showEmptyState(boolean show, boolean networkError) {
        // Passes both flags unchanged to loadMoreFinish.
        mRecyclerView.loadMoreFinish(show, networkError);
    }
}
