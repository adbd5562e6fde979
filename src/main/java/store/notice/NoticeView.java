/*
 * Display contract for the notice page, covering notice and unread counts plus the empty state.
 */
package store.notice;

import app.mvp.BaseView;

/**
 * 待跟进客户通知页面的显示层。
 */
public interface NoticeView extends BaseView {

    void showNoticeCount(int count);

    void showEmptyNotices();

    void hideEmptyNotices();

    void showUnreadCount(int unread);
}
