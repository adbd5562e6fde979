package com.calderio.mother.manager.user.password;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.BaseView;

/**
 * Password screens: validate the account (send a code), reset with the code, modify while logged
 * in.
 */
public interface PasswordContract {

    interface ValidateCallback {
        void sendValidateCode(String account);
    }

    interface ResetCallback {
        void sendResetCode();

        void resetPassword(String code, String pwd);
    }

    interface ModifyCallback {
        void submitNewPassword(String oldPwd, String newPwd);
    }

    abstract class ValidateViewBase extends BaseView<ValidateCallback> {
        public ValidateViewBase(Activity activity, ValidateCallback callback) {
            super(activity, callback);
        }

        protected ValidateCallback getCallback() {
            return getPresenter();
        }

        public abstract void showAccountError(String errorMsg);
    }

    abstract class ResetViewBase extends BaseView<ResetCallback> {
        public ResetViewBase(Activity activity, ResetCallback callback) {
            super(activity, callback);
        }

        protected ResetCallback getCallback() {
            return getPresenter();
        }

        public abstract void setSendCodeEnabled(boolean enabled);

        public abstract void showSendTip(CharSequence tip);

        public abstract void setSendButtonText(String text);

        public abstract void setResendEnabled(boolean enabled);
    }

    abstract class ModifyViewBase extends BaseView<ModifyCallback> {
        public ModifyViewBase(Activity activity, ModifyCallback callback) {
            super(activity, callback);
        }

        protected ModifyCallback getCallback() {
            return getPresenter();
        }
    }
}
