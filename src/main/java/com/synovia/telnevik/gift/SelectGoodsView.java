/*
 * Shows a paged goods list with a check control on each row and a category dropdown, and passes
 * every user action to the object returned by getPresenter(). Pull-to-refresh calls loadData, and
 * the load-more footer calls onRefresh. A row check calls selectGoods(position), and the presenter
 * answers through showCount, showGoods and showPage to redraw. showCategories builds a one- or
 * two-column popup on first use, keeps the selected indices in the RecyclerView tags, and reports
 * each pick through updateStock.
 */
package com.synovia.telnevik.gift;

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

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.transaction.goods.main.GridAdapter;
import com.synovia.telnevik.transaction.goods.main.ListAdapter;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.gift.list.GoodsSelectPresenter;
import app.gift.list.GoodsSelectView;
import widget.common.DropdownPopup;
import widget.common.LoadMoreView;
import widget.listener.OnViewItemClickListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class SelectGoodsView extends GoodsSelectPresenter {

    public Toolbar mAppBarLayout;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SelectGoodsAdapter mAdapter;
    public DropdownPopup popupWindow;

    /**
     * The bound views are used as soon as super returns, so they must already be assigned by then;
     * otherwise the constructor throws a NullPointerException.
     */
    public SelectGoodsView(Activity activity, GoodsSelectView presenter) {
        super(activity, presenter);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView is both the footer row and the load-more view, so the
        // loadMoreFinish calls in showGoods and showPage report to the row at the end of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().onRefresh());
        mAdapter = new SelectGoodsAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        // Only the row's check control triggers selection, and the row position is passed to
        // selectGoods as it is.
        mAdapter.setCheckListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().selectGoods(position);
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_sort_search, menu);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showCount(int index) {
        mAdapter.notifyItemChanged(index);
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.btn_submit) {
            getPresenter().showGoodsList();
        }
    }

    @Override
    public void showEmptyView() {
        // No separate empty layout is shown; the adapter is only told to rebind from whatever list
        // it already holds.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Menu ids without a case are ignored.
        switch (item.getItemId()) {
            case R.id.telnevik_search:
                getPresenter().showFilter();
                break;
            case R.id.menu_filter:
                getPresenter().showGoodsEmpty();
                break;
        }
    }

    /**
     * The popup is built once and kept in popupWindow, so later calls only show it again and the
     * isSub flag and data from the first call stay in effect. In two-column mode data must hold at
     * least one item, because the right column is first filled from data.get(0).getChildren().
     */
    @Override
    public void showCategories(boolean isSub, List<GoodsCategory> data) {

        if (popupWindow != null) {
            popupWindow.showAsDropDown(mAppBarLayout);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The left column holds parent categories and the right column holds the selected parent's
        // children. The left tag stores the selected parent index, and the right tag stores the
        // selected child index or -1.
        if (isSub) {
            // Two column
            final View contentView = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_all, mAppBarLayout, false);

            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setFocusable(true);
            builder.setAnchorView(contentView);
            popupWindow = builder.build();

            contentView.findViewById(R.id.view_touch).setOnClickListener(view -> popupWindow.dismiss());

            // The list area is fixed at six dp_50 rows in height, whatever the number of
            // categories.
            contentView.findViewById(R.id.layout_list_root).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_50) * 6;
            RecyclerView leftRecyclerView = contentView.findViewById(R.id.rv_left);
            leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView rightRecyclerView = contentView.findViewById(R.id.rv_right);
            rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The right tag starts at 0, so the first child tap unchecks child 0 of the first
            // parent before checking the tapped child.
            rightRecyclerView.setTag(0);
            final ListAdapter rightAdapter = new ListAdapter(getContext());
            rightAdapter.setItemClickListener((itemView, position) -> {
                // The tags hold boxed Integers, and both are set before the popup is shown, so
                // these casts never see null.
                int leftIndex = (int) leftRecyclerView.getTag();//left
                int rightIndex = (int) rightRecyclerView.getTag();//right

                GoodsCategory category = data.get(leftIndex);
                List<GoodsCategory> beanList = category.getChildren();

                // Example: with parent 2 shown and child 1 checked, tapping child 4 unchecks
                // children[1], checks children[4], stores 4 and calls updateStock(2, 4).
                if (rightIndex >= 0) {
                    GoodsCategory beforeBean = beanList.get(rightIndex);
                    beforeBean.setChecked(false);
                    rightAdapter.notifyItemChanged(rightIndex);
                }

                GoodsCategory bean = beanList.get(position);
                bean.setChecked(true);
                rightAdapter.notifyItemChanged(position);

                rightRecyclerView.setTag(position);

                getPresenter().updateStock(leftIndex, position);

                // A child tap completes the choice and closes the popup, while a parent tap only
                // swaps the right column and leaves the popup open.
                popupWindow.dismiss();
            });
            rightRecyclerView.setAdapter(rightAdapter);

            leftRecyclerView.setTag(0);
            final ListAdapter leftAdapter = new ListAdapter(getContext());
            leftAdapter.setItemClickListener((itemView, position) -> {
                int leftIndex = (int) leftRecyclerView.getTag();//left
                int rightIndex = (int) rightRecyclerView.getTag();//right

                // Tapping the parent that is already selected does nothing. Example: with parent 0
                // and its child 2 checked, tapping parent 3 unchecks data[0] and
                // data[0].children[2], checks data[3], and swaps the right column to
                // data[3].children.
                if (leftIndex != position) {
                    GoodsCategory beforeBean = data.get(leftIndex);
                    beforeBean.setChecked(false);
                    leftAdapter.notifyItemChanged(leftIndex);
                    // The old child is looked up in the previous parent's children, because the
                    // right column still shows that list at this point.
                    if (rightIndex >= 0) {
                        List<GoodsCategory> beforeList = beforeBean.getChildren();
                        GoodsCategory child = beforeList.get(rightIndex);
                        child.setChecked(false);
                        rightAdapter.notifyItemChanged(rightIndex);
                    }

                    GoodsCategory bean = data.get(position);
                    bean.setChecked(true);
                    leftAdapter.notifyItemChanged(position);

                    List<GoodsCategory> beanList = data.get(position).getChildren();
                    leftRecyclerView.setTag(position);
                    // -1: nothing selected yet in the newly shown children
                    rightRecyclerView.setTag(-1);
                    rightAdapter.setCategories(beanList);
                    rightAdapter.notifyDataSetChanged();
                }
            });
            leftRecyclerView.setAdapter(leftAdapter);

            // The popup is shown before the adapters receive their lists, and the
            // notifyDataSetChanged calls that follow fill both columns.
            popupWindow.showAsDropDown(mAppBarLayout);

            leftAdapter.setCategories(data);
            leftAdapter.notifyDataSetChanged();
            rightAdapter.setCategories(data.get(0).getChildren());
            rightAdapter.notifyDataSetChanged();
        } else {
            //One column
            final View contentView = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_parent, mAppBarLayout, false);

            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setFocusable(true);
            builder.setAnchorView(contentView);
            popupWindow = builder.build();

            contentView.findViewById(R.id.view_touch).setOnClickListener(view -> popupWindow.dismiss());

            // This local shadows the mRecyclerView field, so inside this branch and its click
            // handler the name refers to the popup's grid, not the goods list.
            RecyclerView mRecyclerView = contentView.findViewById(R.id.recycler_view);
            // The grid has four columns and a fixed height of four dp_70 rows.
            mRecyclerView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_70) * 4;
            int padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
            mRecyclerView.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api20ItemDivider(0, padding, padding));
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // The tag holds the checked index and starts at 0.
            mRecyclerView.setTag(0);
            final GridAdapter adapter = new GridAdapter(getContext());
            adapter.setItemClickListener((itemView, position) -> {

                int index = (int) mRecyclerView.getTag();
                if (position != index) {
                    GoodsCategory beforeBean = data.get(index);
                    beforeBean.setChecked(false);
                    adapter.notifyItemChanged(index);

                    GoodsCategory bean = data.get(position);
                    bean.setChecked(true);
                    adapter.notifyItemChanged(position);

                    mRecyclerView.setTag(position);

                    // A one-column pick passes -1 as the child index. Tapping the item that is
                    // already checked leaves the popup open and calls nothing.
                    getPresenter().updateStock(position, -1);

                    popupWindow.dismiss();
                }
            });
            mRecyclerView.setAdapter(adapter);

            popupWindow.showAsDropDown(mAppBarLayout);

            adapter.setCategories(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showGoods(List<GoodsInfo> goods, Page page) {
        // Replaces the adapter's whole list. The first argument of loadMoreFinish says whether the
        // data is empty, and the second says whether more pages exist.
        mAdapter.setGoodsList(goods);
        mAdapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(goods);
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void showPage(Page page) {
        // Keeps the adapter's current list and redraws it, always reporting the data as non-empty.
        mAdapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
