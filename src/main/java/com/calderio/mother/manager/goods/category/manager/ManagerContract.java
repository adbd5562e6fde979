/*
 * Declares the screen that manages one level of categories: an interface extending BaseView for
 * row taps, drag moves and saving the order, and an abstract MvpPresenter for redrawing rows after
 * a move, removal or change.
 */
package com.calderio.mother.manager.goods.category.manager;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

import java.util.List;

import app.mvp.BaseView;

/** Managing one level of categories: order (drag), edit, delete, open the children. */
public interface ManagerContract {

    interface Presenter extends BaseView {
        void onChildrenClick(int position);

        void onEditClick(int position);

        void onDeleteClick(int position);

        /**
         * Receives the two ViewHolders of a drag step; notifyItemMoved on the other side takes the
         * matching from and to positions.
         */
        void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

        void saveOrder();
    }

    abstract class ManagerPresenter extends MvpPresenter<Presenter> {
        public ManagerPresenter(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showCategories(List<GoodsCategory> categories);

        public abstract void notifyItemMoved(int fromPosition, int toPosition);

        public abstract void removeItem(int position);

        public abstract void changeItem(int position);
    }
}
