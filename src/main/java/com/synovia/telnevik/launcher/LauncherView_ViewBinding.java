/*
 * Fills LauncherView's mNavigationView from the view with id navigation under the given root,
 * throwing if that view is missing or is not a BottomNavigationView. unbind clears the field and
 * marks the binding as cleared, so a second unbind throws IllegalStateException.
 */
package com.synovia.telnevik.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.navigation.BottomNavigationView;
import com.calderio.mother.manager.R;

public class LauncherView_ViewBinding implements Unbinder {
    public LauncherView target;

    @UiThread
    public LauncherView_ViewBinding(LauncherView target, View source) {
        this.target = target;

        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigationView'", BottomNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LauncherView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavigationView = null;
    }
}
