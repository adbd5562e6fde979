/*
 * Exercises the map location picker and its place search against the AMap search classes, whose
 * static addPoi and addAddress registries are seeded once per class with one searchable place and
 * one reverse-geocoded point. Each test opens the picker, waits for its toolbar menu, then
 * searches and picks a place, asks for the address under the pin, or confirms with nothing chosen.
 * The confirmed place comes back as an MMLatLng under LOCATION. One test also checks that a new
 * picker opens on the place confirmed last.
 */
package com.synovia.address.app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.address.R;
import com.synovia.base.entity.MMLatLng;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.address.location.PoiSearchPresenter;
import common.test.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationScreensTest {

    @BeforeClass
    public static void places() {
        // The place a search for 武林 should find; province, city and adcode are set so the
        // confirmed result can be checked against them.
        PoiItem square = new PoiItem("B001", new LatLonPoint(30.2741, 120.1551), "武林广场", "杭州市拱墅区环城北路");
        square.setProvinceName("浙江省");
        square.setCityName("杭州市");
        square.setAdCode("330105");
        PoiSearch.addPoi(square);
        // The address handed back for the point 31.2304, 121.4737, which the pin test starts on.
        RegeocodeAddress square2 = new RegeocodeAddress();
        square2.setProvince("上海市");
        square2.setCity("上海市");
        square2.setDistrict("黄浦区");
        square2.setFormatAddress("上海市黄浦区人民广场");
        GeocodeSearch.addAddress(new LatLonPoint(31.2304, 121.4737), square2);
    }

    @Before
    public void setUp() {
        // Both location permissions are granted before any map screen is built.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static LocationSelectActivity openMap(Intent intent) {
        LocationSelectActivity map = Robolectric.buildActivity(LocationSelectActivity.class, intent).setup().get();
        // tapMenu reaches search and confirm only through the inflated menu, so every map waits
        // for it first.
        Screens.idleUntil(() -> ((Toolbar) map.findViewById(R.id.toolbar)).getMenu().size() > 0);
        return map;
    }

    private static void tapMenu(Activity screen, int id) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /**
     * The address label that shows the current place.
     */
    private static String shownAddress(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_address)).getText().toString();
    }

    @Test
    public void placeSearchedInTheCityIsPickedAndKeptForNextTime() {
        LocationSelectActivity map = openMap(new Intent());
        // The search item starts the search screen for a result, recorded on the map's shadow.
        tapMenu(map, R.id.menu_action_search);
        Screens.idleUntil(() -> shadowOf(map).peekNextStartedActivityForResult() != null);
        Intent searchIntent = shadowOf(map).getNextStartedActivityForResult().intent;

        // The search screen is built from the intent the map started, as the system would.
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class, searchIntent).setup().get();
        PoiSearchPresenter presenter = (PoiSearchPresenter) search.presenter;
        // searchView exists only after the search screen's menu is created.
        Screens.idleUntil(() -> presenter.searchView != null);
        // The query is set without submitting; results still arrive, as the next wait shows.
        presenter.searchView.setQuery("武林", false);
        Screens.idleUntil(() -> search.pois != null && !search.pois.isEmpty());
        // Tapping the first result must close the search screen with that place.
        Screens.clickRow((RecyclerView) search.findViewById(R.id.recycler_view), 0);
        assertTrue(search.isFinishing());

        // Delivers the search result to the map, which then shows the place's snippet address.
        shadowOf(map).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("杭州市拱墅区环城北路", shownAddress(map));
        tapMenu(map, R.id.menu_action_confirm);

        // Latitude, city and adcode all come from the seeded PoiItem.
        MMLatLng picked = shadowOf(map).getResultIntent().getParcelableExtra("LOCATION");
        assertEquals(30.2741, picked.getLatitude(), 1e-6);
        assertEquals("杭州市", picked.getCity());
        assertEquals("330105", picked.getAddressCode());

        // The next time the map opens on the place confirmed last.
        LocationSelectActivity again = openMap(new Intent());
        // Waited for rather than read at once, since the restored place may appear only after
        // setup.
        Screens.idleUntil(() -> "杭州市拱墅区环城北路".equals(shownAddress(again)));
    }

    @Test
    public void thePointUnderThePinGetsItsAddress() {
        // The start point is the seeded reverse-geocode point, passed under LOCATION.
        MMLatLng start = new MMLatLng();
        start.setLatitude(31.2304);
        start.setLongitude(121.4737);
        LocationSelectActivity map = openMap(new Intent().putExtra("LOCATION", start));

        // The pin's bounce ends by asking for the map point under it.
        Point pin = map.map.getProjection().toScreenLocation(new LatLng(31.2304, 121.4737));
        // The pin's screen position goes back to the map point, whose seeded address should then
        // fill the label.
        map.onLocationReady(pin.x, pin.y);
        Screens.idleUntil(() -> "上海市黄浦区人民广场".equals(shownAddress(map)));

        tapMenu(map, R.id.menu_action_confirm);
        MMLatLng picked = shadowOf(map).getResultIntent().getParcelableExtra("LOCATION");
        // The district from the reverse geocode is carried into the confirmed result.
        assertEquals("黄浦区", picked.getDistrict());
    }

    @Test
    public void confirmingWithoutAPlaceShowsTheTip() {
        LocationSelectActivity map = openMap(new Intent());
        // With no place chosen, confirming shows the tip and the map stays open.
        tapMenu(map, R.id.menu_action_confirm);

        assertEquals(map.getString(R.string.address_choose_location_null), ShadowToast.getTextOfLatestToast());
        assertFalse(map.isFinishing());
    }
}
