/*
 * Renders the read-only category screen for CheckCategoryActivity and sends user actions back
 * through the listener returned by getPresenter(). The edit menu item maps to openEditPage and a
 * tap on the goods row maps to openGoodsList. The activity pushes data in through bindCategory and
 * setGoodsCount, and it calls bindCategory again after an edit.
 */
package com.calderio.mother.manager.goods.category.check;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

public class CheckCategoryView extends CheckCategoryContract.CheckCategoryBaseView {
    @BindView(R.id.layout_parent_category) View mViewParent;
    @BindView(R.id.layout_category_goods) View mViewGoods;

    @BindView(R.id.tv_parent_category_name) TextView mTvParent;
    @BindView(R.id.tv_category_name) TextView mTvChild;
    @BindView(R.id.tv_category_goods_count) TextView mTvGoodsCount;
    @BindView(R.id.tv_category_enable) TextView mTvStatus;

    public CheckCategoryView(Activity activity, CheckCategoryContract.CheckCategoryListener listener) {
        super(activity, listener);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_edit, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_edit:
                getPresenter().openEditPage();
                break;
        }
    }

    /**
     * Bound to the goods row by CheckCategoryView_ViewBinding, whose debouncing listener calls
     * this method.
     */
    @OnClick({R.id.layout_category_goods})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_category_goods:
                getPresenter().openGoodsList();
                break;
        }
    }

    @Override
    public void bindCategory(String parentName, GoodsCategory category) {
        // 当前类目是父类目时，不显示父类目，有子类目时不显示商品信息；
        if (category.getIsParent() == 1) {
            mViewParent.setVisibility(View.GONE);
            if (category.getChildren() != null && !category.getChildren().isEmpty()) {
                mViewGoods.setVisibility(View.GONE);
            } else {
                mViewGoods.setVisibility(View.VISIBLE);
            }
        } else {
            mViewParent.setVisibility(View.VISIBLE);
            mViewGoods.setVisibility(View.VISIBLE);
        }

        // Runs after the branch above, so an empty or null parent name hides the parent row even
        // for a leaf category.
        if (TextUtils.isEmpty(parentName)) {
            mViewParent.setVisibility(View.GONE);
        }

        setTitle(category.getName());
        mTvParent.setText(parentName);
        mTvChild.setText(category.getName());
        // Only status 1 reads as shown, and any other value reads as not shown.
        mTvStatus.setText(category.getStatus() == 1
                ? R.string.app_category_check_show
                : R.string.app_category_check_notshow);
    }

    @Override
    public void setGoodsCount(String count) {
        mTvGoodsCount.setText(count);
    }
}
