/*
 * Drives a customer search screen: a search box, a popup that picks whether the query is a phone
 * number or a nickname, and a pull-to-refresh list with paged loading. The constructor wires the
 * refresh layout, the list, the adapter and the search box. A submitted query goes to the
 * presenter together with the chosen search type, and the presenter calls back into showCustomers,
 * loadCustomerPage, loadCustomerAt and setRefreshing to update the list. searchType is shared
 * state: the popup writes it and each submission reads it.
 */
package com.synovia.telnevik.store.customer;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.CustomerWrapper;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.mvp.CustomerPresenter;
import app.store.mvp.CustomerView2;
import app.customer.ui.SearchTypeSelector;
import app.util.KeyboardUtil;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;

import java.util.List;

public class CustomerSearchView extends CustomerPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public SearchView mSearchView;

    public TextView mTvSelectedSearchType;

    public EditText searchEditText;

    /**
     * Labels for the type popup, filled in initSearchView. Index 0 is the phone label and index 1
     * the nickname label, so searchTypes[searchType] is always the label of the current type.
     */
    public String[] searchTypes;

    //0表示手机号查询，1表示昵称查询
    public int searchType = 0;

    /**
     * Holds the list rows; its item count comes from the last list given to showCustomers.
     */
    public ListAdapter adapter;

    /**
     * The view fields are dereferenced in this body, so the binding must already have filled them.
     * The adapter's listeners are set before setAdapter, so every row holder it creates receives
     * them.
     */
    public CustomerSearchView(Activity activity, CustomerView2 v) {
        super(activity, v);

        // Pull-to-refresh forwards to the presenter's hideLoading; the spinner itself is switched
        // through setRefreshing.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().hideLoading();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The same LoadMoreView serves as the list's load-more indicator and as its footer, so
        // load-more status and errors appear at the end of the list.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().showEmpty();
            }
        });

        adapter = new ListAdapter(getContext());
        adapter.setItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showCustomerNotice(position);
            }
        });
        // A whole-row tap reaches itemCheckListener in ListAdapter.ViewHolder, so it arrives at
        // showCustomerCount with the row's position.
        adapter.setItemCheckListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().showCustomerCount(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
        initSearchView();
    }

    @Override
    public void setRefreshing(boolean active) {
        mRefreshLayout.setRefreshing(active);
    }

    @Override
    public void showCustomers(List<CustomerWrapper> customers, Page page) {
        adapter.setCustomers(customers);
        adapter.notifyDataSetChanged();

        // A null or empty list counts as empty. The second argument says whether more pages
        // remain: page 2 of 5 gives true, and page 5 of 5 gives false.
        boolean isEmptyList = customers == null || customers.isEmpty();
        mRecyclerView.loadMoreFinish(isEmptyList, page.getCurrentPage() < page.getPageCount());
        if (isEmptyList) {
            // On an empty result, the footer shows the empty-list message as a load-more error
            // with code 1.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_customer_list_null));
        }
    }

    @Override
    public void loadCustomerPage(Page page) {
        adapter.notifyDataSetChanged();
        // Unlike showCustomers, this never reports the list as empty; only the has-more flag
        // follows the page.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void loadCustomerAt(int position) {
        // Redraws one row for a change to a single customer in the list the adapter already holds.
        adapter.notifyItemChanged(position);
    }

    /**
     * Needs the view fields bound and queryTextListener initialised. searchTypes is created here,
     * so the type popup depends on this having run first.
     */
    public final void initSearchView() {

        searchTypes = new String[]{getString(R.string.telnevik_customer_search_phone), getString(R.string.telnevik_customer_search_nickname)};

        // Reaches the SearchView's inner text field by the support library's id, so its text and
        // hint colours can be restyled.
        searchEditText = (EditText) mSearchView.findViewById(android.support.design.R.id.search_src_text);
        searchEditText.setTextColor(getContext().getResources().getColor(R.color.fontColorPrimary));
        searchEditText.setHintTextColor(getContext().getResources().getColor(R.color.fontColorHint));
        mSearchView.setQueryHint(getString(R.string.telnevik_order_search_hint_default));

        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setOnQueryTextListener(queryTextListener);
        //设置初始状态
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(false);

        // Not iconified by default and not iconified now, so the box opens expanded. The close
        // handler below decides what the close button does in that state.
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // With an empty query, returning true consumes the close, so the box stays
                // expanded and only the keyboard hides. With text, returning false lets SearchView
                // run its default close, which clears the query.
                if (TextUtils.isEmpty(mSearchView.getQuery())) {
                    KeyboardUtil.hideKeyboard((Activity) getContext());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 选择查询的类型
     */
    public void chooseSelectedSearchType() {
        // Builds a fresh popup on each call, 75 dp wide and as tall as its content, anchored under
        // the type label.
        View view = View.inflate(getContext(), R.layout.telnevik_pop_searchcustomer_type, null);
        SearchTypeSelector selector = new SearchTypeSelector(view);
        PopupWindow popupWindow = new PopupWindow(view, ScreenUtil.dpToPx(75.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        //回调选择了什么类型
        selector.setListener(new SearchTypeSelector.SearchTypeListener() {
            @Override
            public void onTypeSelected(int type) {
                // Types 0 and 1 update both the label and searchType. Any other value changes
                // nothing, but the popup is dismissed in every case.
                switch (type) {
                    case 1:
                        mTvSelectedSearchType.setText(searchTypes[type]);
                        searchType = type;
                        break;
                    case 0:
                        mTvSelectedSearchType.setText(searchTypes[type]);
                        searchType = type;
                        break;
                    default:
                        break;
                }
                popupWindow.dismiss();

            }
        });

        //设置选择了什么类型
        selector.setType(searchType);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The background drawable is set together with the focusable and outside-touchable flags,
        // so a touch outside dismisses the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(mTvSelectedSearchType);
        // Opening the popup also hides the soft keyboard.
        KeyboardUtil.hideKeyboard((Activity) getContext());
    }

    /**
     * Initialised after super() returns and before the constructor body runs, so it is non-null
     * when initSearchView attaches it.
     */
    public SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // An empty query returns false, leaving the submit to SearchView's default handling
            // and starting no search.
            if (TextUtils.isEmpty(query)) {
                return false;
            }

            // Resets the footer's load-more state with a fresh Page, then asks the presenter for
            // results for the query and the current searchType.
            loadCustomerPage(new Page());
            getPresenter().showCustomerDetail(query, searchType);

            //loading;
            setRefreshing(true);
            // Returning true marks the submit as handled by this listener.
            getPresenter().hideLoading();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Typing triggers nothing; only a submit starts a search.
            return false;
        }
    };
}
