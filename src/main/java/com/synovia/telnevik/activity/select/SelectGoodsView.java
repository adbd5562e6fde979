/*
 * Sets up the goods list screen and forwards user actions to the presenter. Load-more calls
 * showLoading, pull-to-refresh calls finishPage, a row tap calls showTotalCount, the search menu
 * calls hideLoading and the filter menu calls showEmpty. Results come back through
 * loadSelectedGoods, loadGoodsList and onRefreshChanged. loadCategories builds a category dropdown
 * on its first call and afterwards only shows it again. The dropdown is either a parent/child
 * two-column layout or a four-column grid. Selected indexes live in RecyclerView tags, and goods
 * reload only through updateSelectedCount.
 */
package com.synovia.telnevik.activity.select;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.activity.select.SelectGoodsAdapter;
import app.activity.select.SelectGoodsPresenter2;
import widget.common.DropdownPopup;
import widget.common.LoadMoreView;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.transaction.goods.main.GridAdapter;
import com.synovia.telnevik.transaction.goods.main.ListAdapter;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动 商品列表
 */

public class SelectGoodsView extends SelectGoodsPresenter2 {

    public AppBarLayout mAppBarLayout;
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public Toolbar mToolBar;

    /**
     * Category popup: once it is non-null, loadCategories just shows it again, so the layout
     * chosen on the first call is kept.
     */
    public DropdownPopup dialog;

    /**
     * 商品 Adapter
     */
    public SelectGoodsAdapter adapter;

    /**
     * The widget fields are used right after super returns, so they must already be bound by then.
     */
    public SelectGoodsView(Activity activity, app.activity.select.SelectGoodsView presenter) {
        super(activity, presenter);

        //1. SwipeRecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        //2. 加载更多
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the list end fetches the next page; pull-to-refresh below restarts paging.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showLoading());

        //3. 下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().finishPage());

