/*
 * Drives a salesman search screen by wiring a pull-to-refresh layout, a load-more list and a
 * toolbar search box to the presenter returned by getPresenter(). A submitted query or the confirm
 * menu item goes through search(), which shows the spinner, hands the keyword over and starts the
 * search. The presenter pushes results back through setSalemen, setLoadMoreState and
 * setRefreshing. Row actions in the adapter are forwarded to the presenter by row position.
 */
package com.synovia.telnevik.saleman;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import app.util.ScreenUtil;

import com.synovia.telnevik.saleman.entity.Saleman;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import saleman.list.SalemanAdapter;
import saleman.list.SalemanSearchPresenter;
import saleman.list.SalemanSearchView;

import widget.common.LoadMoreView;

import java.util.List;

public class SearchSalemanView extends SalemanSearchPresenter {
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SearchView searchView;
    public SalemanAdapter adapter;

    public SearchSalemanView(Activity activity, SalemanSearchView view) {
        // The super constructor must leave mRefreshLayout and mRecyclerView assigned, since the
        // next lines use them at once.
        super(activity, view);

        // Pull-to-refresh reruns the search through finishSearch, which is the same call search()
        // makes after setting the keyword.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().finishSearch());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // One LoadMoreView instance serves as both the load-more indicator and the list footer, so
        // loadMoreFinish updates what shows at the bottom of the list.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showSearchProgress());

        adapter = new SalemanAdapter(getContext());
        // Listeners are set before the adapter is attached, so no row is shown without its
        // callbacks.
        bindAdapterListeners();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setSalemen(List<Saleman> salemen) {
        adapter.setSalemen(salemen);
    }

    @Override
    public void setLoadMoreState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_action_search);
        searchView = (SearchView) searchItem.getActionView();
        // Leaves 120 dp of the screen width for other toolbar content. For example, on a 1080 px
        // wide screen at 3x density the box may span up to 720 px.
        searchView.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dpToPx(120));
        searchView.setIconifiedByDefault(true);
        // Expanding the box right after making it iconified by default opens it as soon as the
        // menu is built.
        searchView.setIconified(false);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.telnevik_order_search_hint_phone));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false keeps the SearchView's default handling of typing, so a search
                // runs only on submit or confirm.
                return false;
            }
        });

        searchView.setOnCloseListener(() -> {
            // Closing only clears the text without submitting it. Returning true stops the
            // widget's own close handling.
            searchView.setQuery(null, false);
            return true;
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search_confirm) {
            // Reads the current text and trims surrounding spaces. onQueryTextSubmit passes the
            // query as typed.
            search(searchView.getQuery().toString().trim());
        }
    }

    @Override
    public void onSalemanRemoved(int position) {
        // The stop and reback callbacks call this after changing the row's status.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSalemanChanged(int position) {
        // The delete callback calls this after removing the row.
        adapter.notifyItemRemoved(position);
    }

    public final void bindAdapterListeners() {
        // Each action passes only the row position, and the presenter works out the row from it.
        adapter.setDeleteListener((v, position) -> getPresenter().showDeleteResult(position));
        adapter.setEditListener((v, position) -> getPresenter().showStopResult(position));
        adapter.setRebackListener((v, position) -> getPresenter().showStatusTab(position));
        adapter.setStopListener((v, position) -> getPresenter().showEmptyByStatus(position));
        adapter.setRecommendListener((v, position) -> getPresenter().showRecommend(position));
    }

    public final void search(String keyword) {
        // The keyboard is hidden and the spinner turned on before the search. The spinner stays on
        // until setRefreshing(false) is called.
        hideKeyboard();
        mRefreshLayout.setRefreshing(true);

        // The keyword is handed over first, and then finishSearch is called.
        getPresenter().showSearchKeyword(keyword);
        getPresenter().finishSearch();
    }
}
