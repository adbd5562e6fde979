/*
 * Presents the goods management screen: a radio group switches between the material and virtual
 * goods tabs, and a filter menu item opens a dropdown popup for picking a category in the active
 * tab. User actions go back to the page through getPresenter(). The page pushes loaded category
 * lists in through onCategoriesLoaded for material and onChildrenLoaded for virtual. Each tab's
 * popup is built on its first load and afterwards only re-shown. Selection lives in two places:
 * checked flags on the GoodsCategory objects, and selected indices stored as tags on the
 * RecyclerViews.
 */
package com.synovia.telnevik.transaction.goods.main;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.goods.category.GoodsCategoryPage;
import app.goods.category.GoodsCategoryPresenter;
import widget.common.DropdownPopup;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * 商品管理页面的实现类
 * <p>
 * {@link GoodsMainActivity}
 */
public class GoodsMainView extends GoodsCategoryPresenter {

    public AppBarLayout mAppBarLayout;

    public RadioGroup mRgGoods;

    public RadioButton mRbMaterial;

    public RadioButton mRbVirtual;

    /*
     * 一般商品的分类弹窗
     */
    public DropdownPopup categoryDialog;
    /**
     * Parent index last picked in the material popup. It sets the filter icon again whenever the
     * material tab is chosen.
     */
    public int materialCategoryIndex;

    /**
     * 虚拟商品的分类弹窗
     */
    public DropdownPopup allCategoryDialog;
    /**
     * Same as materialCategoryIndex but for the virtual popup.
     */
    public int virtualCategoryIndex;

    /**
     * Set in onCreateOptionsMenu and used by updateFilterIcon to swap the icon.
     */
    public MenuItem filterMenuItem;

    public GoodsMainView(Activity activity, GoodsCategoryPage listener) {
        super(activity, listener);
        // mRgGoods must already be bound when the super constructor returns. The listener's second
        // argument is the checked button's view ID, mapped to fragment index 0 or 1, and the
        // filter icon is restored from that tab's last pick.
        mRgGoods.setOnCheckedChangeListener((group, index) -> {
            switch (index) {
                case R.id.rb_material:
                    updateFilterIcon(materialCategoryIndex);
                    getPresenter().showChildren(0);
                    break;
                case R.id.rb_virtual:
                    updateFilterIcon(virtualCategoryIndex);
                    getPresenter().showChildren(1);
                    break;
            }
        });
    }

