/*
 * Drives the address screens under Robolectric. The details screen opens the area picker for a
 * result, the picker's tabs are tapped level by level, and the chosen areas and the typed address
 * come back in the details screen's result intent. pickAreas runs the picker on a given intent,
 * waits for its province list, clicks one row per level on that level's pager page, and requires
 * the picker to finish with RESULT_OK. Other tests cover a pick that ends early when a province or
 * city has no children, a single checked city after changing province, and the two refusals of an
 * incomplete form.
 */
package com.synovia.address.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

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

import app.address.select.AreaTabsPresenter;
import app.address.select.TabPagerAdapter;
import common.test.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddressScreensTest {

    @Before
    public void setUp() {
        // Each test starts from the shared test application; the returned Application is not
        // needed here.
        Screens.app();
    }

    /** Opens the area tabs, taps province, city and district; the screen gives back the three. */
    private static Intent pickAreas(Intent intent, int... rows) {
        // setup() takes the activity through create, start and resume, so its presenter and views
        // exist before the wait below.
        AddressSelectActivity select = Robolectric.buildActivity(AddressSelectActivity.class, intent).setup().get();
        // The provinces arrive after setup; idleUntil keeps running queued work until the list is
        // set, so the first page has rows to tap.
        Screens.idleUntil(() -> select.provinces != null);
        // The pager's adapter holds one RecyclerView page per level, reached through the
        // presenter's viewPager field.
        @SuppressWarnings("unchecked")
        TabPagerAdapter<RecyclerView> pages = (TabPagerAdapter<RecyclerView>)
                ((AreaTabsPresenter) select.presenter).viewPager.getAdapter();
        // rows[level] is the row tapped on page level, from province down; for rows 2, 0, 1 that
        // is province row 2, then row 0 of its cities, then row 1 of that city's districts.
        for (int level = 0; level < rows.length; level++) {
            Screens.clickRow(pages.pages.get(level), rows[level]);
        }
        // A complete pick closes the picker by itself; a pick that stops early fails at this
        // assertion.
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The caller reads the picked areas from this intent under KEY_OBJECT.
        return shadowOf(select).getResultIntent();
    }

    @Test
    public void areaPickedInTheTabsAndAddressGoBackToTheCaller() {
        // Built with no extras, so the form starts with no area and no address.
        AddressDetailsActivity details = Robolectric.buildActivity(AddressDetailsActivity.class).setup().get();

        // Tapping the area row starts the picker for a result; the wait lasts until that start is
        // recorded.
        details.findViewById(R.id.layout_area_root).performClick();
        Screens.idleUntil(() -> shadowOf(details).peekNextStartedActivityForResult() != null);
        Intent opened = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(AddressSelectActivity.class.getName(), opened.getComponent().getClassName());

        // 江苏省 / 南京市 / 鼓楼区
        Intent picked = pickAreas(opened, 2, 0, 1);
        // Hands the picker's result to the details screen as the system would, under the same
        // request intent.
        shadowOf(details).receiveResult(opened, Activity.RESULT_OK, picked);
        // The area label joins the three names with no separator.
        assertEquals("江苏省南京市鼓楼区", ((TextView) details.findViewById(R.id.tv_area)).getText().toString());

        ((EditText) details.findViewById(R.id.edit_address)).setText("中山路 1 号");
        // Both fields are now filled, so commit closes the screen with the result.
        details.findViewById(R.id.btn_commit).performClick();

        assertTrue(details.isFinishing());
        Intent result = shadowOf(details).getResultIntent();
        // The areas keep pick order of province, city, district, so index 2 is the district with
        // id 320106.
        ArrayList<Area> areas = result.getParcelableArrayListExtra("KEY_OBJECT");
        assertEquals(3, areas.size());
        assertEquals("320106", areas.get(2).getId());
        assertEquals("中山路 1 号", result.getStringExtra("KEY_STRING"));
    }

    @Test
    public void onlyTheLastPickedCityStaysChecked() {
        // Built without an intent, as the picker needs none to load its provinces.
        AddressSelectActivity select = Robolectric.buildActivity(AddressSelectActivity.class).setup().get();
        Screens.idleUntil(() -> select.provinces != null);
        @SuppressWarnings("unchecked")
        TabPagerAdapter<RecyclerView> pages = (TabPagerAdapter<RecyclerView>)
                ((AreaTabsPresenter) select.presenter).viewPager.getAdapter();
        // 江苏省 / 南京市, then 浙江省, then back to 江苏省 / 苏州市
        Screens.clickRow(pages.pages.get(0), 2);
        Screens.clickRow(pages.pages.get(1), 0);
        // Switching to province 3 and back to province 2 must clear the city checked first;
        // otherwise cities 0 and 1 would both count below.
        Screens.clickRow(pages.pages.get(0), 3);
        Screens.clickRow(pages.pages.get(0), 2);
        Screens.clickRow(pages.pages.get(1), 1);
        // The pick is not complete after a city with more levels, so the picker must still be
        // open.
        assertFalse(select.isFinishing());

        // Counts the checked flags among the children of province 2 in the loaded list; exactly
        // one may remain.
        int checked = 0;
        for (Area city : select.provinces.get(2).getChildren()) {
            if (city.isChecked()) checked++;
        }
        assertEquals(1, checked);
    }

    @Test
    public void aProvinceWithoutCitiesEndsThePickWithItAlone() {
        // Province row 6 has no cities, so a single tap ends the pick and the result holds that
        // province alone.
        ArrayList<Area> areas = pickAreas(new Intent(), 6).getParcelableArrayListExtra("KEY_OBJECT");
        assertEquals(1, areas.size());
        assertEquals("台湾省", areas.get(0).getName());
    }

    @Test
    public void aCityWithoutDistrictsEndsThePickWithProvinceAndCity() {
        // Province row 5, then city row 1, which has no districts; the result stops at two areas
        // with the city last.
        ArrayList<Area> areas = pickAreas(new Intent(), 5, 1).getParcelableArrayListExtra("KEY_OBJECT");
        assertEquals(2, areas.size());
        assertEquals("氹仔", areas.get(1).getName());
    }

    @Test
    public void emptyAddressIsRefusedWithTheFieldError() {
        AddressDetailsActivity details = Robolectric.buildActivity(AddressDetailsActivity.class).setup().get();
        // With both fields empty, the refusal shows as the address field's error and not as a
        // toast.
        details.findViewById(R.id.btn_commit).performClick();

        TextInputLayout layout = details.findViewById(R.id.text_input_layout_address);
        assertEquals(details.getString(R.string.address_details_address_null), layout.getError().toString());
        assertFalse(details.isFinishing());
    }

    @Test
    public void addressWithoutAreaShowsTheTipAndStays() {
        AddressDetailsActivity details = Robolectric.buildActivity(AddressDetailsActivity.class).setup().get();
        ((EditText) details.findViewById(R.id.edit_address)).setText("中山路 1 号");
        details.findViewById(R.id.btn_commit).performClick();

        // With the address filled but no area chosen, the refusal is a toast and the screen stays
        // open.
        assertEquals(details.getString(R.string.address_details_area_null), ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
    }
}
