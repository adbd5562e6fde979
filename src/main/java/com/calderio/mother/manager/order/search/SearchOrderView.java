/*
 * Runs the order search screen. It builds one history fragment and one result fragment chosen by
 * search type, switches which of their two containers is visible, and sends queries to the result
 * fragment together with the selected search field index. Queries arrive either from the
 * SearchView submit listener, which also records them in search history, or from setSearchText,
 * which only fills the box and searches. setupFragments must run before any search, because
 * resultFragment stays null until then.
 */
package com.calderio.mother.manager.order.search;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import app.util.ScreenUtil;
import app.util.KeyboardUtil;
import com.calderio.mother.manager.order.search.history.SearchHistoryFragment;
import com.calderio.mother.manager.order.search.result.SearchResultFragment;
import com.calderio.mother.manager.order.search.result.material.MaterialSearchResultFragment;
import com.calderio.mother.manager.order.search.result.refund.RefundSearchResultFragment;
import com.calderio.mother.manager.order.search.result.reservation.ReservationSearchResultFragment;
import com.calderio.mother.manager.order.search.result.virtual.VirtualSearchResultFragment;
import com.calderio.mother.manager.util.AppUtils;

public class SearchOrderView extends SearchOrderContract.SearchOrderPresenter {

    private SearchHistoryFragment historyFragment;

    private SearchResultFragment resultFragment;

    /**
     * Display names for the three search fields, in the order built in initViews and indexed by
     * searchTypeIndex.
     */
    private String[] searchTypeNames;

    /**
     * Search field passed to resultFragment.search. It starts at 0 and stays in 0..2, because
     * onTypeSelected ignores any other index.
     */
    private int searchTypeIndex;

    @BindView(R.id.fl_search_history)
    FrameLayout mFlSearchHistory;

    @BindView(R.id.fl_search_result)
    FrameLayout mFlSearchResult;

    @BindView(R.id.search_view)
    SearchView mSearchView;

    @BindView(R.id.tv_selected_searchtype)
    TextView mTvSelectedSearchType;

    public SearchOrderView(Activity activity, SearchOrderContract.SearchOrderContractView contractView) {
        super(activity, contractView);

        initViews();
    }

    @Override
    public void setupFragments(int searchType, String reservationItemId) {
        historyFragment = SearchHistoryFragment.newInstance();

        // Type 1 is virtual, 2 refund and 3 reservation, the only one given reservationItemId.
        // Zero and any other value fall to material results.
        switch (searchType) {
            case 1:
                resultFragment = VirtualSearchResultFragment.newVirtualInstance();
                break;
            case 2:
                resultFragment = RefundSearchResultFragment.newRefundInstance();
                break;
            case 3:
                resultFragment = ReservationSearchResultFragment.newReservationInstance(reservationItemId);
                break;
            default:
                resultFragment = MaterialSearchResultFragment.newMaterialInstance();
                break;
        }

        // Both replaces go into one transaction, each tagged with its fragment's simple class
        // name. The cast requires the context to be a BaseActivity.
        FragmentTransaction transaction =
                ((BaseActivity) getContext()).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_search_history, historyFragment, historyFragment.getClass().getSimpleName());
        transaction.replace(R.id.fl_search_result, resultFragment, resultFragment.getClass().getSimpleName());
        transaction.commit();

        // The screen starts with history shown and results hidden; performSearch reverses this.
        mFlSearchHistory.setVisibility(View.VISIBLE);
        mFlSearchResult.setVisibility(View.GONE);
    }

    @Override
    public void setSearchText(String query) {
        // Filling the box directly does not go through onQueryTextSubmit, so a query set here is
        // searched but not added to history.
        searchEditText.setText(query);
        performSearch(query);
    }

    private SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            performSearch(query);

            AppUtils.addSearchHistory(query);

            // Returning true marks the submit as handled by this listener.
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Returning false leaves text changes to the SearchView's own default handling.
            return false;
        }
    };

    /**
     * Switches to the result container even for an empty query, but only a non-empty query reaches
     * the result fragment. Submitting "" therefore hides history without starting a new search.
     */
    private void performSearch(String query) {
        // 点击搜索时 关闭键盘，并且显示结果 fragment
        KeyboardUtil.hideKeyboard((Activity) getContext());
        mFlSearchHistory.setVisibility(View.GONE);
        mFlSearchResult.setVisibility(View.VISIBLE);

        // 回调 search 开始搜索
        if (!TextUtils.isEmpty(query)) {
            resultFragment.search(searchTypeIndex, query);
        }
    }

    /**
     * Inner text field of the SearchView, found in initViews and written by setSearchText.
     */
    private EditText searchEditText;

    private void initViews() {
        searchTypeNames = new String[]{
                getString(R.string.app_order_search_ordernum),
                getString(R.string.app_order_search_goodsname),
                getString(R.string.app_order_search_username)
        };

        // Fetched by the appcompat id so its text and hint colours can be set, which SearchView
        // does not expose directly.
        searchEditText = (EditText) mSearchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getContext().getResources().getColor(R.color.fontColorGrayPrimary));
        searchEditText.setHintTextColor(getContext().getResources().getColor(R.color.fontColorGrayPrimary));

        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setOnQueryTextListener(queryListener);

        // Not iconified by default and not iconified now, so the box stays expanded and ready for
        // input.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(false);

        // When the query is empty, returning true consumes the close and only hides the keyboard.
        // When text is present, returning false lets the SearchView run its default close
        // behaviour.
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // SearchView 为空时关闭键盘
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    KeyboardUtil.hideKeyboard((Activity) getContext());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each click builds a new 70dp-wide popup anchored below the label, with the current index
     * preselected.
     */
    @OnClick(R.id.tv_selected_searchtype)
    public void chooseSelectedSearchType() {
        // 创建弹出框
        View popContentView = View.inflate(getContext(), R.layout.app_pop_searchorder_type, null);
        final SearchTypeHolder holder = new SearchTypeHolder(popContentView);
        final PopupWindow popupWindow = new PopupWindow(popContentView, ScreenUtil.dpToPx(70.0F),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.setOnTypeSelectedListener(new SearchTypeHolder.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(int index) {
                switch (index) {
                    case 0:
                    case 1:
                    case 2:
                        // Only indices 0 to 2 update the label and searchTypeIndex, which keeps
                        // the names array lookup in bounds.
                        mTvSelectedSearchType.setText(searchTypeNames[index]);
                        searchTypeIndex = index;
                        break;
                }
                // The popup is dismissed whatever index was chosen.
                popupWindow.dismiss();
            }
        });
        holder.setSelectedIndex(searchTypeIndex);

        // Being focusable and outside-touchable with a background drawable lets a tap outside the
        // popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(mTvSelectedSearchType);
        KeyboardUtil.hideKeyboard((Activity) getContext());
    }
}
