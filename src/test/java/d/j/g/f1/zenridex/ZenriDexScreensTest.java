package d.j.g.f1.zenridex;

import app.ui.SimpleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import fund.test.FundScreens;
import gift.test.GiftScreens;

import static org.junit.Assert.assertEquals;

/**
 * The pick-up points' performance tab (its host screen, the store part's ZenriDexManageAcivity,
 * is not in the build yet, so the tab is put on a plain screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZenriDexScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = FundScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The tab lists today's figures of each of the store's points, as the backend answers them. */
    @Test
    public void todaysPerformanceOfEachPoint() {
        SimpleActivity host = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        SelfPerformanceFragment tab = SelfPerformanceFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        GiftScreens.idleUntil(() -> tab.performances != null);

        assertEquals(2, tab.performances.size());
        assertEquals("总店自提点", tab.performances.get(0).getName());
        assertEquals("社区自提点", tab.performances.get(1).getName());
    }
}
