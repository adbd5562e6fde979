/*
 * Declares the edit-category screen: an interface extending BaseView for saving the name and state
 * and opening the goods picker, and an abstract MvpPresenter for filling the form.
 */
package com.calderio.mother.manager.goods.category.edit;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** Editing a category: name, state and its goods. */
public interface EditCategoryContract {

    interface EditCategoryListener extends BaseView {
        void saveCategory(String name, boolean enable);

        void openGoodsSelect();
    }

    abstract class EditCategoryBaseView extends MvpPresenter<EditCategoryListener> {
        public EditCategoryBaseView(Activity activity, EditCategoryListener presenter) {
            super(activity, presenter);
        }

        public abstract void showNameError();

        public abstract void setName(String name);

        public abstract void setGoodsCount(String count);

        /**
         * Lets the logic hide the goods row entirely; the count beside it arrives as an already
         * formatted String.
         */
        public abstract void setGoodsLayoutVisible(boolean visible);

        public abstract void setEnable(boolean enable);
    }
}
