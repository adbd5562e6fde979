/*
 * Connects the search screen's views to getPresenter(). The screen has a swipe-menu RecyclerView
 * with a load-more footer and a GoodsAdapter, a pull-to-refresh layout, and a SearchView in the
 * options menu. Scrolling to the end calls loadGoods, while pulling down, submitting a query or
 * tapping confirm calls reloadData. Each item button passes its adapter position to the matching
 * shelf, recommend, share or delete call, and delete asks for confirmation first. Results come
 * back through setGoodsList, setLoadMoreState, the loading calls and the row notifications.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.Goods;
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsAdapter;
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract.SearchGoodsListView;
import com.calderio.mother.manager.telnevik.transaction.goods.GoodsContract.SearchGoodsPresenter;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class SearchGoodsView extends SearchGoodsPresenter {
    @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout) DefaultRefreshLayout mRefreshLayout;

    private GoodsAdapter adapter;
    private EditText searchEditText;

    public SearchGoodsView(Activity activity, SearchGoodsListView listView) {
        super(activity, listView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // The same footer is added to the list and set as its load-more view, so loadMoreFinish
        // drives what shows at the list's end.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // loadGoods requests the page after the current one, so its results are appended.
                getPresenter().loadGoods();
            }
        });
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                ContextCompat.getColor(getContext(), R.color.dividerLineColor), ScreenUtil.dpToPx(10.0F),
                ScreenUtil.dpToPx(10.0F), -1));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().reloadData();
            }
        });
        // The search type, always 1 or 2 from getSearchType, is read once here and fixed into the
        // adapter.
        adapter = new GoodsAdapter(getContext(), getPresenter().getSearchType());
        mRecyclerView.setAdapter(adapter);
        // Must run after the adapter exists, since bindItemListeners calls setters on it.
        bindItemListeners();
    }


    @Override
    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_goods_search, menu);
        android.support.v7.widget.SearchView searchView = (android.support.v7.widget.SearchView)
                MenuItemCompat.getActionView(menu.findItem(R.id.menu_action_search));

        // The inner EditText is looked up by the appcompat id and kept, so the confirm item can
        // read its text later.
        searchEditText = searchView
                .findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getColor(R.color.fontColorWhite));
        searchEditText.setHintTextColor(getColor(R.color.fontColorWhite));
        searchEditText.setHint(getString(R.string.telnevik_goods_search_hint));

        // The width is the screen width minus 120dp. For example, a 1080px screen at a density of
        // 3 gives 1080 - 360 = 720px.
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120.0F));

        // Iconified by default but expanded at once, so the search box is open when the menu
        // appears.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);

        searchView.setOnQueryTextListener(new android.support.v7.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                hideKeyboard();
                getPresenter().setKeyword(query.trim());
                getPresenter().reloadData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_coupon_searchgoods_confirm) {
            hideKeyboard();
            // Does the same as submitting, but reads the kept EditText, so onCreateOptionsMenu
            // must have run first to set searchEditText.
            getPresenter().setKeyword(searchEditText.getText().toString().trim());
            getPresenter().reloadData();
        }
    }

    private void bindItemListeners() {
        adapter.setOnPutOffListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().putOffShelf(position);
            }
        });
        adapter.setOnPutOnListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().putOnShelf(position);
            }
        });
        adapter.setOnRecommendListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().toggleRecommend(position);
            }
        });
        adapter.setOnShareListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().shareGoods(position);
            }
        });

        adapter.setOnDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Deletion waits for the positive button, and the negative button only closes the
                // dialog. position is final so the dialog callback can use it.
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.telnevik_goods_delete_title)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().deleteGoods(position);
                    }
                })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                        .show();
            }
        });
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setGoodsList(List<Goods> goodsList) {
        adapter.setData(goodsList);
    }

    @Override
    public void setLoadMoreState(boolean isDataAlreadyEmpty, boolean hasMore) {
        // The empty flag and the more-pages flag arrive already computed by loadGoods.
        mRecyclerView.loadMoreFinish(isDataAlreadyEmpty, hasMore);
    }

    @Override
    public void onItemRemoved(int position) {
        // Only tells the adapter a row went away; deleteGoods has already removed the item from
        // the list.
        adapter.notifyItemRemoved(position);
    }
}
