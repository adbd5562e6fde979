/*
 * Presenter contract for a paged message list bound to a MessageListView. Subclasses load pages,
 * show fetched messages with their Page, drive the refresh indicator, mark a row read by position,
 * and handle refresh and load-more.
 */
package app.message;

import android.app.Activity;

import app.mvp.BasePresenter;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.message.entity.Message;

import java.util.List;

public abstract class MessageListPresenter extends BasePresenter<MessageListView> {

    public MessageListPresenter(Activity activity, MessageListView view) {
        super(activity, view);
    }

    public abstract void loadPage(Page page);

    public abstract void showMessages(List<Message> messageList, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void markRead(int position);

    public abstract void refresh();

    public abstract void loadMore();
}
