/*
 * Drives the widgets of a goods-picking screen: a refreshable goods list with a load-more footer,
 * a category dropdown, a checkbox and a submit button. User actions go out through getPresenter():
 * pull-to-refresh calls showSearchLoading, reaching the list end calls showSearchEmpty, a row tap
 * calls showResultCount, and the menu calls type or showFilterPanel. The presenter calls back into
 * the overridden methods here to hand over rows, toggle the spinner, set labels and open the
 * category popup. The widget fields are assigned by SelectView_ViewBinding, and they must already
 * be set when super returns, because the constructor body uses them at once.
 */
package com.synovia.telnevik.coupon.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.transaction.goods.main.GridAdapter;
import com.synovia.telnevik.transaction.goods.main.ListAdapter;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.promotion.GoodsSearchPresenter;
import app.store.promotion.GoodsSearchView;

import widget.common.DropdownPopup;
import widget.common.LoadMoreView;
import widget.listener.OnViewItemClickListener;
import com.yanzhenjie.recyclerview.swipe.widget.GridItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * Holds one SelectAdapter for the goods rows. The category popup is built on the first
 * showCategoryFilter call and kept in dialog for every later open.
 */
public class SelectView extends GoodsSearchPresenter {

    /**
     * Serves as the parent for inflating the popup content and as the anchor that the popup drops
     * down from.
     */
    public Toolbar mAppBarLayout;

    /**
     * These widget fields are set by SelectView_ViewBinding and set back to null by its unbind, so
     * they can only be used between those two calls.
     */
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    /**
     * Shows the name of the category last picked in the popup.
     */
    public TextView mTvCate;
    public CheckBox mCheckBox;
    public Button mBtnSubmit;

    public SelectAdapter adapter;
    /**
     * Stays null until showCategoryFilter builds the popup for the first time. After that it is
     * never replaced.
     */
    public DropdownPopup dialog;
    // 为 false 时不把勾选变化通知给 presenter.
    public boolean checkListenerEnabled = true;

    public SelectView(Activity owner, GoodsSearchView view) {
        super(owner, view);
        // Pull-to-refresh asks the presenter to load the first page again.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showSearchLoading());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same LoadMoreView is added as the footer and registered as the load-more view. The
        // states passed to loadMoreFinish in showSearchResults and loadSearchPage therefore show
        // up in this footer.
        LoadMoreView loadMoreView=new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the end of the list asks the presenter for the next page.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showSearchEmpty());

