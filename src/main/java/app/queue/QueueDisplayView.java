/*
 * View contract for a queue display: next number, waiting count and statistics loading.
 */
package app.queue;

import app.mvp.BaseView;

public interface QueueDisplayView extends BaseView {

    void showNextNumber();

    void showWaitingCount(int count);

    void loadStatistics();
}