    @Override
    public void onCategorySelected(int index) {
        // Checking a button fires the group listener above when its state changes. E.g. index 1
        // checks mRbVirtual, which leads to showChildren(1). Other indices do nothing.
        switch (index) {
            case 0:
                mRbMaterial.setChecked(true);
                break;
            case 1:
                mRbVirtual.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCategoriesLoaded(List<GoodsCategory> list, boolean hasChild) {
        // Later calls ignore the arguments and re-show the popup built on the first call; its
        // click handlers keep using the first list.
        if (categoryDialog != null) {
            categoryDialog.showAsDropDown(mAppBarLayout);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // hasChild picks a two-pane layout, with parents on the left and children on the right,
        // over a single four-column grid of parents.
        if (hasChild) {
            View view = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_all, mAppBarLayout, false);
            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setOutsideTouchable(false);
            builder.setFocusable(true);
            builder.setAnchorView(view);
            categoryDialog = builder.build();

            // Fixes the two-pane list area at six rows of dp_50 each.
            view.findViewById(R.id.layout_list_root).
                    getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_50) * 6;

            RecyclerView rvLeft = view.findViewById(R.id.rv_left);
            rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView rvRight = view.findViewById(R.id.rv_right);
            rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
            // Tags hold the selection: rvLeft's tag is the selected parent index, and rvRight's is
            // the selected child index, or -1 after a parent change before any child is picked.
            // Both start at 0.
            rvRight.setTag(0);

            // Tapping the touch area closes the popup only while a child is selected. After
            // switching parents (tag -1) the popup stays open until a child is picked.
            view.findViewById(R.id.view_touch).setOnClickListener(v -> {
                int rightCurrent = (int) rvRight.getTag();
                if (categoryDialog != null && rightCurrent > -1) {
                    categoryDialog.dismiss();
                }
            });

            ListAdapter adapter = new ListAdapter(getContext());
            // Unchecks the previous child of the same parent, checks the new one, records the
            // parent as the tab's filter index and sends (parent, child) to the page. E.g. with
            // parent 2 selected, tapping child 1 sends selectCategory(2, 1).
            adapter.setItemClickListener((itemView, position) -> {
                int leftCurrent = (int) rvLeft.getTag();
                int rightCurrent = (int) rvRight.getTag();
                List<GoodsCategory> subs = list.get(leftCurrent).getChildren();
                if (rightCurrent >= 0) {
                    subs.get(rightCurrent).setChecked(false);
                    adapter.notifyItemChanged(rightCurrent);
                }
                subs.get(position).setChecked(true);
                adapter.notifyItemChanged(position);
                rvRight.setTag(position);
                materialCategoryIndex = leftCurrent;
                updateFilterIcon(materialCategoryIndex);

                getPresenter().selectCategory(leftCurrent, position);
                categoryDialog.dismiss();
            });
            rvRight.setAdapter(adapter);

            rvLeft.setTag(0);
            ListAdapter parentAdapter = new ListAdapter(getContext());
            // Re-clicking the selected parent is ignored. Otherwise the old parent and its
            // selected child are unchecked, the new parent is checked, the child index is reset to
            // -1 and the right list switches to the new parent's children. Nothing reaches the
            // page until a child is picked.
            parentAdapter.setItemClickListener((itemView, position) -> {
                int leftCurrent = (int) rvLeft.getTag();
                int rightCurrent = (int) rvRight.getTag();
                if (leftCurrent == position) {
                    return;
                }
                GoodsCategory parent = list.get(leftCurrent);
                parent.setChecked(false);
                parentAdapter.notifyItemChanged(leftCurrent);

                if (rightCurrent >= 0) {
                    parent.getChildren().get(rightCurrent).setChecked(false);
                    adapter.notifyItemChanged(rightCurrent);
                }

                list.get(position).setChecked(true);
                parentAdapter.notifyItemChanged(position);

                List<GoodsCategory> children = list.get(position).getChildren();
                rvLeft.setTag(position);
                rvRight.setTag(-1);
                adapter.setCategories(children);
                adapter.notifyDataSetChanged();
            });
            rvLeft.setAdapter(parentAdapter);
            // The popup is shown first and then filled with the parents and with the children of
            // parent 0, matching the initial tags of 0. This needs a non-empty list.
            categoryDialog.showAsDropDown(mAppBarLayout);
            parentAdapter.setCategories(list);
            parentAdapter.notifyDataSetChanged();
            adapter.setCategories(list.get(0).getChildren());
            adapter.notifyDataSetChanged();
        } else {
            // Flat branch: parents only, in a four-column grid four rows of dp_70 high, with the
            // selected index kept in rv's tag starting at 0.
            View view = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_parent, mAppBarLayout, false);
            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setOutsideTouchable(false);
            builder.setFocusable(true);
            builder.setAnchorView(view);
            categoryDialog = builder.build();

            // Here the touch area always closes the popup.
            view.findViewById(R.id.view_touch).setOnClickListener(v -> categoryDialog.dismiss());

            RecyclerView rv = view.findViewById(R.id.recycler_view);
            rv.getLayoutParams().height = (4 * getResources().getDimensionPixelSize(R.dimen.dp_70));
            int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
            rv.addItemDecoration(new DefaultItemDecoration(0, space, space));
            rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv.setTag(0);

            GridAdapter adapter = new GridAdapter(getContext());
            // Re-picking the selected cell does nothing. Otherwise the check moves, the index
            // becomes the tab's filter index, and a child position of -1 is sent, which gives an
            // empty child id. E.g. picking cell 3 sends selectCategory(3, -1).
            adapter.setItemClickListener((itemView, position) -> {
                int current = (int) rv.getTag();
                if (position == current) {
                    return;
                }
                list.get(current).setChecked(false);
                adapter.notifyItemChanged(current);
                list.get(position).setChecked(true);
                adapter.notifyItemChanged(position);
                rv.setTag(position);
                materialCategoryIndex = position;
                updateFilterIcon(materialCategoryIndex);

                getPresenter().selectCategory(position, -1);
                categoryDialog.dismiss();
            });
            rv.setAdapter(adapter);
            categoryDialog.showAsDropDown(mAppBarLayout);
            adapter.setCategories(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onChildrenLoaded(List<GoodsCategory> list, boolean hasChild) {
        // Mirrors onCategoriesLoaded for the virtual tab, using allCategoryDialog and
        // virtualCategoryIndex, so the two tabs keep separate popups and selections.
        if (allCategoryDialog != null) {
            allCategoryDialog.showAsDropDown(mAppBarLayout);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (hasChild) {
            View view = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_all, mAppBarLayout, false);
            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setOutsideTouchable(false);
            builder.setFocusable(true);
            builder.setAnchorView(view);
            allCategoryDialog = builder.build();

            view.findViewById(R.id.layout_list_root).
                    getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_50) * 6;

            RecyclerView rvLeft = view.findViewById(R.id.rv_left);
            rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView rvRight = view.findViewById(R.id.rv_right);
            rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
            rvRight.setTag(0);

            // As in the material popup, the touch area closes the popup only once a child is
            // selected.
            view.findViewById(R.id.view_touch).setOnClickListener(v -> {
                int rightCurrent = (int) rvRight.getTag();
                if (allCategoryDialog != null && rightCurrent > -1) {
                    allCategoryDialog.dismiss();
                }
            });

            ListAdapter adapter = new ListAdapter(getContext());
            adapter.setItemClickListener((itemView, position) -> {
                int leftCurrent = (int) rvLeft.getTag();
                int rightCurrent = (int) rvRight.getTag();
                List<GoodsCategory> subs = list.get(leftCurrent).getChildren();
                if (rightCurrent >= 0) {
                    subs.get(rightCurrent).setChecked(false);
                    adapter.notifyItemChanged(rightCurrent);
                }
                subs.get(position).setChecked(true);
                adapter.notifyItemChanged(position);
                rvRight.setTag(position);
                // Only the virtual tab's index changes here; the material index is left as it was.
                virtualCategoryIndex = leftCurrent;
                updateFilterIcon(virtualCategoryIndex);

                getPresenter().selectCategory(leftCurrent, position);
                allCategoryDialog.dismiss();
            });
            rvRight.setAdapter(adapter);

            rvLeft.setTag(0);
            ListAdapter parentAdapter = new ListAdapter(getContext());
            parentAdapter.setItemClickListener((itemView, position) -> {
                int leftCurrent = (int) rvLeft.getTag();
                int rightCurrent = (int) rvRight.getTag();
                if (leftCurrent == position) {
                    return;
                }
                GoodsCategory parent = list.get(leftCurrent);
                parent.setChecked(false);
                parentAdapter.notifyItemChanged(leftCurrent);

                if (rightCurrent >= 0) {
                    parent.getChildren().get(rightCurrent).setChecked(false);
                    adapter.notifyItemChanged(rightCurrent);
                }

                list.get(position).setChecked(true);
                parentAdapter.notifyItemChanged(position);

                List<GoodsCategory> children = list.get(position).getChildren();
                rvLeft.setTag(position);
                rvRight.setTag(-1);
                adapter.setCategories(children);
                adapter.notifyDataSetChanged();
            });
            rvLeft.setAdapter(parentAdapter);
            allCategoryDialog.showAsDropDown(mAppBarLayout);
            parentAdapter.setCategories(list);
            parentAdapter.notifyDataSetChanged();
            adapter.setCategories(list.get(0).getChildren());
            adapter.notifyDataSetChanged();
        } else {
            View view = inflater.inflate(R.layout.telnevik_segment_goods_manage_category_parent, mAppBarLayout, false);
            DropdownPopup.Builder builder = new DropdownPopup.Builder(getContext());
            builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setDimBackground(false);
            builder.setCustomTouchHandling(true);
            builder.setOutsideTouchable(false);
            builder.setFocusable(true);
            builder.setAnchorView(view);
            allCategoryDialog = builder.build();

            view.findViewById(R.id.view_touch).setOnClickListener(v -> allCategoryDialog.dismiss());

            RecyclerView rv = view.findViewById(R.id.recycler_view);
            rv.getLayoutParams().height = (4 * getResources().getDimensionPixelSize(R.dimen.dp_70));
            int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
            rv.addItemDecoration(new DefaultItemDecoration(0, space, space));
            rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv.setTag(0);

            GridAdapter adapter = new GridAdapter(getContext());
            adapter.setItemClickListener((itemView, position) -> {
                int current = (int) rv.getTag();
                if (position == current) {
                    return;
                }
                list.get(current).setChecked(false);
                adapter.notifyItemChanged(current);
                list.get(position).setChecked(true);
                adapter.notifyItemChanged(position);
                rv.setTag(position);
                // The grid position is also the virtual filter index, so cell 0 leaves the plain
                // icon.
                virtualCategoryIndex = position;
                updateFilterIcon(virtualCategoryIndex);

                getPresenter().selectCategory(position, -1);
                allCategoryDialog.dismiss();
            });
            rv.setAdapter(adapter);
            allCategoryDialog.showAsDropDown(mAppBarLayout);
            adapter.setCategories(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新筛选按钮的显示状态
     *
     * @param index 被选中的分类
     */
    public final void updateFilterIcon(int index) {
        // Zero and negative values show the plain icon, and anything larger shows the selected
        // one; e.g. 0 gives plain and 3 gives selected.
        if (index <= 0) {
            filterMenuItem.setIcon(R.drawable.telnevik_order_shuffle);
        } else {
            filterMenuItem.setIcon(R.drawable.telnevik_order_shuffle_select);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Inflates the menu and keeps the filter item so its icon can be swapped later.
        getMenuInflater().inflate(R.menu.telnevik_menu_goods_manage, menu);
        filterMenuItem = menu.findItem(R.id.menu_filter);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_filter:
                // Asks the page to load or reuse the active tab's categories. The popup appears
                // once they are handed back.
                getPresenter().showCategoryEmpty();
                break;
            case R.id.menu_search:
                // Search type 1 for the material tab, 2 for the virtual tab.
                if (mRbMaterial.isChecked()) {
                    ARouter.getInstance().build("/telnevik/goods/search").
                            withInt("KEY_GOODS_SEARCH_TYPE", 1).navigation();
                } else {
                    ARouter.getInstance().build("/telnevik/goods/search").
                            withInt("KEY_GOODS_SEARCH_TYPE", 2).navigation();
                }
                break;
            default:
                break;
        }
    }
}
