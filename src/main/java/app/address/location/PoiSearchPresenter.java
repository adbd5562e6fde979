/*
 * Runs the address search page. A search view in the menu feeds the keyword to the view returned
 * by getPresenter(), which runs the search and pushes results back through showPois, and later
 * pages through finishLoadMore. The recycler view shows the results with a divider, a load-more
 * footer that calls loadMore, and a tap handler that calls selectPoi. After each result set the
 * footer is told whether the list is empty and whether more pages remain.
 */
package app.address.location;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.amap.api.services.core.PoiItem;
import com.synovia.address.R;
import com.synovia.http.entity.Page;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.util.ScreenUtil;
import widget.common.LoadMoreView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

/**
 * Presenter for {@link PoiSearchView}.
 *
 */

public class PoiSearchPresenter extends PoiSearchBasePresenter {

    public SwipeRecyclerView recyclerView;
    public PoiAdapter poiAdapter;

    public SearchView searchView;

    public PoiSearchPresenter(Activity activity, PoiSearchView view) {
        super(activity, view);

        // 位置列表子视图
        recyclerView = activity.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int leftPadding = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        recyclerView.addItemDecoration(new Api21ItemDivider(
                getColor(R.color.dividerLineColor), 0, leftPadding));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        poiAdapter = new PoiAdapter(getContext());
        // The select listener is set before setAdapter so that every row holder receives it.
        poiAdapter.setSelectListener((v, position) -> getPresenter().selectPoi(position));
        recyclerView.setAdapter(poiAdapter);
        // Before any search the list reports empty data with no next page, so load-more stays
        // idle.
        recyclerView.loadMoreFinish(true, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.only_search, menu);

        // 获取搜索视图
        MenuItem item = menu.findItem(R.id.menu_action_search);
        searchView = (SearchView) item.getActionView();
        searchView.setIconifiedByDefault(true);
        // This opens the search field at once instead of showing only the icon.
        searchView.setIconified(false); // 设置为true时不展开
        searchView.setMaxWidth(ScreenUtil.screenWidth
                - ScreenUtil.dpToPx(120f)); // 限制搜索框区域宽度
        searchView.setOnCloseListener(() -> {
            // 执行返回动作
            getActivity().onBackPressed();
            return true;
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String key) {
                // Every keystroke updates the keyword and runs a new search.
                getPresenter().setKeyword(key);
                getPresenter().searchPois();
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the search view's default handling; the confirm
                // menu item runs the explicit search.
                return false;
            }
        });

        // Registered after the earlier close listener, this is the one that runs: closing clears
        // the query and stays on the page.
        searchView.setOnCloseListener(() -> {
            searchView.setQuery(null, false);
            return true;
        });

    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_search_confirm) {
            // 隐藏软键盘
            hideKeyboard();

            // 提交查询内容
            getPresenter().setKeyword(searchView.getQuery().toString().trim());
            getPresenter().searchPois();
        }

    }

    @Override
    public void showPois(List<PoiItem> poiItems, Page page) {

        poiAdapter.setItems(poiItems);

        boolean emptyVisible = poiItems == null || poiItems.isEmpty();
        // On page 2 of 5 the footer keeps loading more; on page 5 of 5 it stops.
        boolean autoLoadMore = page.getCurrentPage() < page.getPageCount();
        recyclerView.loadMoreFinish(emptyVisible, autoLoadMore);

    }

    @Override
    public void finishLoadMore(Page page) {

        // This redraws from the list the adapter already holds, and data is never reported empty
        // after a further page.
        poiAdapter.notifyDataSetChanged();

        boolean autoLoadMore = page.getCurrentPage() < page.getPageCount();
        recyclerView.loadMoreFinish(false, autoLoadMore);

    }

}
