/*
 * Declares the category list screen: an interface extending BaseView for refreshing, tapping a
 * group or a child, adding a first-level or child category and opening management, and an abstract
 * MvpPresenter for the add dialog, the loading state and the categories.
 */
package com.calderio.mother.manager.goods.category.list;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

import java.util.List;

import app.mvp.BaseView;

/** The store's categories, first level with their children. */
public interface CategoryContract {

    interface Presenter extends BaseView {
        void refresh();

        void onCategoryClick(int position);

        void onChildClick(int groupPosition, int childPosition);

        void onAddCategoryClick();

        void onAddChildClick();

        void onManagerClick();
    }

    abstract class View extends MvpPresenter<Presenter> {
        public View(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showAddDialog();

        public abstract void setLoading(boolean state);

        public abstract void showCategories(List<GoodsCategory> categories);
    }
}
