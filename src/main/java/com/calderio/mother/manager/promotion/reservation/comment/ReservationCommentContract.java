/*
 * Pairs the comment list's presenter role with the base class for its view. The presenter offers
 * refresh and loadPage. The view is built from an Activity rather than a root view. It receives
 * the comments, the load state, the refreshing state, the rating and the service, the same three
 * kinds of data ReservationCommentAdapter takes through setData, setRating and setService.
 */
package com.calderio.mother.manager.promotion.reservation.comment;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.customer.entity.CommentRating;
import com.calderio.mother.manager.promotion.entity.ReservationComment;
import com.calderio.mother.manager.promotion.entity.ReservationService;

import java.util.List;

import app.mvp.BaseView;

/** A service's comments under its rating. */
public interface ReservationCommentContract {

    interface ListPresenter extends BaseView {
        void refresh();

        void loadPage();
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(Activity activity, ListPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showComments(List<ReservationComment> data);

        public abstract void setLoadState(boolean done, boolean more);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();

        public abstract void showRating(CommentRating rating);

        public abstract void showService(ReservationService service);
    }
}
