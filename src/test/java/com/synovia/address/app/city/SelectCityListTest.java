/*
 * Tests the city list picker, an expandable list of provinces under a leading 全部 group. Group row
 * views are built straight from the presenter's adapter and their check boxes clicked; the pick is
 * then confirmed through the toolbar menu. Setup waits for both the item list and the menu, since
 * tapping and confirming need each. Results come back as areas under KEY_OBJECT, with a checked
 * province carrying its cities as children.
 */
package com.synovia.address.app.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.address.city.CityPresenter;
import common.test.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectCityListTest {

    /**
     * Rebuilt before each test, so no check state carries over.
     */
    private SelectCityListActivity screen;

    @Before
    public void open() {
        Screens.app();
        screen = Robolectric.buildActivity(SelectCityListActivity.class).setup().get();
        // Items and the toolbar menu both appear after setup; confirm() finds no menu_confirm item
        // until the menu is filled.
        Screens.idleUntil(() -> screen.items != null);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        Screens.idleUntil(() -> toolbar.getMenu().size() > 0);
    }

    /** Taps the check box of a group row (row 0 is "全部"). */
    private void tapGroup(int position) {
        // A fresh row (null convertView) is built with a throwaway parent; clicking its radio_btn
        // counts as the user's tap.
        View row = ((CityPresenter) screen.adapter).adapter.getGroupView(position, false, null, new FrameLayout(screen));
        row.findViewById(R.id.radio_btn).performClick();
    }

    private void confirm() {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_confirm, 0);
    }

    @Test
    public void aCheckedProvinceGivesBackAllItsCities() {
        // Group positions count 全部 at 0, so position 3 is the third province.
        tapGroup(3); // 江苏省
        confirm();

        assertTrue(screen.isFinishing());
        ArrayList<Area> picked = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("KEY_OBJECT");
        assertEquals(1, picked.size());
        // The whole province comes back as one area, id 320000, with its two cities as children.
        assertEquals("320000", picked.get(0).getId());
        assertEquals(2, picked.get(0).getChildren().size());
    }

    @Test
    public void checkingEveryProvinceChecksAll() {
        // Starts at 1 to skip 全部; checking every province one by one must turn 全部 on as well.
        for (int i = 1; i < screen.items.size(); i++) {
            tapGroup(i);
        }
        assertTrue(screen.items.get(0).isChecked());
    }

    /** A group row shown again for another, collapsed group shows that group collapsed. */
    @Test
    public void aGroupRowReusedForACollapsedGroupShowsItCollapsed() {
        CityPresenter presenter = (CityPresenter) screen.adapter;
        View row = presenter.adapter.getGroupView(3, false, null, new FrameLayout(screen));
        // Clicking the group row itself toggles expansion, which isGroupExpanded confirms.
        row.performClick(); // expands 江苏省
        assertTrue(presenter.listView.isGroupExpanded(3));

        // The expanded row of group 3 is passed as convertView for group 4, which is collapsed;
        // its indicator must follow group 4 and not keep group 3's selected state.
        View reused = presenter.adapter.getGroupView(4, false, row, new FrameLayout(screen));
        assertFalse(reused.findViewById(R.id.tv_indicator).isSelected());
    }

    @Test
    public void confirmingNothingShowsTheTip() {
        // With nothing checked, confirming shows the tip and the screen stays open.
        confirm();
        assertEquals(screen.getString(R.string.address_select_city_list_null), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
