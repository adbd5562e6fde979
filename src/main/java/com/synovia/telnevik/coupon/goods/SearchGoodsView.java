/*
 * Runs a goods search screen: a SwipeRecyclerView with a load-more footer and pull-to-refresh,
 * plus a SearchView put into the options menu. Submitting a query or choosing the confirm menu
 * item calls searchGoods, which starts the refresh spinner and calls presenter methods. Results
 * come back through showGoods into the adapter, and loadCategories stops the spinner. The
 * constructor needs mRecyclerView and mRefreshLayout already assigned, which
 * SearchGoodsView_ViewBinding does. searchView is only set in onCreateOptionsMenu, so the cursor
 * change and the confirm item depend on that having run first.
 */
package com.synovia.telnevik.coupon.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.store.promotion.GoodsCategoryPresenter;
import app.store.promotion.GoodsCategoryView;
import app.store.promotion.search.SearchGoodsAdapter;
import app.util.ScreenUtil;
import widget.common.LoadMoreView;
import widget.listener.OnViewItemClickListener;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Field;
import java.util.List;

public class SearchGoodsView extends GoodsCategoryPresenter {

    /**
     * Assigned by SearchGoodsView_ViewBinding; null here when the constructor runs makes the setup
     * calls throw NullPointerException.
     */
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    // 搜索控件
    public SearchView searchView;

    /**
     * Created in the constructor before setAdapterListener, which dereferences it.
     */
    public SearchGoodsAdapter adapter;

    public SearchGoodsView(Activity activity, GoodsCategoryView view) {
        super(activity, view);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scrolling to the footer asks the presenter for the next page through
                // showCategoryLoading.
                getPresenter().showCategoryLoading();
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh makes the same showCategoryEmpty call that searchGoods makes
                // after setting the title.
                getPresenter().showCategoryEmpty();
            }
        });

        adapter = new SearchGoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        setAdapterListener();
    }

    /**
     * Shows the spinner first, then passes the title and reloads; the spinner stays until
     * loadCategories turns it off.
     */
    public final void searchGoods(String title) {
        mRefreshLayout.setRefreshing(true);
        getPresenter().showCategoryName(title);
        getPresenter().showCategoryEmpty();
    }

    public final void setAdapterListener() {
        adapter.setItemListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter position is forwarded as is and may be -1 if the row was removed
                // before the click.
                getPresenter().showSelectedCount(position);
            }
        });
    }

    /**
     * 设置搜索框的光标颜色
     */
    public final void setSearchCursorIcon() {
        // Any reflection failure, such as a missing field, a failed cast or a null superclass,
        // lands in the catch, and the cursor keeps its default look.
        try {
            // 获取SearchView的mSearchSrcTextView属性 AutoCompleteTextView
            Class<?> clazz = Class.forName("android.support.v7.widget.SearchView");
            Field mSearchSrcTextViewField = clazz.getDeclaredField("mSearchSrcTextView");
            mSearchSrcTextViewField.setAccessible(true);
            // Reads the private text field from searchView; if onCreateOptionsMenu has not set
            // searchView yet, this throws and is caught below.
            TextView mSearchSrcTextView = (TextView) mSearchSrcTextViewField.get(searchView);
            Class<?> textViewClass = null;
            // 在SearchView中找到内部类SearchAutoComplete
            Class<?>[] innerClasses = clazz.getDeclaredClasses();
            for (Class<?> aClass : innerClasses) {
                Log.e("TAG", aClass.toString());
                // toString gives "class " plus the binary name, so a suffix match is used instead
                // of equality.
                if (aClass.toString().endsWith("android.support.v7.widget.SearchView$SearchAutoComplete")) {
                    textViewClass = aClass;
                }
            }
            // If no such inner class exists, the method returns quietly without logging.
            if (textViewClass == null) {
                return;
            }
            // 获取EditText的光标属性字段
            //noinspection ConstantConditions
            Field mCursorDrawableRes = textViewClass.getSuperclass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("mCursorDrawableRes");
            // Opens the private int field so the next line can write the drawable resource id into
            // it.
            mCursorDrawableRes.setAccessible(true);
            // 更换自定义的游标
            mCursorDrawableRes.set(mSearchSrcTextView, R.drawable.telnevik_shape_cursor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "ERROR setCursorIcon = " + e.toString());
        }
    }

    // <----------------------------------------- View ------------------------------------------>

    @Override
    public void showGoods(List<GoodsInfo> goods) {
        // Replaces the adapter's whole list with the new results.
        adapter.setGoodsList(goods);
    }

    @Override
    public void setSelectionState(boolean selectionState, boolean selectAll) {
        // Passes both flags to the footer in the same order they arrive.
        mRecyclerView.loadMoreFinish(selectionState, selectAll);
    }

    @Override
    public void loadCategories() {
        // Ends the refreshing state that searchGoods or a pull gesture started.
        mRefreshLayout.setRefreshing(false);
    }

    // <---------------------------------------- Menu ------------------------------------------->

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        MenuItem item = menu.findItem(R.id.menu_action_search);
        searchView = (SearchView) item.getActionView();
        // Iconified by default, then expanded at once, so the text field is open as soon as the
        // menu appears.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        // The widest the field can get is the screen width minus 120dp in pixels.
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is trimmed; a blank submission still searches with an empty string.
                searchGoods(query.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false keeps default handling, so typing alone never starts a search.
                return false;
            }
        });
        // Returning true overrides the default close, so the text is cleared but the field stays
        // open.
        searchView.setOnCloseListener(() -> {
            searchView.setQuery(null, false);
            return true;
        });
        // Runs after searchView is assigned, which the reflection in setSearchCursorIcon needs.
        setSearchCursorIcon();
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Searches with the field's current trimmed text; searchView is non-null here because
        // onCreateOptionsMenu inflated this item.
        if (item.getItemId() == R.id.menu_search_confirm) {
            searchGoods(searchView.getQuery().toString().trim());
        }
    }

}
