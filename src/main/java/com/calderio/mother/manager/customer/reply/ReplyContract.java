/*
 * Links the reply screen's two sides. ReplyListener, a BaseView, takes the submitted reply text.
 * ReplyViewBase, a BasePresenter, shows a message by string resource or an error text, both
 * through the inherited showToast.
 */
package com.calderio.mother.manager.customer.reply;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * 回复（或修改回复）一条评价或问答。
 */
public interface ReplyContract {

    interface ReplyListener extends BaseView {
        void submitReply(String reply);
    }

    abstract class ReplyViewBase extends BasePresenter<ReplyListener> {
        public ReplyViewBase(Activity activity, ReplyListener listener) {
            super(activity, listener);
        }

        public void showMessage(int resId) {
            showToast(resId);
        }

        public void showError(String message) {
            showToast(message);
        }
    }
}
