/*
 * Hosts a minimal BaseFragment in SimpleActivity. It checks that getBaseActivity returns the host
 * only while the fragment is attached, that arguments arrive, and that finishPage finishes the
 * host.
 */
package app.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    /**
     * Must be public and static so that Fragment.instantiate can create it by class name.
     */
    public static class PageFragment extends BaseFragment {
    }

    private static PageFragment addTo(SimpleActivity host) {
        Bundle args = new Bundle();
        args.putString("k", "v");
        // The arguments bundle is passed in here, so getArguments can return it later.
        PageFragment fragment = (PageFragment) android.support.v4.app.Fragment.instantiate(host, PageFragment.class.getName(), args);
        // commitNow attaches the fragment at once, so the assertions that follow see it attached.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        return fragment;
    }

    @Test
    public void fragmentKnowsItsHostOnlyWhileAttached() {
        SimpleActivity host = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        PageFragment fragment = addTo(host);
        assertSame(host, fragment.getBaseActivity());
        // assertSame also shows that the bundle returns the very same String object.
        assertSame("v", fragment.getArguments().getString("k"));

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // After removal, the host reference is gone.
        assertNull(fragment.getBaseActivity());
    }

    @Test
    public void finishPageClosesTheHost() {
        SimpleActivity host = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        // Finishing from the fragment finishes its host activity.
        addTo(host).finishPage();
        assertTrue(host.isFinishing());
    }
}
