package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.calderio.mother.manager.browser.BrowserActivity;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.synovia.telnevik.media.PlayerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group for the "app" group (the main app's screens, "/app/..."). One table holds the whole
 * group: each part adds its routes here, one line each. 8 is ARouter's TypeKind for string.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/browser", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/app/browser", "app", new HashMap<String, Integer>() {{put("KEY_URL", 8); put("KEY_DATA", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/player", RouteMeta.build(RouteType.ACTIVITY, PlayerActivity.class, "/app/player", "app", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
  }
}
