/*
 * Drives the related-products screen's widgets. It holds a RelatedProductsAdapter that gets its
 * data through setProducts, and a category dropdown that it builds on first use. Item checks, the
 * confirm and check-all clicks, menu items, load-more and category taps are all forwarded to
 * getPresenter(). The presenter side pushes state back through setProducts, refreshList,
 * setCheckAllChecked, updateConfirmButton and setLoadState. The dropdown records its current
 * selection in two places: as indexes in RecyclerView tags, and in the checked flags of the
 * GoodsCategory objects passed in. Those caller-owned objects are therefore changed in place.
 */
package com.synovia.telnevik.store.zenridex.relatedproducts;

import android.app.Activity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.store.zenridex.entity.SelfProduct;
import com.synovia.telnevik.transaction.goods.main.GridAdapter;
import com.synovia.telnevik.transaction.goods.main.ListAdapter;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.zenridex.detail.DetailPresenter2;
import app.zenridex.detail.DetailView2;
import widget.common.DropdownPopup;
import widget.common.LoadMoreView;
import widget.decoration.GridSpacingItemDecoration;

import java.util.List;

// 自提点管理关联商品
public class RelatedProductsView extends DetailPresenter2 {

    public SwipeRecyclerView mRecyclerView;
    public Toolbar mToolbar;
    public AppCompatCheckBox mCheckBoxAll;
    public AppCompatButton mBtnConfirm;

    /**
     * Created once in the constructor. setProducts replaces its data, while refreshList only
     * redraws what it already holds.
     */
    public final RelatedProductsAdapter adapter;
    /**
     * The category dropdown. It is built by the first showCategoryPicker call and reused after
     * that, so any later categories or withChildren arguments have no effect.
     */
    public DropdownPopup confirmDialog;

