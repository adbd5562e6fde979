/*
 * View contract for the queue settings form: loading, enabled state, shown values and save
 * confirmation.
 */
package app.queue;

import app.mvp.BaseView;

public interface QueueSettingView extends BaseView {

    void showSettingLoading();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void showMaxQueue(int count);

    void showWaitTime(int time);

    void onSaveSuccess();

}
