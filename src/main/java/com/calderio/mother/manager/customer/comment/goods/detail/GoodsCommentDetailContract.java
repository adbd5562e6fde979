/*
 * Links the two sides of the screen for one goods' comments. Presenter, a BaseView, takes the
 * requests to reload and to load a page. View, a BasePresenter built from an Activity and that
 * Presenter, receives the rating summary, the comments, the refresh state and the load-more state.
 */
package com.calderio.mother.manager.customer.comment.goods.detail;

import android.app.Activity;

import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.customer.entity.GoodsComment;

import java.util.List;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * 单个商品的评价：评分摘要与评价分页。
 */
public interface GoodsCommentDetailContract {

    interface Presenter extends BaseView {
        void reload();

        void loadPage();
    }

    abstract class View extends BasePresenter<Presenter> {
        public View(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showComments(List<GoodsComment> comments);

        public abstract void setLoadMoreState(boolean dataEmpty, boolean hasMore);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();

        public abstract void showRating(CommentRating rating);

        /**
         * Falls back to the inherited showToast, so errors appear as a toast unless a subclass
         * overrides this.
         */
        public void showError(String message) {
            showToast(message);
        }
    }
}
