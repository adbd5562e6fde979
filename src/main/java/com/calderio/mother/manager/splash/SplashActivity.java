/*
 * Forwards straight to WelcomeActivity and finishes at once, so this activity does not stay in the
 * back stack behind the welcome screen.
 */
package com.calderio.mother.manager.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class SplashActivity extends Activity {
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }
}
