/*
 * Pairs each of three password screens with its actions. Validating sends a code to an account,
 * resetting resends a code or submits the code with the new password, and modifying submits the
 * old and new passwords. Each display side is built on the Activity; only the reset side has calls
 * to enable the send and resend controls and change their text.
 */
package com.calderio.mother.manager.user.password;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * Password screens: validate the account (send a code), reset with the code, modify while logged
 * in.
 */
public interface PasswordContract {

    interface ValidateCallback extends BaseView {
        void sendValidateCode(String account);
    }

    interface ResetCallback extends BaseView {
        /**
         * Takes no account, unlike sendValidateCode.
         */
        void sendResetCode();

        void resetPassword(String code, String pwd);
    }

    interface ModifyCallback extends BaseView {
        void submitNewPassword(String oldPwd, String newPwd);
    }

    abstract class ValidateViewBase extends BasePresenter<ValidateCallback> {
        public ValidateViewBase(Activity activity, ValidateCallback callback) {
            super(activity, callback);
        }

        public abstract void showAccountError(String errorMsg);
    }

    abstract class ResetViewBase extends BasePresenter<ResetCallback> {
        public ResetViewBase(Activity activity, ResetCallback callback) {
            super(activity, callback);
        }

        public abstract void setSendCodeEnabled(boolean enabled);

        public abstract void showSendTip(CharSequence tip);

        public abstract void setSendButtonText(String text);

        public abstract void setResendEnabled(boolean enabled);
    }

    /**
     * Declares no display calls of its own.
     */
    abstract class ModifyViewBase extends BasePresenter<ModifyCallback> {
        public ModifyViewBase(Activity activity, ModifyCallback callback) {
            super(activity, callback);
        }
    }
}
