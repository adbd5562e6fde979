/*
 * Links the two sides of the store comment screen. StoreCommentPresenter, a BaseView, takes
 * refresh and loadComments requests. StoreCommentViewContract, a BasePresenter built from an
 * Activity and that presenter, shows the rating summary, the comment list, the refresh state and
 * the load-more state.
 */
package com.calderio.mother.manager.customer.comment.store;

import android.app.Activity;

import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.customer.entity.StoreComment;

import java.util.List;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * 店铺评价：评分摘要与评价分页。
 */
public interface StoreCommentContract {

    interface StoreCommentPresenter extends BaseView {
        void refresh();

        void loadComments();
    }

    abstract class StoreCommentViewContract extends BasePresenter<StoreCommentPresenter> {
        public StoreCommentViewContract(Activity activity, StoreCommentPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showRating(CommentRating rating);

        public abstract void showComments(List<StoreComment> list);

        public abstract void setLoadMoreState(boolean isEmpty, boolean hasMore);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();

        /**
         * Errors go to the inherited showToast unless a subclass overrides this.
         */
        public void showError(String message) {
            showToast(message);
        }
    }
}
