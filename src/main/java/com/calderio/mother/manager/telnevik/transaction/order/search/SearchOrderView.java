/*
 * Drives the order search screen, switching between a history panel and a results panel below a
 * search box. initFragments picks the results fragment for the screen's order kind and shows
 * history first. Submitting a query, or calling setKeywordAndSearch, hides the keyboard, shows
 * results and passes the keyword to that fragment together with the field chosen in the type
 * popup. Two different ints are in play: the order kind passed to initFragments, and the
 * searchType field, which only the popup changes.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.base.BaseActivity;
import app.util.ScreenUtil;
import app.util.KeyboardUtil;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.search.history.SearchHistoryFragment;
import com.calderio.mother.manager.telnevik.transaction.order.search.result.SearchResultFragment;
import com.calderio.mother.manager.telnevik.transaction.order.search.result.material.MaterialSearchResultFragment;
import com.calderio.mother.manager.telnevik.transaction.order.search.result.refund.RefundSearchResultFragment;
import com.calderio.mother.manager.telnevik.transaction.order.search.result.virtual.VirtualSearchResultFragment;
import com.calderio.mother.manager.telnevik.util.TelnevikUtils;

public class SearchOrderView extends SearchOrderContract.Presenter {
    @BindView(R.id.fl_search_history) FrameLayout mFlSearchHistory;
    @BindView(R.id.fl_search_result) FrameLayout mFlSearchResult;
    @BindView(R.id.search_view) SearchView mSearchView;
    @BindView(R.id.tv_selected_searchtype) TextView mTvSelectedSearchType;

    private String[] searchTypeNames;
    private SearchHistoryFragment historyFragment;
    private SearchResultFragment resultFragment;
    private EditText searchEditText;
    /**
     * Index into searchTypeNames chosen in the popup. It starts at 0 and is never set from the
     * initFragments argument, which shadows it.
     */
    private int searchType;

    public SearchOrderView(Activity context, SearchOrderContract.View2 view) {
        super(context, view);
        // initViews dereferences mSearchView, so the bound fields must already be set once the
        // superclass constructor returns.
        initViews();
    }

    @Override
    public void initFragments(int searchType) {
        historyFragment = SearchHistoryFragment.newInstance();
        // Example: 1 gives the virtual results fragment, 2 the refund one, and 0 or any other
        // value the material one.
        switch (searchType) {
            case 1:
                resultFragment = VirtualSearchResultFragment.newInstance();
                break;
            case 2:
                resultFragment = RefundSearchResultFragment.newInstance();
                break;
            default:
                resultFragment = MaterialSearchResultFragment.newInstance();
                break;

        }
        // getContext() must be a BaseActivity. initFragments must also run before any search,
        // because search calls resultFragment, which is null until this point.
        FragmentTransaction transaction = ((BaseActivity) getContext()).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_search_history, historyFragment, historyFragment.getClass().getSimpleName());
        transaction.replace(R.id.fl_search_result, resultFragment, resultFragment.getClass().getSimpleName());
        transaction.commit();

        // History shows first; search() later swaps the two panels.
        mFlSearchHistory.setVisibility(View.VISIBLE);
        mFlSearchResult.setVisibility(View.GONE);
    }

    @Override
    public void setKeywordAndSearch(String keyword) {
        searchEditText.setText(keyword);
        search(keyword);
    }

    private void search(String keyword) {
        KeyboardUtil.hideKeyboard((Activity) getContext());
        mFlSearchHistory.setVisibility(View.GONE);
        mFlSearchResult.setVisibility(View.VISIBLE);
        // An empty keyword still switches to the results panel but starts no query.
        if (!TextUtils.isEmpty(keyword)) {
            resultFragment.search(searchType, keyword);
        }
    }

    private void initViews() {
        searchTypeNames = new String[]{
                getString(R.string.telnevik_order_search_ordernum),
                getString(R.string.telnevik_order_search_goodsname),
                getString(R.string.telnevik_order_search_username)
        };
        // Keeps the SearchView's inner text field so its colours can be set and
        // setKeywordAndSearch can write into it.
        searchEditText = mSearchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getContext().getResources().getColor(R.color.fontColorGrayPrimary));
        searchEditText.setHintTextColor(getContext().getResources().getColor(R.color.fontColorGrayPrimary));
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setOnQueryTextListener(queryTextListener);
        // Together these keep the search box expanded instead of collapsing to an icon.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(false);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // With an empty query, hide the keyboard and return true to consume the close;
                // otherwise false leaves the close to the SearchView.
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    KeyboardUtil.hideKeyboard((Activity) getContext());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Bound to the selected-type label by the generated binding class, which also debounces the
     * clicks.
     */
    @OnClick
    public void chooseSelectedSearchType() {
        View contentView = View.inflate(getContext(), R.layout.mtelnevik_pop_searchorder_type, null);
        final SearchTypeSelector typeSelector = new SearchTypeSelector(contentView);
        final PopupWindow popupWindow = new PopupWindow(contentView, ScreenUtil.dpToPx(70.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        typeSelector.setOnTypeSelectedListener(new SearchTypeSelector.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(int tag) {
                // Tags 0 to 2 update the label and searchType; any other tag only dismisses the
                // popup.
                switch (tag) {
                    // Indexes into searchTypeNames: order number, goods name, user name
                    case 0:
                    case 1:
                    case 2:
                        mTvSelectedSearchType.setText(searchTypeNames[tag]);
                        searchType = tag;
                        break;
                }
                popupWindow.dismiss();
            }
        });
        // Marks the current type in the popup before it is shown.
        typeSelector.setSelectedType(searchType);
        // Focus, outside touches and a background drawable together let a tap outside the popup
        // dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        popupWindow.showAsDropDown(mTvSelectedSearchType);
        KeyboardUtil.hideKeyboard((Activity) getContext());
    }

    /**
     * Initialized as a field, so it is set right after the superclass constructor and before
     * initViews registers it.
     */
    private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            search(s);
            // Only submitted queries are saved to history; setKeywordAndSearch does not save its
            // keyword.
            TelnevikUtils.saveSearchKeyword(s);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            return false;
        }
    };
}
