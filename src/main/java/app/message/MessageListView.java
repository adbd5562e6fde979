/*
 * View contract for the message list: unread count, loading, empty state and list refresh.
 */
package app.message;

import app.mvp.BaseView;

public interface MessageListView extends BaseView {

    void setUnreadCount(int position);

    void hideLoading();

    void showEmpty();

    void refreshList();
}
