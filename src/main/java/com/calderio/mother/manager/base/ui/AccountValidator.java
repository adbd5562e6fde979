package com.calderio.mother.manager.base.ui;

import android.text.TextUtils;
import android.util.Patterns;

import app.util.PhoneUtils;

/**
 * Tells which kind of account a log-in name is: a mobile number or an e-mail address (anything
 * else is a user name).
 */
public final class AccountValidator {

    private AccountValidator() {
    }

    public static boolean isMobile(String account) {
        return PhoneUtils.isMobile(account);
    }

    public static boolean isEmail(String account) {
        return !TextUtils.isEmpty(account) && Patterns.EMAIL_ADDRESS.matcher(account.trim()).matches();
    }
}
