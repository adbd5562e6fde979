/*
 * Drives the activity user list screen: a SwipeRecyclerView with a load-more footer and a
 * pull-to-refresh layout, fed by the contract object passed in. Scrolling to the end calls
 * showEmpty and a pull calls showError, which in the host activity load the next page and reload
 * the first page. Data flows back in through showUsers for a full list and onPageLoaded after each
 * page. A row tap forwards its position to showPage, and any options-menu selection calls
 * openSearch.
 */
package com.synovia.telnevik.activity.details;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityUserBean;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.data.SeckillContract;
import app.activity.data.SeckillPresenter;
import widget.common.LoadMoreView;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * The annotated views are used right after super returns, so binding has to be done by the
 * superclass constructor.
 */
public class ActivityUserlistView extends SeckillPresenter {

    private final ActivityUserListAdapter adapter;


    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    public ActivityUserlistView(Activity activity, SeckillContract contract) {
        super(activity, contract);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same footer view is both added to the list and registered as the load-more
        // indicator, so its loading and finished states show beneath the last row.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        adapter = new ActivityUserListAdapter(getContext());

        mRecyclerView.setAdapter(adapter);

        // Fires when the user scrolls to the footer; the contract's showEmpty is what fetches the
        // next page.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showEmpty());

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes through showError, which the host activity uses to reload
                // the first page.
                getPresenter().showError();
            }
        });

        setupItemClickListener();
    }


    public void hideRefresh(){
        mRefreshLayout.setRefreshing(false);
    }

    public void showUsers(List<ActivityUserBean> users) {
        adapter.setUserList(users);

        // A null or empty result marks the list as empty with no more pages, so the footer stops
        // asking for more.
        if (users == null || users.size() == 0){
            mRecyclerView.loadMoreFinish(true, false);
        }
    }

    /**
     * Final because it is called from the constructor, where an override would run before the
     * subclass is set up.
     */
    public final void setupItemClickListener() {

        adapter.setItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showPage(position);
            }
        });
    }

    public void onPageLoaded(Page page) {
        adapter.notifyDataSetChanged();
        // More pages exist while the current page is below the page count, e.g. page 2 of 5 keeps
        // loading and page 5 of 5 stops.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_user_list_search, menu);
    }

    public void showRefresh() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Every menu item, whatever its id, opens the search screen.
        getPresenter().openSearch();
    }
}
