/*
 * Drives the search screen's widgets: a SearchView whose submit runs a search and saves the query
 * to history, a popup for choosing which field to search by, and two frame layouts that alternate
 * between history and results. onTypeChanged must run before any search, because it creates the
 * result fragment that searchWith calls. searchWith hides the history and shows the results, and
 * onTypeChanged does the reverse. selectedSearchType chooses the field the query is matched
 * against, while the kind passed to onTypeChanged chooses which result fragment is used.
 */
package com.synovia.telnevik.transaction.order.search;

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

import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import common.core.module.storage.SearchHistoryStorage;
import app.order.search.SearchPresenter;
import app.order.search.SearchTypeSwitcher;
import app.order.search.SearchTypeView;
import app.order.search.history.SearchHistoryFragment;
import app.order.search.result.BaseSearchResultFragment;
import app.order.search.result.order.OrderSearchResultFragment;
import app.order.search.result.refund.RefundSearchResultFragment;
import app.order.virtual.result.VirtualResultFragment;
import app.util.KeyboardUtil;
import app.util.ScreenUtil;

/**
 * 搜索订单的View层
 */
public class SearchOrderView extends SearchPresenter {

    /**
     * Set by onTypeChanged and null until then, so searchWith with a non-empty key depends on
     * onTypeChanged having run first.
     */
    public BaseSearchResultFragment resultFragment;

    public SearchHistoryFragment historyFragment;

    public EditText searchEditText;
    public FrameLayout mFlSearchHistory;
    public FrameLayout mFlSearchResult;
    public SearchView mSearchView;

    public TextView mTvSelectedSearchType;

    /**
     * 搜索的类型名字数组
     */
    public String[] searchTypes;

    /**
     * 当前的搜索类型
     */
    public int selectedSearchType;


    /**
     * Returning true from submit marks the query as handled, so SearchView takes no default
     * action. Returning false from change leaves typing to the default behaviour, so searches run
     * only on submit.
     */
    public SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextSubmit(String query) {
            // 确认搜索内容
            searchWith(query);
            // 将当前搜索的关键字做保存
            SearchHistoryStorage.save(query);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }
    };

    /**
     * initViews dereferences mSearchView, so the view fields must already be bound when super
     * returns.
     */
    public SearchOrderView(Activity activity, SearchTypeView view) {
        super(activity, view);
        initViews();
    }

    public final void initViews() {
        // Labels for types 0, 1 and 2 in that order. chooseSelectedSearchType indexes this array
        // with the chosen type, so it must keep three entries in this order.
        searchTypes = new String[]{
                getString(R.string.telnevik_order_search_usermobile),
                getString(R.string.telnevik_order_search_ordernum),
                getString(R.string.telnevik_order_search_goodsname)
        };

        // 搜索EditText
        searchEditText = mSearchView.findViewById(android.support.design.R.id.search_src_text);
        // 设置输入字符串的颜色
        searchEditText.setTextColor(getContext().getResources().getColor(R.color.fontColorPrimary));
        // 设置输入提示的颜色
        searchEditText.setHintTextColor(getContext().getResources().getColor(R.color.fontColorHint));

        mSearchView.setQueryHint(getString(R.string.telnevik_order_search_hint_default));
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setOnQueryTextListener(queryTextListener);
        // 不以按钮的形式显示搜索框
        mSearchView.setIconifiedByDefault(false);
        // 伸展SearchView
        mSearchView.setIconified(false);
        // 控制X搜索按钮的监听
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true consumes the close, so with an empty query the box stays expanded
                // instead of collapsing.
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    // SearchView中的内容为空，忽略X的功能并隐藏软键盘
                    KeyboardUtil.hideKeyboard((Activity) getContext());
                    return true;
                }
                // SearchView里面有内容时，按X的功能是清空SearchView，不做处理让SearchView来处理
                return false;
            }
        });
    }

    /**
     * Each call builds a new popup and switcher, and presets the switcher to the current type so
     * the previous choice is shown.
     */
    public void chooseSelectedSearchType() {
        // 点击选择当前的搜索类型
        View contentView = View.inflate(getContext(), R.layout.telnevik_pop_searchorder_type, null);
        final SearchTypeSwitcher switcher = new SearchTypeSwitcher(contentView);
        final PopupWindow popupWindow = new PopupWindow(contentView, ScreenUtil.dpToPx(75.0F), LinearLayout.LayoutParams.WRAP_CONTENT);

        switcher.setListener(new SearchTypeSwitcher.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(int type) {
                switch (type) {
                    // Type 0 falls through to the handling for 2, so both get the default hint.
                    // For example, choosing 2 sets the label to searchTypes[2] and
                    // selectedSearchType to 2.
                    case 0:
                        // 根据手机号
                    case 2:
                        mSearchView.setQueryHint(getString(R.string.telnevik_order_search_hint_default));

                        // 切换默认的SearchType
                        mTvSelectedSearchType.setText(searchTypes[type]);
                        selectedSearchType = type;
                        popupWindow.dismiss();
                        break;
                    case 1:
                        // 根据订单号搜索
                        mSearchView.setQueryHint(getString(R.string.telnevik_order_search_hint_order));

                        // 切换默认的SearchType
                        mTvSelectedSearchType.setText(searchTypes[type]);
                        selectedSearchType = type;
                        popupWindow.dismiss();
                        break;
                    // Any other type only closes the popup and keeps the previous selection.
                    default:
                        popupWindow.dismiss();
                        break;
                }
            }
        });
        // 设置默认或者之前选择的searchType
        switcher.setSearchType(selectedSearchType);
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        // 设置可以触摸外面关闭
        popupWindow.setOutsideTouchable(true);
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置在某个指定位置的下方
        popupWindow.showAsDropDown(mTvSelectedSearchType);
        // 关闭输入键盘
        KeyboardUtil.hideKeyboard((Activity) getContext());
    }

    @Override
    public void search(String orderNum) {
        // 由外部输入的订单号
        searchEditText.setText(orderNum);
        searchWith(orderNum);
    }

    /**
     * 根据key和search类型
     *
     * @param key 搜索关键字
     */
    public final void searchWith(String key) {
        // The panels switch even for an empty key, so an empty submit shows the current results
        // without starting a new search.
        KeyboardUtil.hideKeyboard((Activity) getContext());

        mFlSearchHistory.setVisibility(View.GONE);
        mFlSearchResult.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(key)) {
            // Passes the field type chosen in the popup, which stays 0 until the user picks one,
            // together with the key.
            resultFragment.search(selectedSearchType, key);
        }
    }

    @Override
    public void onTypeChanged(int searchOrderType) {
        // 修改历史和结果的显示
        historyFragment = SearchHistoryFragment.newInstance();

        switch (searchOrderType) {
            case 1:
                resultFragment = VirtualResultFragment.newInstance();
                break;
            case 2:
                resultFragment = RefundSearchResultFragment.newInstance();
                break;
            default:
                resultFragment = OrderSearchResultFragment.newInstance();
                break;
        }

        // 初始化历史和结果的显示
        FragmentTransaction ft = ((SimpleActivity) getContext()).getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_search_history, historyFragment, historyFragment.getClass().getSimpleName());
        ft.replace(R.id.fl_search_result, resultFragment, resultFragment.getClass().getSimpleName());
        ft.commit();

        mFlSearchHistory.setVisibility(View.VISIBLE);
        mFlSearchResult.setVisibility(View.GONE);
    }
}
