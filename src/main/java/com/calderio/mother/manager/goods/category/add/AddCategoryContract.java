/*
 * Declares three screens of the add-category flow: the form, the goods picker and the parent
 * picker. For each screen, an interface extending BaseView carries what the user can do. An
 * abstract class extending MvpPresenter, built from the Activity and that interface, carries what
 * the logic can ask the screen to show. The form declares ways to open the other two pickers and
 * to report back their results: a parent name and a goods count.
 */
package com.calderio.mother.manager.goods.category.add;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.synovia.http.entity.Page;

import java.util.List;

import app.mvp.BaseView;

/** Adding a category: the form, choosing its parent, choosing its goods. */
public interface AddCategoryContract {

    interface AddCategoryPresenter extends BaseView {
        void openParentSelector();

        void openGoodsSelector();

        /**
         * Takes the entered name and the shown-to-customers switch; showNameError on the matching
         * abstract class is the declared way to report a name that cannot be saved.
         */
        void saveCategory(String name, boolean isShow);
    }

    abstract class AddCategoryBaseView extends MvpPresenter<AddCategoryPresenter> {
        public AddCategoryBaseView(Activity activity, AddCategoryPresenter presenter) {
            super(activity, presenter);
        }

        /**
         * setParentLayoutVisible and setParentName together let the logic hide the parent row or
         * fill it with the chosen parent's name.
         */
        public abstract void setParentLayoutVisible(boolean visible);

        public abstract void setParentName(String name);

        public abstract void setGoodsCount(int count);

        public abstract void showNameError();
    }

    interface SelectGoodsPresenter extends BaseView {
        void refresh();

        void loadNextPage();

        /**
         * Positions index the list last handed to showGoods; refreshItem lets a single changed row
         * redraw without rebinding the whole list.
         */
        void toggleGoods(int position);

        void onSearch(String keyword);

        void confirmSelection();
    }

    abstract class SelectGoodsBaseView extends MvpPresenter<SelectGoodsPresenter> {
        public SelectGoodsBaseView(Activity activity, SelectGoodsPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showRefresh(boolean refresh);

        public abstract void showGoods(List<GoodsInfo> goodsList, Page page);

        /**
         * Carries only a Page and no rows, unlike showGoods, which carries both.
         */
        public abstract void showPageInfo(Page page);

        public abstract void refreshItem(int position);

        public abstract void showLoadMore();
    }

    interface ParentSelectPresenter extends BaseView {
        void refresh();

        void onCategoryClick(int position);
    }

    abstract class BaseParentSelectView extends MvpPresenter<ParentSelectPresenter> {
        public BaseParentSelectView(Activity activity, ParentSelectPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showRefresh(boolean refresh);

        /**
         * showEmpty is the declared alternative to showCategories for when there is nothing to
         * choose from.
         */
        public abstract void showCategories(List<GoodsCategory> categoryList);

        public abstract void showEmpty();
    }
}
