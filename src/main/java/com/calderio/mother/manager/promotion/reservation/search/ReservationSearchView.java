/*
 * Drives the reservation search screen, which has a search box, a type chooser and two stacked
 * containers, one for history and one for results. selectedTypeIndex picks both the label in
 * searchTypes and the result pane that receives the keyword, so both lists must stay in customer,
 * service, card order. A submitted query or setKeyword hides the keyboard, swaps history for
 * results, shows the selected pane and passes it the keyword. Changing the type only updates the
 * label and index, and it takes effect on the next search.
 */
package com.calderio.mother.manager.promotion.reservation.search;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.BaseFragment;
import app.util.ScreenUtil;
import app.util.KeyboardUtil;
import com.calderio.mother.manager.promotion.reservation.SearchResultFragment;
import com.calderio.mother.manager.promotion.reservation.search.history.SearchHistoryFragment;
import com.calderio.mother.manager.promotion.reservation.search.result.CardSearchFragment;
import com.calderio.mother.manager.promotion.reservation.search.result.CustomerSearchFragment;
import com.calderio.mother.manager.promotion.reservation.search.result.ServiceSearchFragment;
import com.calderio.mother.manager.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ReservationSearchView extends ReservationSearchContract.ReservationSearchBaseView {
    @BindView(R.id.fl_search_history)
    FrameLayout mFlSearchHistory;
    @BindView(R.id.fl_search_result)
    FrameLayout mFlSearchResult;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.tv_selected_searchtype)
    TextView mTvSelectedSearchType;

    private String[] searchTypes;
    private EditText searchEditText;
    /**
     * Starts at 0, the customer pane; only the type popup changes it, and only to 0, 1 or 2.
     */
    private int selectedTypeIndex;
    private SearchHistoryFragment historyFragment;
    private List<SearchResultFragment> resultFragments = new ArrayList<>();

    private SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // The keyword is recorded after the search runs; returning true marks the submit as
            // handled.
            performSearch(query);
            AppUtils.recordSearchKeyword(query);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // No search happens while typing; false leaves the text change to SearchView's default
            // handling.
            return false;
        }
    };

    public ReservationSearchView(Activity activity, ReservationSearchContract.ReservationSearchCallback callback) {
        super(activity, callback);
        initSearchView();
        initFragments();
    }

    @Override
    public void setKeyword(String keyword) {
        // Writes into the edit box instead of submitting the query, so the submit listener is
        // skipped and the keyword is not recorded through AppUtils.
        searchEditText.setText(keyword);
        performSearch(keyword);
    }

    public void initFragments() {
        historyFragment = SearchHistoryFragment.newInstance();
        resultFragments.add(CustomerSearchFragment.newInstance());
        resultFragments.add(ServiceSearchFragment.newInstance());
        resultFragments.add(CardSearchFragment.newInstance());
        FragmentManager fm = ((BaseActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Panes restored on re-creation go, so each container holds only the panes added here.
        for (Fragment restored : fm.getFragments()) {
            ft.remove(restored);
        }
        ft.add(R.id.fl_search_history, historyFragment, historyFragment.getClass().getSimpleName());
        for (SearchResultFragment fragment : resultFragments) {
            ft.add(R.id.fl_search_result, fragment, fragment.getClass().getSimpleName());
        }
        /* 默认选中第一个搜索页面 */
        showFragment(0);
        ft.commit();
        mFlSearchHistory.setVisibility(View.VISIBLE);
        mFlSearchResult.setVisibility(View.GONE);
    }

    /**
     * 显示选中的页面
     */
    private void showFragment(int indexToShow) {
        FragmentTransaction ft = ((android.support.v4.app.FragmentActivity) getContext())
                .getSupportFragmentManager().beginTransaction();
        // For index 1 the service pane is shown and the customer and card panes are hidden; an
        // index outside 0 to 2 hides all three.
        for (int i = 0; i < resultFragments.size(); i++) {
            BaseFragment f = resultFragments.get(i);
            if (i == indexToShow) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
        }
        // Does not throw if the activity's state is already saved, but then this show/hide change
        // can be lost when the activity is restored.
        ft.commitAllowingStateLoss();
    }

    private void initSearchView() {
        searchTypes = new String[]{
                getString(R.string.app_reservation_search_customer),
                getString(R.string.app_reservation_search_service),
                getString(R.string.app_reservation_search_card)
        };
        // Reaches the SearchView's inner edit text by its search_src_text id so it can recolour
        // text and hint, and so setKeyword can fill it.
        searchEditText = (EditText) mSearchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getContext().getResources().getColor(R.color.fontColorGrayPrimary));
        searchEditText.setHintTextColor(getContext().getResources().getColor(R.color.fontColorGrayPrimary));
        mSearchView.setSubmitButtonEnabled(false);// 设置是否显示搜索框展开时的提交按钮
        mSearchView.setOnQueryTextListener(queryListener);
        mSearchView.setIconifiedByDefault(false);// 是否以图标形式显示
        mSearchView.setIconified(false); // 设置默认是否为展开状态
        //设置标识SearchView是否已经折叠（关闭）的回调
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // With an empty query the close only hides the keyboard and returns true to report
                // it handled; with text, false lets SearchView's own close handling run.
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    KeyboardUtil.hideKeyboard((Activity) getContext());
                    return true;
                }
                return false;
            }
        });
    }

    private void performSearch(String keyword) {
        KeyboardUtil.hideKeyboard((Activity) getContext());
        // The containers switch even for an empty keyword: "" shows the result container with
        // whichever pane was last visible, and no new search runs.
        mFlSearchHistory.setVisibility(View.GONE);
        mFlSearchResult.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(keyword)) {
            showFragment(selectedTypeIndex);
            doSearch(keyword);
        }
    }

    private void doSearch(String keyword) {
        // Uses the index at the time of the search, so a type chosen later does not rerun this
        // one.
        resultFragments.get(selectedTypeIndex).search(keyword);
    }

    /**
     * No ids are given here; the binding class wires this method to clicks on the
     * tv_selected_searchtype label.
     */
    @OnClick
    public void chooseSelectedSearchType() {
        View contentView = View.inflate(getContext(), R.layout.app_pop_searchreservation_type, null);
        final SearchTypePopup popup = new SearchTypePopup(contentView);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ScreenUtil.dpToPx(70.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOnTypeSelectedListener(new SearchTypePopup.SearchTypeListener() {
            @Override
            public void onTypeSelected(int type) {
                // Only 0, 1 and 2 update the label and index; any other value just dismisses the
                // popup.
                switch (type) {
                    case 0:
                    case 1:
                    case 2:
                        mTvSelectedSearchType.setText(searchTypes[type]);
                        selectedTypeIndex = type;
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popup.setSelectedType(selectedTypeIndex);

        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true); // 设置PopupWindow外部区域是否可触摸
        // A background drawable is set along with outside touch, so a tap outside the popup closes
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(mTvSelectedSearchType);
        KeyboardUtil.hideKeyboard((Activity) getContext());
    }
}
