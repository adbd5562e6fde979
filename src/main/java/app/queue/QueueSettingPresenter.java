/*
 * Abstract presenter for queue settings on a QueueSettingView. Subclasses bind a Setting, react to
 * mode and sound picks given as list positions, and react to numeric max-number and wait-time
 * changes.
 */
package app.queue;

import android.app.Activity;

import com.synovia.telnevik.queue.entity.Setting;

import app.mvp.BasePresenter;

public abstract class QueueSettingPresenter extends BasePresenter<QueueSettingView> {

    public QueueSettingPresenter(Activity activity, QueueSettingView view) {
        super(activity, view);
    }

    public abstract void bindSetting(Setting setting);

    public abstract void onModeChanged(int position);

    public abstract void onSoundChanged(int position);

    public abstract void onMaxNumberChanged(int count);

    public abstract void onWaitTimeChanged(int waitTime);
}
