/*
 * Pairs a Presenter, whose submit receives the edited text, with a BaseView built from an activity
 * and that Presenter. The BaseView is given the hint, the current content and the field's maximum
 * length.
 */
package com.calderio.mother.manager.setting.input;

import android.app.Activity;

/**
 * One text field edited and handed back.
 */
public interface InputContract {

    interface Presenter extends app.mvp.BaseView {
        void submit(String value);
    }

    abstract class BaseView extends app.mvp.BasePresenter<Presenter> {
        public BaseView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void setHint(String hint);

        public abstract void setContent(String content);

        public abstract void setMaxLength(int maxLength);
    }
}
