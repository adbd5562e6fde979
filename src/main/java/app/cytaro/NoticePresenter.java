/*
 * Declares the abstract presenter for NoticeView, whose subclasses must handle onActionStart for
 * an integer type.
 */
package app.cytaro;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class NoticePresenter extends BasePresenter<NoticeView> {

    public NoticePresenter(Activity activity, NoticeView view) {
        super(activity, view);
    }

    public abstract void onActionStart(int type);
}
