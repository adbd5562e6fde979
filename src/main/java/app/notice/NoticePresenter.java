/*
 * Presenter base for the notice screen, bound to a NoticeView; subclasses decide how showNotice
 * presents a message string.
 */
package app.notice;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class NoticePresenter extends BasePresenter<NoticeView> {

    public NoticePresenter(Activity activity, NoticeView view) {
        super(activity, view);
    }

    public abstract void showNotice(String message);
}
