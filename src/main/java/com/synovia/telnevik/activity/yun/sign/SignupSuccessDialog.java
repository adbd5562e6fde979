/*
 * Dialog fragment whose confirm button is wired to confirmSignUp by its view binding.
 */
package com.synovia.telnevik.activity.yun.sign;

import android.support.v4.app.DialogFragment;

public class SignupSuccessDialog extends DialogFragment {

    public void confirmSignUp() {
        throw null;
    }
}
