package com.synovia.telnevik.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.data.entity.UserToken;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;

/**
 * Opened when the backend no longer accepts the saved token: says so, clears the token and goes
 * back to the welcome screen, which then asks for a login.
 */
public class InvalidActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_user_invalid)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    AppPreferences.getInstance().setUserToken((UserToken) null);
                    ARouter.getInstance().build("/telnevik/splash/wel").navigation();
                    finish();
                })
                .show();
    }
}
