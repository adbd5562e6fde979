/*
 * Links the message list screen's user actions, a refresh and a tap on one row by position, to the
 * abstract view. That view is built with the activity and the action handler, and shows the
 * loading state and the messages with their Page.
 */
package com.calderio.mother.manager.message;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.message.entity.Message;

import java.util.List;

/**
 * Message list of the main app.
 */
public interface MessageContract {

    interface MessagePresenter extends BaseView {
        void refresh();

        void onMessageClick(int position);
    }

    abstract class MessageViewContract extends BasePresenter<MessagePresenter> {
        public MessageViewContract(Activity activity, MessagePresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setLoading(boolean show);

        public abstract void showMessages(List<Message> messageList, Page page);
    }
}
