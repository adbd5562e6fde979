/*
 * Opens StatisticActivity as the store owner and checks the 30-day tab of its transaction and
 * customer sections against the backend's data. The paid count and paid amount are not hard-coded;
 * they are recomputed from every order in the store. The tab helper finds a section's tab fragment
 * by the integer in its arguments, and text returns "" while the tab is missing. This lets the
 * idleUntil conditions treat a section that is not ready yet as empty instead of throwing.
 */
package com.synovia.telnevik.transaction.stat;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatisticScreensTest {

    /**
     * Each test gets its own backend from StoreScreens.start, and tearDown stops it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The tab (0 today, 1 last 7 days, 2 last 30 days) of a statistics section. */
    private static View tab(Fragment section, int type) {
        for (Fragment child : section.getChildFragmentManager().getFragments()) {
            // A child fragment without arguments is skipped. The first child whose "KEY_INTEGER"
            // argument equals the type is the tab.
            if (child.getArguments() != null && child.getArguments().getInt("KEY_INTEGER") == type) return child.getView();
        }
        // Null is returned while no tab matches, for example before the section has added its
        // children.
        return null;
    }

    private static String text(View root, int id) {
        // A null root gives "" instead of a NullPointerException, so the waits can poll before the
        // tab exists.
        return root == null ? "" : ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void lastThirtyDaysCountThePaidOrdersAndTheirBuyers() {
        StatisticActivity stat = Robolectric.buildActivity(StatisticActivity.class).setup().get();
        // The wait ends once the paid-orders figure of the 30-day tab shows any text.
        StoreScreens.idleUntil(() -> !text(tab(stat.transactionFragment, 2), R.id.tv_stat_paynum).isEmpty());
        View month = tab(stat.transactionFragment, 2);

        long paid = 0;
        long payment = 0;
        // Every order with a positive pay_time counts, so the check relies on all paid seed orders
        // falling inside the 30 days.
        for (JSONObject order : backend.store().all("orders")) {
            if (order.getLongValue("pay_time") > 0) {
                paid++;
                payment += order.getLongValue("total_fee");
            }
        }
        assertEquals(String.valueOf(paid), text(month, R.id.tv_stat_paynum));
        // total_fee is in cents: for example, 12345 becomes "123.45".
        assertEquals(String.format("%.2f", payment / 100.0), text(month, R.id.tv_stat_payamount));
        // the refund of 89.00 was made 4 days ago
        assertEquals("89.00", text(month, R.id.tv_stat_refundamount));

        // the customer section's button
        ((android.widget.RadioButton) stat.findViewById(R.id.rb_customer)).performClick();
        // The customer section loads separately, so it needs its own wait on its paying-user
        // figure.
        StoreScreens.idleUntil(() -> !text(tab(stat.customerFragment, 2), R.id.tv_payuser_num).isEmpty());
        View customers = tab(stat.customerFragment, 2);
        // the store's members who joined in the 30 days; the four buyers (王阿姨 and 李爸爸 no members), one a member from before
        assertEquals("3", text(customers, R.id.tv_register_num));
        assertEquals("4", text(customers, R.id.tv_payuser_num));
        assertEquals("1", text(customers, R.id.tv_olduser_num));
    }
}
