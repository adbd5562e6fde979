package start;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The telnevik home reached from the start: its message menu and an order message.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnevikMenusTest {

    private Backend backend;
    private Activity home;

    @Before
    public void start() throws Exception {
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
        home = StartScreens.telnevikHome();
        StartScreens.idle();
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    @Test
    public void anOrderMessageOpensItsOrder() {
        StartScreens.menu(home, R.id.toolbar, R.id.menu_message);
        Activity messages = StartScreens.open(StartScreens.next(home)).get();
        StoreScreens.click(StoreScreens.rowView((RecyclerView) messages.findViewById(R.id.recycler_view), 0, 0));
        StartScreens.idle();
        Intent toOrder = StartScreens.next(messages);
        assertEquals("20240103", toOrder.getStringExtra("KEY_ORDER_ID"));
        Activity order = StartScreens.open(toOrder).get();
        assertTrue(StartScreens.texts(order.getWindow().getDecorView()).toString().contains("20240103"));
    }
}
