/*
 * Registers the four address and location screens under the "address" group. Each entry maps a
 * path to its activity class and to the extra keys that are injected, each with its type kind.
 * Every entry uses priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.synovia.address.app.AddressDetailsActivity;
import com.synovia.address.app.AddressSelectActivity;
import com.synovia.address.app.location.LocationSearchActivity;
import com.synovia.address.app.location.LocationSelectActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group for the "address" group (the address and location screens). The parameter types
 * are ARouter's TypeKind ordinals: 8 string, 9 serializable, 10 parcelable.
 */
public class ARouter$$Group$$address implements IRouteGroup {
  /**
   * Fills the shared route map in place, putting one entry per path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The details screen reads KEY_OBJECT as a Serializable (9) and KEY_STRING as a string (8), so
    // a caller passes both under those exact keys.
    atlas.put("/address/details", RouteMeta.build(RouteType.ACTIVITY, AddressDetailsActivity.class, "/address/details", "address", new HashMap<String, Integer>() {{put("KEY_OBJECT", 9); put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map means the select screen has no extras injected.
    atlas.put("/address/select", RouteMeta.build(RouteType.ACTIVITY, AddressSelectActivity.class, "/address/select", "address", null, -1, Integer.MIN_VALUE));
    // The search screen takes only KEY_STRING, as a string (8).
    atlas.put("/address/location/search", RouteMeta.build(RouteType.ACTIVITY, LocationSearchActivity.class, "/address/location/search", "address", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // LOCATION is injected as a Parcelable (10), so the value passed under that key must implement
    // Parcelable. KEY_STRING is a string.
    atlas.put("/address/location/select", RouteMeta.build(RouteType.ACTIVITY, LocationSelectActivity.class, "/address/location/select", "address", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("LOCATION", 10); }}, -1, Integer.MIN_VALUE));
  }
}
