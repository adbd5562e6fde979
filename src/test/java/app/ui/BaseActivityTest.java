/*
 * Checks BaseActivity's behaviour through SimpleActivity: it registers on ActivityStack from
 * creation until destruction, it shows no options menu, and finishPage finishes the screen.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

import app.util.ActivityStack;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    @Test
    public void screenIsOnTheStackFromCreateUntilDestroy() {
        // setup runs the activity through create, start and resume.
        ActivityController<SimpleActivity> controller = Robolectric.buildActivity(SimpleActivity.class).setup();
        SimpleActivity activity = controller.get();
        assertTrue(ActivityStack.activities.contains(activity));

        // After destroy, the screen must no longer be in ActivityStack.activities.
        controller.pause().stop().destroy();
        assertFalse(ActivityStack.activities.contains(activity));
    }

    @Test
    public void optionsMenuStaysOff() {
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        Menu menu = new RoboMenu(activity);
        // Both menu callbacks return false, so no menu is shown.
        assertFalse(activity.onCreateOptionsMenu(menu));
        assertFalse(activity.onPrepareOptionsMenu(menu));
    }

    @Test
    public void finishPageFinishesTheScreenOnce() {
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        // finishPage leaves the activity in the finishing state.
        activity.finishPage();
        assertTrue(activity.isFinishing());
        // A second finish is ignored rather than cancelling and finishing again.
        activity.finish();
        assertTrue(activity.isFinishing());
    }
}
