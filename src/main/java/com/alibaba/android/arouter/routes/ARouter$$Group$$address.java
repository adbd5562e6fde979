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
 * Route table of the address screens (com.synovia.address), in the form of the given
 * ARouter$$Group$$telnevik: one entry per path, the parameter map from the destination's
 * $$ARouter$$Autowired class (kinds: 0 boolean, 3 int, 4 long, 6 float, 8 String, 9 Serializable,
 * 10 Parcelable, 11 object).
 */
public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/address/details", RouteMeta.build(RouteType.ACTIVITY, AddressDetailsActivity.class, "/address/details", "address", new HashMap<String, Integer>() {{put("KEY_OBJECT", 9); put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/address/location/search", RouteMeta.build(RouteType.ACTIVITY, LocationSearchActivity.class, "/address/location/search", "address", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/address/location/select", RouteMeta.build(RouteType.ACTIVITY, LocationSelectActivity.class, "/address/location/select", "address", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("LOCATION", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/address/select", RouteMeta.build(RouteType.ACTIVITY, AddressSelectActivity.class, "/address/select", "address", null, -1, Integer.MIN_VALUE));
  }
}
