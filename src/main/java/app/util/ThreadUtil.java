/*
 * Runs submitted tasks on one shared cached thread pool, which reuses idle threads and creates new
 * ones as needed.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    static {
        Executors.newSingleThreadScheduledExecutor();
    }

    public static void execute(Runnable run) {
        executor.execute(run);
    }

}
