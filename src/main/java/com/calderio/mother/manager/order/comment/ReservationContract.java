/*
 * Declares the order comments screen. ListPresenter loads the comments. BaseListView is built with
 * the activity and that loader; it sets the list, shows and hides the refresh indicator, and sets
 * the load-more state from whether the list is empty and whether more pages exist.
 */
package com.calderio.mother.manager.order.comment;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.OrderComment;

import java.util.List;

import app.mvp.BaseView;

/** The comments of one order. */
public interface ReservationContract {

    interface ListPresenter extends BaseView {
        void loadComments();
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(Activity activity, ListPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setComments(List<OrderComment> comments);

        public abstract void updateLoadMore(boolean isEmpty, boolean hasMore);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();

        /**
         * Passes the message on to the inherited showError that takes a message.
         */
        public void showFailure(CharSequence message) {
            showError(message);
        }
    }
}
