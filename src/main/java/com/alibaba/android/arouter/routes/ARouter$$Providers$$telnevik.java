/*
 * Maps service interface names to their implementations so that a lookup by type finds them.
 * SerializationService resolves to ObjectSerializer and RouterProvider resolves to
 * ImplRouterProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.synovia.telnevik.ImplRouterProvider;
import com.synovia.telnevik.util.ObjectSerializer;

import java.util.Map;

/**
 * Providers found by type (ARouter.navigation(Class)): withObject and the *$$ARouter$$Autowired
 * classes look up the SerializationService this way.
 */
public class ARouter$$Providers$$telnevik implements IProviderGroup {
  /**
   * Fills the shared provider map in place, keyed by full interface name.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must be the interface's full class name, since that is what a by-type lookup
    // matches. The value -2147483648 is Integer.MIN_VALUE, the same extra the route groups use.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, ObjectSerializer.class, "/telnevik/serializer", "telnevik", null, -1, -2147483648));
    providers.put("com.synovia.base.RouterProvider", RouteMeta.build(RouteType.PROVIDER, ImplRouterProvider.class, "/telnevik/service/push/router", "telnevik", null, -1, -2147483648));
  }
}
