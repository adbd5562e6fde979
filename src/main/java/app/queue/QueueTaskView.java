/*
 * View contract for the queue task screen: called number, queue count, empty state, loading,
 * refresh completion and swipe enabling.
 */
package app.queue;

import app.mvp.BaseView;

/**
 * view：排队任务.
 */
public interface QueueTaskView extends BaseView {

    void showCallingNumber(int number);

    void showQueueCount(int count);

    void showEmptyView();

    void finishRefresh();

    void showLoading();

    void hideLoading();

    void setSwipeEnabled(boolean enabled);

}
