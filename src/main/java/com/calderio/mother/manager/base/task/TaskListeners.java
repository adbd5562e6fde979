package com.calderio.mother.manager.base.task;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets a screen wait until the start-up work queued on the main thread is done: a registered
 * listener hears onTaskFinished once, the first time the main thread is idle after registering.
 */
public final class TaskListeners {

    public interface TaskListener {
        void onTaskFinished();
    }

    private static final Map<TaskListener, MessageQueue.IdleHandler> PENDING = new HashMap<>();

    private TaskListeners() {
    }

    /** Must be called on the main thread. */
    public static void register(Object owner, final TaskListener listener) {
        MessageQueue.IdleHandler handler = new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                PENDING.remove(listener);
                listener.onTaskFinished();
                return false;
            }
        };
        PENDING.put(listener, handler);
        Looper.myQueue().addIdleHandler(handler);
    }

    /** Drops the listener if it has not heard of the end yet. */
    public static void unregister(Object owner, TaskListener listener) {
        MessageQueue.IdleHandler handler = PENDING.remove(listener);
        if (handler != null) Looper.myQueue().removeIdleHandler(handler);
    }
}
