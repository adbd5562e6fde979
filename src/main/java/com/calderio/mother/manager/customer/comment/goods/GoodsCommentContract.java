/*
 * Pairs the goods comment list's callback (reload, loadPage) with the abstract View widget class
 * built on BasePresenter from an Activity and that callback. The callback pushes each loaded list
 * through showComments and reports paging with setLoadMoreState. showRefreshing and hideRefreshing
 * bracket a reload.
 */
package com.calderio.mother.manager.customer.comment.goods;

import android.app.Activity;

import com.calderio.mother.manager.customer.entity.GoodsComment;

import java.util.List;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * 商品评价列表：页面（Presenter）负责分页加载，视图（View）负责列表、加载更多与刷新状态。
 */
public interface GoodsCommentContract {

    interface Presenter extends BaseView {
        void reload();

        void loadPage();
    }

    /**
     * Inside GoodsCommentContract the simple name View means this class, so code here needing
     * android.view.View must write the full name.
     */
    abstract class View extends BasePresenter<Presenter> {
        public View(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showComments(List<GoodsComment> comments);

        /**
         * Two flags let the widget tell an empty result apart from a list that has no further
         * pages.
         */
        public abstract void setLoadMoreState(boolean dataEmpty, boolean hasMore);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();

        /**
         * Errors default to a toast; a subclass can override this to show them differently.
         */
        public void showError(String message) {
            showToast(message);
        }
    }
}
