/*
 * Links the two sides of the question screen. QuestionPresenter, a BaseView, takes refresh and
 * loadQuestions requests. QuestionView, a BasePresenter built from an Activity and that presenter,
 * shows and hides loading, shows the list and updates the load-more state.
 */
package com.calderio.mother.manager.customer.question;

import android.app.Activity;

import com.calderio.mother.manager.customer.entity.Question;

import java.util.List;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * 顾客问答：问题分页与回复。
 */
public interface QuestionContract {

    interface QuestionPresenter extends BaseView {
        void refresh();

        void loadQuestions();
    }

    abstract class QuestionView extends BasePresenter<QuestionPresenter> {
        public QuestionView(Activity activity, QuestionPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showLoading();

        public abstract void showQuestions(List<Question> list);

        public abstract void updateLoadMore(boolean isEmpty, boolean canLoadMore);

        public abstract void hideLoading();

        /**
         * Falls back to the inherited showToast unless a subclass overrides it.
         */
        public void showError(String message) {
            showToast(message);
        }
    }
}
