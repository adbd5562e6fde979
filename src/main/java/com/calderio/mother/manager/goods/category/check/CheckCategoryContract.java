/*
 * Declares the single-category screen: an interface extending BaseView for opening its goods list
 * or its edit page, and an abstract MvpPresenter for showing it.
 */
package com.calderio.mother.manager.goods.category.check;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

import app.mvp.BaseView;

/** One category: its name, level, parent, state and number of goods. */
public interface CheckCategoryContract {

    interface CheckCategoryListener extends BaseView {
        void openGoodsList();

        void openEditPage();
    }

    abstract class CheckCategoryBaseView extends MvpPresenter<CheckCategoryListener> {
        public CheckCategoryBaseView(Activity activity, CheckCategoryListener presenter) {
            super(activity, presenter);
        }

        /**
         * The parent's name comes separately because GoodsCategory only holds parentId.
         */
        public abstract void bindCategory(String parentName, GoodsCategory category);

        public abstract void setGoodsCount(String count);
    }
}
