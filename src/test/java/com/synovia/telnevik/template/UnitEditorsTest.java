/*
 * Checks that every unit pair opens a working editor and that every module type gets a row in the
 * page editor. The first loop hands each pair to DisplayNavigator.openModule, takes the intent it
 * started from the shadowed application, and launches that activity through TemplateScreens. The
 * second part builds one DisplayItem per module pair, passes the whole list to PublishActivity,
 * and scrolls to each position. The backend is started before each test and stopped after it.
 */
package com.synovia.telnevik.template;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calderio.mother.manager.R;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.publish.PublishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.template.type.DisplayNavigator;
import backend.Backend;
import template.test.TemplateScreens;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Every unit's editor opens from the unit picker's route, and every module's row shows in the page editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnitEditorsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TemplateScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void everyUnitOpensAndEveryModuleShows() throws Exception {
        int[][] units = {{1, 1}, {1, 2}, {2, 1}, {2, 2}, {2, 3}, {3, 1}, {3, 2}, {3, 3}, {3, 5}, {3, 12}, {4, 1}, {4, 2}, {4, 3},
                {5, 1}, {5, 2}, {6, 1}, {7, 3}};
        for (int[] unit : units) {
            // Opening the pair only records a started intent; the test never opens an activity
            // directly.
            DisplayNavigator.openModule(unit[0], unit[1], false);
            // getNextStartedActivity consumes the intent, so each iteration sees only the intent
            // its own pair started, or null if none was started.
            Intent intent = shadowOf(store.test.StoreScreens.app()).getNextStartedActivity();
            assertNotNull(unit[0] + "/" + unit[1], intent);
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            try {
                TemplateScreens.open(type, intent);
                // Posted main-thread work runs here, inside the try, so a crash during the first
                // layout or load is also blamed on this pair.
                ShadowLooper.idleMainLooper();
            } catch (Throwable t) {
                // The message names the pair and the activity class, which shows which of the 17
                // pairs failed.
                throw new AssertionError("unit " + unit[0] + "/" + unit[1] + " " + type.getSimpleName(), t);
            }
        }
        // every module of every style shows its row in the editor
        ArrayList<DisplayItem> items = new ArrayList<>();
        int[][] modules = {{1, 1}, {1, 2}, {2, 1}, {2, 2}, {2, 3}, {4, 1}, {4, 2}, {4, 3}, {5, 1}, {5, 2}, {6, 1},
                {7, 1}, {7, 2}, {7, 3}, {8, 1}, {9, 1}};
        for (int[] module : modules) items.add(DisplayNavigator.createModuleItem(module[0], module[1]));
        // The {3, n} pairs are left out of the list above because this loop adds styles 1 to 12
        // for them: 16 listed pairs plus 12 gives 28 items.
        for (int style = 1; style <= 12; style++) items.add(DisplayNavigator.createModuleItem(3, style));
        PublishActivity editor = Robolectric.buildActivity(PublishActivity.class,
                new Intent().putExtra("KEY_DATA", items)).setup().get();
        RecyclerView list = editor.findViewById(R.id.recycler_view);
        for (int i = 0; i < items.size(); i++) {
            // A RecyclerView only holds view holders for laid-out rows, so the test scrolls to
            // each position and idles before asking for its holder.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            // A non-null holder shows that position i was created and bound without throwing.
            assertNotNull(list.findViewHolderForAdapterPosition(i));
        }
    }
}
