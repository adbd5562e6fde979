/*
 * Base for the app's screens. It logs each lifecycle step, sets up ScreenUtil, and keeps every
 * live activity on ActivityStack from onCreate to onDestroy. Network requests tagged with the
 * activity are cancelled when it finishes. The options menu is switched off, and title changes are
 * mirrored onto a toolbar view.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import d.j.log.Logger2;
import app.core.http.request.HttpClient;
import app.page.Finishable;
import app.util.ActivityStack;
import app.util.ScreenUtil;

public class BaseActivity extends AppCompatActivity implements Finishable {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Logger2.logDebug(getClass().getSimpleName() + " ==> onCreate...");
        super.onCreate(savedInstanceState);
        // ScreenUtil is set up before any subclass code runs, since subclasses call super.onCreate
        // first.
        ScreenUtil.init(this);
        ActivityStack.push(this);
    }

    @Override
    protected void onDestroy() {
        Logger2.logDebug(getClass().getSimpleName() + " ==> onDestroy...");
        // Popped before super.onDestroy, so the stack never holds an activity that has finished
        // tearing down.
        ActivityStack.pop(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger2.logDebug(getClass().getSimpleName() + " ==> onNewIntent intent: " + intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        Logger2.logDebug(getClass().getSimpleName() + " ==> onPause...");
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Logger2.logDebug(getClass().getSimpleName() + " ==> onRestoreInstanceState  savedInstanceState: " + savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        Logger2.logDebug(getClass().getSimpleName() + " ==> onResume...");
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super runs first, so the logged bundle already holds the state the framework saved.
        super.onSaveInstanceState(outState);
        Logger2.logDebug(getClass().getSimpleName() + " ==> onSaveInstanceState  outState: " + outState);
    }

    @Override
    protected void onStop() {
        Logger2.logDebug(getClass().getSimpleName() + " ==> onStop...");
        super.onStop();
    }

    @Override
    public void finish() {
        // The guard makes repeated finish calls, say finishPage followed by a back press, cancel
        // requests and finish only once.
        if (!isFinishing()) {
            HttpClient.cancel(this);
            super.finish();
        }
    }

    @Deprecated
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Deprecated
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    @Deprecated
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Empty and final, so menu invalidation does nothing for every subclass.
     */
    @Deprecated
    @Override
    public final void invalidateOptionsMenu() {

    }

    @Deprecated
    @Override
    public final void supportInvalidateOptionsMenu() {

    }

    /** The screen's title (its label, or one set by setTitle) shows on the layout's Toolbar (R.id.toolbar). */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        View toolbar = findViewById(com.calderio.mother.manager.R.id.toolbar);
        // The instanceof check also covers layouts with no toolbar view, where findViewById
        // returns null.
        if (toolbar instanceof Toolbar) ((Toolbar) toolbar).setTitle(title);
    }

    @Override
    public void finishPage() {
        // Goes through finish, so the single-finish guard and request cancelling apply here too.
        finish();
    }
}