    /**
     * The bound widget fields are used right after super returns, so
     * RelatedProductsView_ViewBinding must have filled them by then or this throws a
     * NullPointerException.
     */
    public RelatedProductsView(Activity activity, DetailView2 view) {
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView serves as footer and load-more indicator; setLoadState later ends
        // each load through loadMoreFinish.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> {
            getPresenter().hideProgress();
        });
        adapter = new RelatedProductsAdapter(getContext());
        // Only the row position reaches the presenter; the first lambda argument is dropped.
        adapter.setItemCheckListener((wid, position) -> {
            getPresenter().showError(position);
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * A count of zero shows the plain label; any other count goes into the format string, so 3
     * produces telnevik_self_sure_format filled with 3.
     */
    public void updateConfirmButton(int count){
        if(count == 0){
            mBtnConfirm.setText(getString(R.string.telnevik_self_sure));
        }else{
            mBtnConfirm.setText(getString(R.string.telnevik_self_sure_format,count));
        }
    }

    /**
     * Both ids are wired by the binding's debounced click listeners. For the check box, isChecked
     * already holds the toggled state when the click is delivered.
     */
    public void onViewClickListener(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            getPresenter().showEmpty();
        } else if (id == R.id.check_box_all) {
            getPresenter().setEnabled(mCheckBoxAll.isChecked());
        }
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void setProducts(List<SelfProduct> products) {
        adapter.setProducts(products);
    }

    public void setCheckAllChecked(boolean checked){
        mCheckBoxAll.setChecked(checked);
    }

    /**
     * Both flags go straight to SwipeRecyclerView.loadMoreFinish, which ends the load in progress.
     */
    public void setLoadState(boolean refresh, boolean enable) {
        mRecyclerView.loadMoreFinish(refresh, enable);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_sort_search, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Items other than search and filter fall through and do nothing.
        if(item.getItemId() == R.id.telnevik_search){
            getPresenter().openGoodsSearch();
        }else if (item.getItemId() == R.id.menu_filter) {
            getPresenter().showProgress();
        }
    }

    /**
     * withChildren picks between a two-pane list of parents and children and a four-column grid of
     * parents only. Both paths read categories.get(0) or use index 0 as the first selection, so
     * categories must not be empty. The tags start at 0, and the checked flags start as the caller
     * set them.
     */
    public void showCategoryPicker(List<GoodsCategory> categories, boolean withChildren) {
        // Only the first call builds the popup; after that this reshows the same instance with its
        // old selection and data.
        if (confirmDialog != null) {
            confirmDialog.showAsDropDown(mToolbar);
            return;
        }

        View anchor;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (withChildren) {
            anchor = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_all, mToolbar, false);

            // 创建筛选面板
            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setFocusable(true);
            builder.setAnchorView(anchor);
            confirmDialog = builder.build();

            // 点击点击区域关闭筛选面板
            View view_touch = anchor.findViewById(R.id.view_touch);
            view_touch.setOnClickListener(v -> {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            });

            // 设置筛选面板高度
            View layout_list_root = anchor.findViewById(R.id.layout_list_root);
            // Fixes the list area at six rows of dp_50.
            layout_list_root.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_50) * 6;

            // 一级分类
            RecyclerView rv_1 = anchor.findViewById(R.id.rv_left);
            rv_1.setLayoutManager(new LinearLayoutManager(getContext()));

            // 二级分类
            RecyclerView rv_2 = anchor.findViewById(R.id.rv_right);
            rv_2.setLayoutManager(new LinearLayoutManager(getContext()));
            // rv_2's tag holds the selected child index, with -1 meaning none; it starts at 0 to
            // match the initial children of parent 0.
            rv_2.setTag(0);
            ListAdapter adapterList = new ListAdapter(getContext());
            adapterList.setItemClickListener((wid, position) -> {
                int primary = (int) rv_1.getTag();
                int secondary = (int) rv_2.getTag();
                List<GoodsCategory> secondaries = categories.get(primary).getChildren();
                // The previous child is unchecked only when one is selected, which skips the clear
                // right after a parent switch has set the tag to -1.
                if (secondary >= 0) {
                    secondaries.get(secondary).setChecked(false);
                    adapterList.notifyItemChanged(secondary);
                }
                secondaries.get(position).setChecked(true);
                adapterList.notifyItemChanged(position);
                rv_2.setTag(position);
                // Reports both indexes, so picking child 1 under parent 2 calls showSelected(2,
                // 1). Only a child tap closes the dropdown.
                getPresenter().showSelected(primary, position);
                confirmDialog.dismiss();
            });
            rv_2.setAdapter(adapterList);

            rv_1.setTag(0);
            ListAdapter adapter_1 = new ListAdapter(getContext());
            adapter_1.setItemClickListener((wid, position) -> {
                int primary = (int) rv_1.getTag();
                int secondary = (int) rv_2.getTag();
                // Tapping the current parent again changes nothing and keeps its child selection.
                if (primary == position) {
                    return;
                }
                GoodsCategory primaryOld = categories.get(primary);
                primaryOld.setChecked(false);
                adapter_1.notifyItemChanged(primary);
                // The old child is cleared through the old parent's children, before the
                // right-hand list is swapped out.
                if (secondary >= 0) {
                    GoodsCategory secondaryOld = primaryOld.getChildren().get(secondary);
                    secondaryOld.setChecked(false);
                    adapterList.notifyItemChanged(secondary);
                }
                categories.get(position).setChecked(true);
                adapter_1.notifyItemChanged(position);

                List<GoodsCategory> subGoodsCategories = categories.get(position).getChildren();
                rv_1.setTag(position);
                // A new parent starts with no child selected; the dropdown stays open until a
                // child is tapped.
                rv_2.setTag(-1);
                adapterList.setCategories(subGoodsCategories);
                adapterList.notifyDataSetChanged();
            });
            rv_1.setAdapter(adapter_1);

            // The popup is shown first and filled right after, with parents and the children of
            // index 0, matching both tags at 0.
            confirmDialog.showAsDropDown(mToolbar);
            adapter_1.setCategories(categories);
            adapter_1.notifyDataSetChanged();
            adapterList.setCategories(categories.get(0).getChildren());
            adapterList.notifyDataSetChanged();
        } else {
            anchor = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_parent, mToolbar, false);

            // 创建筛选面板
            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setFocusable(true);
            builder.setAnchorView(anchor);
            confirmDialog = builder.build();

            // 点击点击区域关闭筛选面板
            View view_touch = anchor.findViewById(R.id.view_touch);
            // No null check is needed here, because confirmDialog was assigned just above.
            view_touch.setOnClickListener(v -> confirmDialog.dismiss());

            // 设置筛选面板高度
            RecyclerView recyclerView = anchor.findViewById(R.id.recycler_view);
            // Fixes the grid at four rows of dp_70, and the grid has four columns, so 16 parents
            // fit before scrolling.
            recyclerView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_70) * 4;

            int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, spacing, spacing));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // The tag holds the selected parent index, starting at 0.
            recyclerView.setTag(0);
            GridAdapter adapter_1 = new GridAdapter(getContext());
            adapter_1.setItemClickListener((wid, position) -> {
                int lastSelected = (int) recyclerView.getTag();
                // A tap on the selected cell returns without closing the dropdown.
                if (position == lastSelected) {
                    return;
                }
                categories.get(lastSelected).setChecked(false);
                adapter_1.notifyItemChanged(lastSelected);
                categories.get(position).setChecked(true);
                adapter_1.notifyItemChanged(position);

                recyclerView.setTag(position);
                // Passes -1 as the second index because this layout has no child level.
                getPresenter().showSelected(position, -1);
                confirmDialog.dismiss();
            });
            recyclerView.setAdapter(adapter_1);

            confirmDialog.showAsDropDown(mToolbar);
            adapter_1.setCategories(categories);
            adapter_1.notifyDataSetChanged();
        }
    }
}