        adapter = new SelectAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Checkbox changes made by the user are forwarded. A setChecked call from setRefreshing is
        // skipped, because that method clears the flag for the duration of the call.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkListenerEnabled) {
                getPresenter().setFilterVisible(isChecked);
            }
        });

        adapter.setListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Passes the adapter position of the tapped row. The presenter uses it as an index
                // into its goods list.
                getPresenter().showResultCount(position);
            }
        });
    }

    @Override
    public void resetFilter() {
        // Hides both controls. onClickView can then only be reached if something shows the button
        // again.
        mBtnSubmit.setVisibility(View.GONE);
        mCheckBox.setVisibility(View.GONE);
    }

    @Override
    public void setFilterChecked(boolean checked) {
        // true shows the spinner. The presenter passes false after every response, which hides
        // it; pull-to-refresh stays enabled either way.
        mRefreshLayout.setRefreshing(checked);
        mRefreshLayout.setEnabled(true);
    }

    @Override
    public void submitSearch() {
        // Rebinds every row from the data the adapter already holds. No new data is passed in.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The flag is cleared before setChecked and restored after it. This stops the programmatic
        // change from being sent back to the presenter as if the user had made it.
        checkListenerEnabled = false;
        mCheckBox.setChecked(refreshing);
        checkListenerEnabled = true;
    }

    @Override
    public void setPriceRange(int priceRangeSize) {
        // A count of 0 gives the plain label. A count of 3 goes through the format string, with 3
        // as its argument.
        if (priceRangeSize == 0) {
            mBtnSubmit.setText(getString(R.string.telnevik_self_sure));
        } else {
            mBtnSubmit.setText(getString(R.string.telnevik_self_sure_format, priceRangeSize));
        }
    }

    @Override
    public void setSortOrder(int order) {
        // The value is used as an adapter position, so only that one row is rebound.
        adapter.notifyItemChanged(order);
    }

    public void onClickView(View v) {
        // Only the submit button is routed here, by the click listener that SelectView_ViewBinding
        // installs.
        switch (v.getId()) {
            case R.id.btn_submit:
                getPresenter().showSearchError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_sort_search, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        // The filter item opens the category popup through type(). The search item opens the
        // search screen through showFilterPanel().
        switch (menuItem.getItemId()) {
            case R.id.menu_filter:
                getPresenter().type();
                break;
            case R.id.telnevik_search:
                getPresenter().showFilterPanel();
                break;
            default:
                break;
        }
    }

    @Override
    public void showCategoryFilter(boolean hasChild, List<GoodsCategory> categories) {
        // Once the popup exists, every later call only shows it again. The hasChild and categories
        // passed in are then ignored, and the popup keeps the lists and selection from its first
        // build.
        if (dialog != null) {
            dialog.showAsDropDown(mAppBarLayout);
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            // hasChild picks the layout: a two-column parent/child picker when true, or a
            // four-column grid of top-level categories when false.
            if (hasChild) {
                // 多级分类
                View content = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_all, mAppBarLayout, false);

                DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
                builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                builder.setDimBackground(false);
                builder.setCustomTouchHandling(true);
                builder.setFocusable(true);
                builder.setAnchorView(content);
                dialog = builder.build();

                // A tap on view_touch closes the popup without changing the selection.
                content.findViewById(R.id.view_touch).setOnClickListener(view -> dialog.dismiss());

                // 分类窗口的总高度.
                content.findViewById(R.id.layout_list_root).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_50) * 6;
                // The tag of each list holds its selected index. rvLeft holds the parent index,
                // and rvRight holds the child index, or -1 when no child is selected.
                RecyclerView rvLeft = content.findViewById(R.id.rv_left);
                rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
                RecyclerView rvRight = content.findViewById(R.id.rv_right);
                rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
                rvRight.setTag(0); // 默认为标签选择为0.

                ListAdapter rightAdapter = new ListAdapter(getContext());
                rightAdapter.setItemClickListener((view, position) -> {
                    int leftChecked = (int) rvLeft.getTag();
                    int rightChecked = (int) rvRight.getTag();

                    // The right-hand list always shows the children of the parent held in rvLeft's
                    // tag, so position indexes this same children list.
                    GoodsCategory category = categories.get(leftChecked);
                    List<GoodsCategory> children = category.getChildren();
                    // rightChecked is -1 right after a parent switch. There is then no earlier
                    // child mark to clear.
                    if (rightChecked >= 0) {
                        children.get(rightChecked).setChecked(false);
                        rightAdapter.notifyItemChanged(rightChecked);
                    }

                    children.get(position).setChecked(true);
                    rightAdapter.notifyItemChanged(position);
                    rvRight.setTag(position);
                    // Sends the parent index and then the child index. The presenter uses them to
                    // choose the category id for a new first-page search.
                    getPresenter().showPageProgress(leftChecked, position);
                    dialog.dismiss();
                    mTvCate.setText(children.get(position).getName());
                });

                // 右侧列表.
                rvRight.setAdapter(rightAdapter);

                rvLeft.setTag(0); // 默认为标签选择为0.
                ListAdapter leftAdapter = new ListAdapter(getContext());
                leftAdapter.setItemClickListener((view, position) -> {
                    int leftChecked = (int) rvLeft.getTag();
                    int rightChecked = (int) rvRight.getTag();

                    // A tap on the parent that is already selected does nothing, and the child
                    // selection stays as it is.
                    if (leftChecked != position) {
                        GoodsCategory liftCategory = categories.get(leftChecked);
                        liftCategory.setChecked(false);
                        leftAdapter.notifyItemChanged(leftChecked);

                        // The old parent's child mark is cleared only when the tag is a valid
                        // index into that parent's children. The check also skips the -1 value.
                        if (rightChecked >= 0 && rightChecked < liftCategory.getChildren().size()) {
                            liftCategory.getChildren().get(rightChecked).setChecked(false);
                            rightAdapter.notifyItemChanged(rightChecked);
                        }

                        categories.get(position).setChecked(true);
                        leftAdapter.notifyItemChanged(position);

                        // 切换右侧分类数据数据.
                        List<GoodsCategory> children = categories.get(position).getChildren();
                        // A parent tap does not reach the presenter. The tags change so that no
                        // child is selected, and a new search starts only when a child is then
                        // tapped.
                        rvLeft.setTag(position);
                        rvRight.setTag(-1);
                        rightAdapter.setCategories(children);
                        rightAdapter.notifyDataSetChanged();
                    }
                });

                // 左侧列表.
                rvLeft.setAdapter(leftAdapter);

                // The popup is shown before the adapters get their data. The two notify calls
                // below then fill the lists while the popup is open.
                dialog.showAsDropDown(mAppBarLayout);

                leftAdapter.setCategories(categories);
                leftAdapter.notifyDataSetChanged();

                // This needs a non-empty categories list. The right side starts with the children
                // of parent 0, which matches the starting tag of 0 on rvLeft.
                rightAdapter.setCategories(categories.get(0).getChildren());
                rightAdapter.notifyDataSetChanged();
            } else {
                // 一级分类
                View content = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_parent, mAppBarLayout, false);

                DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
                builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                builder.setDimBackground(false);
                builder.setCustomTouchHandling(true);
                builder.setFocusable(true);
                builder.setAnchorView(content);
                dialog = builder.build();

                content.findViewById(R.id.view_touch).setOnClickListener(view -> dialog.dismiss());

                // 单列分类.
                RecyclerView recyclerView = content.findViewById(R.id.recycler_view);
                // 分类窗口的总高度.
                recyclerView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_70) * 4;
                // The same dp_10 size is passed as both spacing arguments of the grid decoration.
                int qSpacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
                recyclerView.addItemDecoration(new GridItemDecoration(0, qSpacing, qSpacing));
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                recyclerView.setTag(0); // 默认为标签选择为0.

                GridAdapter gridAdapter = new GridAdapter(getContext());
                gridAdapter.setItemClickListener((view, position) -> {
                    int checked = (int) recyclerView.getTag();
                    // A tap on the cell already marked does nothing and leaves the popup open. At
                    // first that cell is index 0, so category 0 can only be picked after some
                    // other category.
                    if (position != checked) {
                        categories.get(checked).setChecked(false);
                        gridAdapter.notifyItemChanged(checked);

                        categories.get(position).setChecked(true);
                        gridAdapter.notifyItemChanged(position);

                        recyclerView.setTag(position);

                        // A child index of -1 tells showPageProgress to search by the top-level
                        // category id.
                        getPresenter().showPageProgress(position, -1);
                        dialog.dismiss();
                        mTvCate.setText(categories.get(position).getName());
                    }
                });

                recyclerView.setAdapter(gridAdapter);

                dialog.showAsDropDown(mAppBarLayout);

                gridAdapter.setCategories(categories);
                gridAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showSearchResults(List<GoodsInfo> goodsList, Page page) {
        adapter.setGoods(goodsList);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(goodsList);
        // CollectionUtils.isEmpty treats both null and an empty list as empty. An empty first page
        // with hasMore false therefore puts the footer in its no-data state.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void loadSearchPage(Page page) {
        // Appended pages are never reported as empty. The presenter adds the new rows to the list
        // it passed earlier to showSearchResults, and passes no list here.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
