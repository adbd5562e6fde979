/*
 * A GoodsCategory that can be offered as a picker option, titled by its name, which also carries a
 * list of pages, each a list of GoodsCategory.
 */
package com.calderio.mother.manager.telnevik.distribution.entity;

import com.calderio.mother.manager.base.adapter.PickerItems;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;

import java.util.List;

public class DistributionCategory extends GoodsCategory implements PickerItems.PickerItem {
    private List<List<GoodsCategory>> mCategoryPageList;

    public List<List<GoodsCategory>> getCategoryPageList() {
        return mCategoryPageList;
    }

    public void setCategoryPageList(List<List<GoodsCategory>> categoryPageList) {
        this.mCategoryPageList = categoryPageList;
    }

    @Override
    public CharSequence getTitle() {
        return getName();
    }
}
