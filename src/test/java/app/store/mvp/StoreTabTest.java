/*
 * Logs in through the real LoginActivity against a started backend, opens LauncherActivity,
 * switches to the store tab and checks the withdrawable fund it shows. The setup has to run in
 * order: backend, storage permission, HTTP initialisation, log-in, then the launcher.
 */
package app.store.mvp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.launcher.LauncherActivity;
import com.synovia.telnevik.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.NumberUtil;
import backend.Backend;
import start.StartScreens;

import static org.junit.Assert.assertEquals;

/** The telnevik home's store tab (app.store.mvp.MainFragment) after a telnevik log-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreTabTest {

    private Backend backend;
    private FragmentActivity home;

    /**
     * Searches the view tree depth-first and returns every view with the given id, the root first.
     * Callers take the first match.
     */
    private static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    @Before
    public void start() throws Exception {
        // The storage grant and HTTP initialisation come before the log-in screen opens.
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
        com.synovia.base.App.get().initHttp();
        Activity login = StartScreens.open(new Intent(StartScreens.app(), LoginActivity.class)).get();
        View root = login.getWindow().getDecorView();
        ((EditText) all(root, R.id.edit_user_account).get(0)).setText("owner");
        ((EditText) all(root, R.id.edit_user_pwd).get(0)).setText("123456");
        // Idling after the click lets the log-in request finish and save its result before the
        // launcher opens.
        all(root, R.id.btn_login).get(0).performClick();
        StartScreens.idle();
        home = (FragmentActivity) StartScreens.open(new Intent(StartScreens.app(), LauncherActivity.class)).get();
        StartScreens.idle();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    @Test
    public void storeTabShowsTheFundThatCanBeWithdrawn() {
        home.findViewById(R.id.layout_store).performClick();
        StartScreens.idle();
        MainFragment store = null;
        // Looks through the fragments attached to the home screen for the store tab; if there are
        // several, the last one wins.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) store = (MainFragment) fragment;
        }
        // An effectively final copy, so the lambda below can use it.
        MainFragment tab = store;
        // Waits until the tab has loaded its fund before reading the text.
        StartScreens.idleUntil(() -> tab.fund != null);
        // the seed store's available fund, 192.00
        assertEquals(NumberUtil.formatCurrency(192.00), tab.storeView.mTvWithdraw.getText().toString());
    }
}
