package com.alibaba.android.arouter.routes;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;
/** A test route group: one route to a core activity, registered the way the program registers its tables. */
public class ARouter$$Group$$routetest implements IRouteGroup {
  @Override public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/routetest/simple", RouteMeta.build(RouteType.ACTIVITY, app.ui.SimpleActivity.class, "/routetest/simple", "routetest", null, -1, Integer.MIN_VALUE));
  }
}
