/*
 * Builds the search screen's widgets and turns user actions into calls through getPresenter(): a
 * query submit stores the text and type and loads the first page, pull-to-refresh reloads it,
 * reaching the end loads the next page, and an item click opens that customer. Results come back
 * through showCustomers, showCustomerPage and setCustomerRefreshing, which redraw the adapter and
 * the load-more footer. The search type is chosen in a popup and kept in this class until the next
 * submit hands it over. SearchActivityUserView_ViewBinding fills the view fields from the layout
 * and sets them to null again in unbind().
 */
package com.synovia.telnevik.activity.details;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.customer.ListAdapter;
import com.synovia.telnevik.store.entity.CustomerWrapper;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.data.CustomerContract;
import app.activity.data.CustomerPresenter;
import app.util.KeyboardUtil;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * View displays the information.
 */
public class SearchActivityUserView extends CustomerPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public SearchView mSearchView;
    public TextView mTvSelectedSearchType;

    public EditText searchEditText;
    /**
     * 0 searches by phone and 1 by nickname; the popup toggles it and onQueryTextSubmit passes it
     * on.
     */
    public int searchType = 0;

    public final ListAdapter adapter;

    public SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            // An empty submit returns false, so the SearchView handles it itself and no request is
            // made.
            if (TextUtils.isEmpty(s)) {
                return false;
            }
            hideKeyboard();
            // Stores the text and type first, because loadFirstPage builds its request from them.
            getPresenter().showCustomerCount(s, searchType);
            setCustomerRefreshing(true);
            getPresenter().loadFirstPage();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Returning false leaves typing to the SearchView; a search starts only on submit.
            return false;
        }
    };

    public SearchActivityUserView(Activity activity, CustomerContract contract) {
        super(activity, contract);
        // mRecyclerView and mRefreshLayout are used right after super(...), so they must already
        // be set by then, or these calls throw NullPointerException.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadFirstPage();
            }
        });

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The same LoadMoreView is registered as the load-more view and added as the footer, so
        // its state shows below the last item.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadNextPage();
            }
        });

        adapter = new ListAdapter(getContext());
        adapter.setItemCheckListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter position is passed on unchanged and is used as an index into the
                // activity's customer list.
                getPresenter().showTabIndex(position);
            }
        });
        mRecyclerView.setAdapter(adapter);

        initSearchView();
    }

    //选择查找类型
    public void chooseSelectedSearchType() {
        TextView typeOne;
        //弹出popuwindow，让商家选择查找的类型
        View menuView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_pop_search_activity_user_type, null);
        // The popup is 75 dp wide and as tall as its content.
        PopupWindow mPopupWindowSort = new PopupWindow(menuView, ScreenUtil.dpToPx(75.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        typeOne = (TextView) menuView.findViewById(R.id.tv_searchtype_one);
        // The popup offers the type that is not selected: while searching by phone (0) it shows
        // the nickname option, and the other way round.
        if (searchType == 0) {
            typeOne.setText(R.string.telnevik_activity_user_nick_name);
        } else {
            typeOne.setText(R.string.telnevik_activity_user_phone);
        }

        //点击后选择相应的类型
        typeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap flips the type; for example, from 0 it becomes 1, the selected label reads
                // nickname and the popup option reads phone, then the popup closes.
                if (searchType == 0) {
                    searchType = 1;
                    typeOne.setText(R.string.telnevik_activity_user_phone);
                    mTvSelectedSearchType.setText(R.string.telnevik_activity_user_nick_name);
                } else {
                    searchType = 0;
                    typeOne.setText(R.string.telnevik_activity_user_nick_name);
                    mTvSelectedSearchType.setText(R.string.telnevik_activity_user_phone);
                }
                mPopupWindowSort.dismiss();
            }
        });

        //设置popuwindow
        mPopupWindowSort.setFocusable(true);
        mPopupWindowSort.setOutsideTouchable(true);
        mPopupWindowSort.setBackgroundDrawable(new ColorDrawable());
        mPopupWindowSort.showAsDropDown(mTvSelectedSearchType);
        // 隐藏软键盘
        KeyboardUtil.hideKeyboard((Activity) getContext());
    }

    public final void initSearchView() {

        String[] itemTitle = {getString(R.string.telnevik_activity_user_phone), getString(R.string.telnevik_activity_user_nick_name)};

        // The text field inside the SearchView is reached through its support design id so the
        // typed text and the hint can be recolored.
        searchEditText = (EditText) mSearchView.findViewById(android.support.design.R.id.search_src_text);
        searchEditText.setTextColor(getContext().getResources().getColor(R.color.fontColorPrimary));
        searchEditText.setHintTextColor(getContext().getResources().getColor(R.color.fontColorHint));
        mSearchView.setQueryHint(getString(R.string.telnevik_order_search_hint_default));

        //设置是否显示搜索按钮
        mSearchView.setSubmitButtonEnabled(false);
        //设置键盘监听事件
        mSearchView.setOnQueryTextListener(queryListener);
        //设置搜索图标是否在搜索框内
        mSearchView.setIconifiedByDefault(false);
        //展开搜索框
        mSearchView.setIconified(false);
        // 关闭时若没有输入内容，则隐藏软键盘
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // With an empty query, returning true tells the SearchView the close is handled,
                // so only the keyboard is hidden; with text, false lets the default close behavior
                // run.
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    KeyboardUtil.hideKeyboard((Activity) getContext());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setCustomerRefreshing(boolean refreshing) {
        // Called with true on submit and with false by the activity after each first-page
        // response.
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showCustomers(List<CustomerWrapper> customers, Page page) {
        adapter.setCustomers(customers);
        adapter.notifyDataSetChanged();

        boolean isEmpty = customers == null || customers.isEmpty();
        // The second flag means more pages remain: page 1 of 3 gives true, page 3 of 3 gives
        // false; page must not be null.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());

        if (isEmpty) {
            // An empty result replaces the footer with the not-found message, using code 1.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_user_activity_not_found));
        }
    }

    @Override
    public void showCustomerPage(Page page) {
        adapter.notifyDataSetChanged();
        // Only redraws the adapter and the footer; the empty flag is always false, and more pages
        // remain while currentPage is below pageCount.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void selectCustomerTab(int index) {
    }
}