        //4. 商品 Adapter
        adapter = new SelectGoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        //5. 商品点击事件
        bindItemClickListener();
    }

    @Override
    public void onRefreshChanged(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    public final void bindItemClickListener() {
        adapter.setSelectListener((view, position) -> getPresenter().showTotalCount(position));
    }

    @Override
    public void loadSelectedGoods(List<ActivityGoods> data) {
        adapter.setGoodsList(data);
    }

    @Override
    public void loadGoodsList(boolean empty, boolean loadMore) {
        // empty marks an empty result, and loadMore tells whether another page may be requested.
        mRecyclerView.loadMoreFinish(empty, loadMore);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_sort_search, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Search opens goods search and the filter item opens the category popup, through the
        // presenter's hideLoading and showEmpty.
        switch (item.getItemId()) {

            case R.id.telnevik_search:
                getPresenter().hideLoading();
                break;

            case R.id.menu_filter:
                getPresenter().showEmpty();
                break;
        }
    }

    @Override
    public void loadCategories(boolean hasChild, ArrayList<GoodsCategory> data) {
        if (dialog != null) {
            dialog.showAsDropDown(mAppBarLayout);// 显示为下拉视图
            return;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // Two columns: parents on the left and the selected parent's children on the right; only a
        // child tap reloads goods.
        if (hasChild) {//分类加载两列
            final View view = layoutInflater.inflate(R.layout.telnevik_segment_goods_manage_category_all, mAppBarLayout, false);

            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setFocusable(true);
            builder.setAnchorView(view);
            dialog = builder.build();

            View mask = view.findViewById(R.id.view_touch);
            // Tapping the view_touch area dismisses the popup without changing the filter.
            mask.setOnClickListener(v -> dialog.dismiss());

            //列表区域高度为 6 个条目
            View listRoot = view.findViewById(R.id.layout_list_root);
            // Limits the list area to six rows of the dp_50 dimension.
            listRoot.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_50) * 6;

            //1. 左侧分类
            RecyclerView rvLeft = (RecyclerView) view.findViewById(R.id.rv_left);
            rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));

            //2. 右侧分类
            RecyclerView rvRight = (RecyclerView) view.findViewById(R.id.rv_right);
            rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
            // Holds the checked child index, or -1 after a parent change; it starts at 0.
            rvRight.setTag(0); //记录右侧选中的子分类下标

            //具体子分类
            final ListAdapter listAdapter = new ListAdapter(getContext());
            listAdapter.setItemClickListener((itemView, rightIndex) -> {

                int currentLeftIndex = (int) rvLeft.getTag();
                int currentRightIndex = (int) rvRight.getTag();
                // Children of the parent whose index is in the left tag, taken from the shared
                // data list.
                List<GoodsCategory> category1List = data.get(currentLeftIndex).getChildren();

                // Skipped at -1, when no child has been checked since the last parent change.
                if (currentRightIndex >= 0) {
                    category1List.get(currentRightIndex).setChecked(false); //取消原数据上次选中
                    listAdapter.notifyItemChanged(currentRightIndex); //通知ItemView更新
                }

                category1List.get(rightIndex).setChecked(true); //选中
                listAdapter.notifyItemChanged(rightIndex); //通知ItemView更新

                rvRight.setTag(rightIndex); //保存选中的下标

                //1. 按所选分类刷新
                getPresenter().updateSelectedCount(currentLeftIndex, rightIndex);

                //2. 关闭弹窗
                dialog.dismiss();
            });

            rvRight.setAdapter(listAdapter);


            //一级分类
            rvLeft.setTag(0); //记录左侧选中的分类下标
            ListAdapter parentAdapter = new ListAdapter(getContext());
            parentAdapter.setItemClickListener((itemView, leftIndex) -> {

                int currentLeftIndex = (int) rvLeft.getTag();
                int currentRightIndex = (int) rvRight.getTag();
                // A tap on the current parent is ignored, so its child selection stays.
                if (currentLeftIndex == leftIndex)
                    return; //避免重复选中

                GoodsCategory category = data.get(currentLeftIndex);
                category.setChecked(false); //取消原数据上次选中
                parentAdapter.notifyItemChanged(currentLeftIndex); //通知ItemView更新

                //已加载的二级分类
                if (currentRightIndex >= 0 && currentRightIndex < category.getChildren().size()) {
                    GoodsCategory childCategory = category.getChildren().get(currentRightIndex);
                    childCategory.setChecked(false); //取消原数据上次选中
                    listAdapter.notifyItemChanged(currentRightIndex); //通知ItemView更新
                }

                data.get(leftIndex).setChecked(true); //选中
                parentAdapter.notifyItemChanged(leftIndex); //通知ItemView更新

                List<GoodsCategory> list = data.get(leftIndex).getChildren();
                rvLeft.setTag(leftIndex); //保存选中的下标
                // With -1, the next child tap under the new parent skips unchecking.
                rvRight.setTag(-1); //重置右侧子分类下标 = -1

                // Parent taps only swap the child list; goods are not reloaded until a child is
                // picked.
                listAdapter.setCategories(list);
                listAdapter.notifyDataSetChanged();
            });

            rvLeft.setAdapter(parentAdapter);

            //显示弹窗
            dialog.showAsDropDown(mAppBarLayout);// 显示为下拉视图

            parentAdapter.setCategories(data);
            parentAdapter.notifyDataSetChanged();

            //默认 第一个分类的子分类
            listAdapter.setCategories(data.get(0).getChildren());
            listAdapter.notifyDataSetChanged();

        } else {//只加载一列
            // Single level: a four-column grid of parents, where any new tap reloads goods.
            final View view = layoutInflater.inflate(R.layout.telnevik_segment_goods_manage_category_parent, mAppBarLayout, false);

            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setFocusable(true);
            builder.setAnchorView(view);
            dialog = builder.build();

            View mask = view.findViewById(R.id.view_touch);
            mask.setOnClickListener(v -> dialog.dismiss());

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            // Grid height is four rows of the dp_70 dimension.
            recyclerView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_70) * 4;
            int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
            recyclerView.addItemDecoration(new Api20ItemDivider(0, spacing, spacing));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setTag(0); //记录选中的分类下标

            GridAdapter gridAdapter = new GridAdapter(getContext());
            gridAdapter.setItemClickListener((itemView, position) -> {

                int currentIndex = (int) recyclerView.getTag();

                // Re-tapping the selected category does nothing and leaves the popup open.
                if (position == currentIndex)
                    return; //避免重复选中

                data.get(currentIndex).setChecked(false); //取消原数据上次选中
                gridAdapter.notifyItemChanged(currentIndex); //通知ItemView更新

                data.get(position).setChecked(true); //选中
                gridAdapter.notifyItemChanged(position); //通知ItemView更新

                recyclerView.setTag(position); //保存选中的下标

                //1. 按所选分类刷新
                getPresenter().updateSelectedCount(position, -1);

                //2. 关闭弹窗
                dialog.dismiss();
            });
            recyclerView.setAdapter(gridAdapter);

            dialog.showAsDropDown(mAppBarLayout);// 显示为下拉视图

            gridAdapter.setCategories(data);
            gridAdapter.notifyDataSetChanged();
        }
    }
}
