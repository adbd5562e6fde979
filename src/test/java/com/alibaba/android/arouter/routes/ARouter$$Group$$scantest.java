/*
 * Registers eight telnevik scan targets, all pointing to SimpleActivity with no parameter map, so
 * a test can follow the scan screen's navigation into one plain activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.ui.SimpleActivity;

/** Test table: the scan screen's targets, each opening a plain screen. */
public class ARouter$$Group$$scantest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    for (String path : new String[]{"/telnevik/coupon/verify", "/telnevik/gift/verify", "/telnevik/order/verify",
        "/telnevik/activity/yun/verify", "/telnevik/integral/2prize", "/telnevik/scan/code",
        "/telnevik/order/verify/code", "/telnevik/order/verify/record"}) {
      // A path that another group already put into the same map, such as /telnevik/gift/verify, is
      // replaced by this entry if this group loads later.
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, SimpleActivity.class, path, "telnevik", null, -1, Integer.MIN_VALUE));
    }
  }
}
