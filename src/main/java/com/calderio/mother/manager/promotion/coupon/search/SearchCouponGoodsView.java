/*
 * Builds the goods search screen and passes user actions to its presenter: a confirm item in the
 * toolbar, a search field in the options menu, and pull-to-refresh and load-more on the result
 * list. A submitted query stores the keyword and reloads from the first page. Pulling down reloads
 * with the current keyword, and reaching the end of the list loads the next page. The presenter
 * calls back to show goods, stop the spinner and report the load-more state.
 */
package com.calderio.mother.manager.promotion.coupon.search;

import android.app.Activity;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.promotion.coupon.goods.GoodsAdapter;
import com.calderio.mother.manager.promotion.entity.Goods;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class SearchCouponGoodsView extends SearchCouponGoodsContract.BaseView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;


    private GoodsAdapter adapter;

    public SearchCouponGoodsView(Activity activity, SearchCouponGoodsContract.Presenter presenter) {
        super(activity, presenter);

        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_coupon_searchgoods_confirm:
                        // The presenter then returns the selection as the activity result and
                        // closes the screen.
                        getPresenter().confirmSelection();
                        break;
                    default:
                        break;
                }

                return true;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());

        // One footer instance serves both as the footer row and as the load-more indicator that
        // setLoadMoreResult updates.
        mRecyclerView.addFooterView(loadMoreFooterView);

        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadGoods();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh keeps the last submitted keyword and restarts from the first page.
                getPresenter().reloadFirstPage();
            }
        });

        adapter = new GoodsAdapter(getContext());

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_coupon_goodssearch, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_action_search));

        // search_src_text is the SearchView's own text field. It is given white text and hint
        // colors and the search hint.
        final EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(getColor(R.color.fontColorWhite));
        editText.setHintTextColor(getColor(R.color.fontColorWhite));
        editText.setHint(getString(R.string.app_coupon_searchgoods_hint));

        // Caps the field at the screen width minus dpToPx(120.0F).
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));

        searchView.setIconifiedByDefault(true);
        //设置searchView处于展开状态
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // The keyword is stored before the reload because reloadFirstPage reads the stored
                // keyword when it builds its request.
                hideKeyboard();
                getPresenter().setKeyword(query);
                getPresenter().reloadFirstPage();
                // Returning false lets the SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showGoods(List<Goods> goodsList) {
        adapter.setData(goodsList);
    }

    @Override
    public void setLoadMoreResult(boolean emptyResult, boolean hasMore) {
        // emptyResult and hasMore come straight from the presenter's paging check after each
        // response.
        mRecyclerView.loadMoreFinish(emptyResult, hasMore);
    }
}
