package app.common.main.activity.share.status;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * What the yun status screen shows: success, or failure with its reason (YunStatusView fills it).
 */
public abstract class StatusBaseView extends BasePresenter<StatusPresenter> {

    public StatusBaseView(Activity activity, StatusPresenter presenter) {
        super(activity, presenter);
    }

    public abstract void showSuccess();

    public abstract void showFailed(String desc);
}
