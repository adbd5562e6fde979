/*
 * Builds the search screen and forwards user actions to the presenter. The constructor sets up a
 * paged list: its load-more footer calls loadGoods and its pull-to-refresh calls refresh. A tap
 * either opens the seckill setting page or, when the presenter's limit count is not above zero,
 * shows a dialog. The search box in the toolbar menu stores the submitted query as the keyword and
 * triggers a refresh. The presenter pushes results back through showGoods, updateLoadMore and the
 * refreshing methods.
 */
package com.calderio.mother.manager.telnevik.seckill.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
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
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;
import com.calderio.mother.manager.telnevik.seckill.select.SelectGoodsAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class SearchSeckillGoodsView extends SearchSeckillGoodsContract.View2 {

    /**
     * Assigned by SearchSeckillGoodsView_ViewBinding, and they must be set before the constructor
     * body below uses them.
     */
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    private SelectGoodsAdapter adapter;

    public SearchSeckillGoodsView(Activity activity, SearchSeckillGoodsContract.Presenter presenter) {
        super(activity, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // The footer is both added to the list and registered as its load-more indicator, which
        // loadMoreFinish later updates.
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Runs when the list reaches its end. The presenter then requests the page after
                // its current one and appends it.
                getPresenter().loadGoods();
            }
        });
        // Dividers use dividerLineColor and two 10dp size arguments converted to pixels.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.dividerLineColor),
                ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by the pull is stopped by stopRefreshing once the response
                // arrives.
                getPresenter().refresh();
            }
        });

        // The adapter is set on the list before setupItemClick attaches the tap listener to it.
        adapter = new SelectGoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        setupItemClick();
    }

    private void setupItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A limit above zero opens the setting page for that position. Zero or less,
                // including the default when the intent had no extra, shows a dialog instead.
                if (getPresenter().getLimitCount() > 0) {
                    getPresenter().openSeckillSetting(position);
                } else {
                    com.yanzhenjie.alertdialog.AlertDialog.newBuilder(getContext())
                            .setCancelable(true)
                            .setTitle(R.string.telnevik_seckill_add_dialog_title)
                            .setMessage(SessionManager.getInstance().getStoreInfo().getIsBdt() == 1 ? "" : getString(R.string.telnevik_seckill_add_dialog_message))
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .show();
                }
            }
        });
    }

    @Override
    public void showGoods(List<SelectGoods> goodsList) {
        // Receives the whole accumulated list each time, not just the latest page.
        adapter.setData(goodsList);
    }

    @Override
    public void updateLoadMore(boolean empty, boolean hasMore) {
        // empty is true when no goods are loaded at all, and hasMore decides whether load-more
        // stays active.
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startRefreshing() {
        // Called by the activity before an automatic reload, so the spinner shows as it would for
        // a manual pull.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_seckill_search, menu);
        MenuItem item = menu.findItem(R.id.menu_action_search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        EditText searchText = searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchText.setTextColor(getColor(R.color.fontColorWhite));
        searchText.setHintTextColor(getColor(R.color.fontColorWhite));
        searchText.setHint(getString(R.string.telnevik_seckill_goods_searchint));

        // The view is iconified by default and then expanded at once, so the search field opens
        // ready for input when the menu is built.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                hideKeyboard();

                // The keyword must be stored before refresh, because loadGoods builds its query
                // from the stored keyword.
                getPresenter().setKeyword(query);
                getPresenter().refresh();

                // Returning false leaves the default SearchView handling in place after the search
                // starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not search; only a submit does.
                return false;
            }
        });
    }
}
