/*
 * Declares four callback-and-screen pairs for shipping templates. The first covers the paged
 * template list, with refresh, more, edit, delete, select and add. The second covers one template
 * and its area prices. The third is the editor for the name and base price, and the fourth is the
 * form that adds an area price over picked areas. Each screen is an abstract class built on an
 * Activity and its matching callbacks. Each is told of row changes by position, so a list can
 * update a single row instead of redrawing everything.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.shipping.entity.Area;
import com.calderio.mother.manager.telnevik.shipping.entity.Shipping;
import com.calderio.mother.manager.telnevik.shipping.entity.SubItem;
import com.synovia.http.entity.Page;

import java.util.List;

import app.mvp.BaseView;

/**
 * Shipping templates: the list, one template with its area prices, the template's name and base
 * price, and a new area price.
 */
public interface ShippingContract {

    interface ShippingListener extends BaseView {
        void refresh();

        void loadMore();

        void editItem(int position);

        void deleteItem(int position);

        void onItemSelected(int position);

        void addItem();
    }

    abstract class ShippingView extends MvpPresenter<ShippingListener> {
        public ShippingView(Activity activity, ShippingListener listener) {
            super(activity, listener);
        }

        /**
         * Page goes with the first list and with each finished load-more, so the screen can judge
         * whether more pages follow.
         */
        public abstract void setLoading(boolean loading);

        public abstract void showShippingList(List<Shipping> list, Page page);

        public abstract void finishLoadMore(Page page);

        public abstract void onItemRemoved(int position);

        public abstract void onItemInserted(int position);

        public abstract void onItemChanged(int position);

        /**
         * Both forbidden notices only show the given string resource; subclasses may override
         * either one to present it differently.
         */
        public void showEditForbidden(int resId) {
            showMessage(resId);
        }

        public void showDeleteForbidden(int resId) {
            showMessage(resId);
        }
    }

    interface ItemActivityListener extends BaseView {
        void openEditor();

        void removeSubItem(int position);

        void addItem();

        void saveShipping();
    }

    abstract class ItemViewBase extends MvpPresenter<ItemActivityListener> {
        public ItemViewBase(Activity activity, ItemActivityListener listener) {
            super(activity, listener);
        }

        public abstract void showShippingInfo(String name, SubItem subItem);

        public abstract void showSubItemList(List<SubItem> subItemList);

        public abstract void notifySubItemRemoved(int position);
    }

    interface ItemEditActivityListener extends BaseView {
        /**
         * Every value arrives as typed text, and showNameError is the screen's way to report a
         * rejected name.
         */
        void save(String name, String firstWeight, String firstAmount, String otherWeight, String otherAmount);
    }

    abstract class ItemEditViewBase extends MvpPresenter<ItemEditActivityListener> {
        public ItemEditViewBase(Activity activity, ItemEditActivityListener listener) {
            super(activity, listener);
        }

        public abstract void showItem(String name, SubItem subItem);

        public abstract void showNameError();
    }

    interface ItemSubPresenter extends BaseView {
        void onAreaClick(int position);

        /**
         * Takes the same four price fields as the editor's save, without a name.
         */
        void saveSubItem(String firstWeight, String firstAmount, String otherWeight, String otherAmount);
    }

    abstract class ItemSubViewBase extends MvpPresenter<ItemSubPresenter> {
        public ItemSubViewBase(Activity activity, ItemSubPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showShippingInfo(String shippingName, SubItem subItem);

        public abstract void showAreaList(List<Area> areaList);

        /**
         * Redraws a single area row after its state changes, instead of the whole list.
         */
        public abstract void notifyAreaChanged(int position);
    }
}
