/*
 * Declares, for five goods screens, pairs of an action interface and an abstract display class
 * constructed with the Activity and that interface. The category list pairs selection, editing,
 * deleting, ticking and drag reordering with notify methods by position, so the action side tells
 * the display which rows changed, were inserted, removed or moved instead of reloading whole
 * lists. The proxy goods and proxy income pairs follow a refresh and loadMore pattern, handing a
 * Page back with each list and when loading ends. The publish pair adds no members beyond its base
 * types.
 */
package com.calderio.mother.manager.telnevik.goods;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.telnevik.goods.entity.ProxyOrder;
import com.synovia.http.entity.Page;

import java.util.List;

import app.mvp.BaseView;

/**
 * Goods screens of the telnevik shop: category list (manage / select), category form, proxy
 * goods, proxy income and publish.
 */
public interface GoodsContract {

    /** Category list screen. */
    interface CategoryListPresenter extends BaseView {
        void addParentCategory();

        void addChildCategory();

        void onParentSelected(int position);

        void onChildClicked(int position);

        void editParentCategory(int position);

        void confirmDeleteParent(int position);

        void confirmDeleteChild(int position);

        void toggleCheckCurrent();

        void confirmSelection();

        /**
         * Takes the two RecyclerView holders of a move rather than indexes; the separate save
         * methods store the resulting order.
         */
        void swapParents(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

        void swapChildren(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

        void saveParentOrder();

        void saveChildOrder();
    }

    abstract class CategoryListViewBase extends MvpPresenter<CategoryListPresenter> {
        public CategoryListViewBase(Activity activity, CategoryListPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setFinishButtonVisible(boolean visible);

        public abstract void setSelectAllChecked(boolean checked);

        public abstract void setParentCategories(List<GoodsCategory> categories, boolean editMode);

        public abstract void setChildCategories(List<GoodsCategory> categories, boolean editMode);

        public abstract void notifyParentChanged(int position);

        /**
         * Refreshes the whole child list, unlike the per-index notifies, which each need the index
         * the change happened at.
         */
        public abstract void notifyChildDataChanged();

        public abstract void notifyChildChanged(int index);

        public abstract void notifyParentRemoved(int index);

        public abstract void notifyChildRemoved(int index);

        public abstract void notifyParentInserted(int index);

        public abstract void notifyChildInserted(int index);

        public abstract void setDragEnabled(boolean enabled);

        public abstract void notifyParentMoved(int fromPosition, int toPosition);

        public abstract void notifyChildMoved(int fromPosition, int toPosition);
    }

    /** Category form (add or edit a child category). */
    interface FormPresenter extends BaseView {
        void onParentClick();

        void onImageDelete();

        void onImageClick();

        void onSaveClick(String name);
    }

    abstract class BaseFormView extends MvpPresenter<FormPresenter> {
        public BaseFormView(Activity activity, FormPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setParentName(String parent);

        public abstract void setName(String name);

        public abstract void setImage(String imageUrl);

        public abstract void showNameError();
    }

    /** Proxy goods list. */
    interface ProxyPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class ProxyViewBase extends MvpPresenter<ProxyPresenter> {
        public ProxyViewBase(Activity activity, ProxyPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setRefreshing(boolean refreshing);

        public abstract void showProxyGoods(List<GoodsInfo> list, Page page);

        public abstract void finishLoadMore(Page page);
    }

    /** Proxy income (orders of proxied goods), searchable by order code. */
    interface IncomePresenter extends BaseView {
        /**
         * Sets the order code to search by; the refresh after it reloads from the first page with
         * that code.
         */
        void setOrderCode(String orderCode);

        void refresh();

        void loadMore();

        void openOrderDetail(int position);
    }

    abstract class IncomeViewBase extends MvpPresenter<IncomePresenter> {
        public IncomeViewBase(Activity activity, IncomePresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setRefreshing(boolean refreshing);

        public abstract void showProxyOrders(List<ProxyOrder> orderList, Page page);

        public abstract void finishLoadMore(Page page);

        /** A new search starts from the first page; the presenter's refresh asks for it. */
        public void resetPaging() {
        }
    }

    /** Publish screen: the widgets side sends the new goods itself. */
    interface View extends BaseView {
    }

    /**
     * The View here is the empty interface declared just above, not android.view.View.
     */
    abstract class PublishView extends MvpPresenter<View> {
        public PublishView(Activity activity, View view) {
            super(activity, view);
        }
    }
}
