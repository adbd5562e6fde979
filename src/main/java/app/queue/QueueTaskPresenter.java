/*
 * Abstract presenter for a queue task screen on QueueTaskView. Subclasses take a Queue, loading
 * and pull-to-refresh flags, and changes to the number being called.
 */
package app.queue;

import android.app.Activity;

import com.synovia.telnevik.queue.entity.Queue;

import app.mvp.BasePresenter;

/**
 * presenter：排队任务.
 */
public abstract class QueueTaskPresenter extends BasePresenter<QueueTaskView> {

    public QueueTaskPresenter(Activity activity, QueueTaskView view) {
        super(activity, view);
    }

    public abstract void bindQueue(Queue queue);

    public abstract void setLoading(boolean loading);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void onCallNumberChanged(int callNumber);
}
