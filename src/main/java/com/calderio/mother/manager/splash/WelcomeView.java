/*
 * Shows a dialog that cannot be cancelled, whose two buttons each open one home screen through the
 * navigator. When the check box is ticked, the matching AppCache launcher constant is stored as
 * the default before that screen opens.
 */
package com.calderio.mother.manager.splash;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.splash.WelcomeContract.Navigator;
import com.calderio.mother.manager.splash.WelcomeContract.WelcomePresenter;

/**
 * The chooser between the two home screens. "Remember" saves the choice as the default, which the
 * welcome screen then opens by itself on later starts.
 */
public class WelcomeView extends WelcomePresenter {
    private final Activity activity;

    public WelcomeView(Activity activity, Navigator navigator) {
        super(navigator);
        this.activity = activity;
    }

    @Override public void showLauncherChooser() {
        // The box is the dialog's only custom view, and both button handlers read it at click
        // time, so its state when a button is pressed decides whether the choice is saved.
        final CheckBox remember = new CheckBox(activity);
        remember.setText(R.string.app_welcome_remember_choice);
        // Not cancelable, so the dialog closes only through one of the two buttons, each of which
        // opens a home screen.
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(R.string.app_welcome_choose_title)
                .setView(remember)
                .setPositiveButton(R.string.app_name, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        if (remember.isChecked()) AppCache.getInstance().setDefaultLauncher(AppCache.LAUNCHER_APP);
                        getNavigator().openAppLauncher();
                    }
                })
                .setNegativeButton(R.string.telnevik_app_name, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        if (remember.isChecked()) AppCache.getInstance().setDefaultLauncher(AppCache.LAUNCHER_TELNEVIK);
                        getNavigator().openTelnevikLauncher();
                    }
                })
                .show();
    }
}
