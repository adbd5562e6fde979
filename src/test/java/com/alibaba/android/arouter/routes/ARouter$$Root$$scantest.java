package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test table: while the "telnevik" group's table is not in the build, the pages the scan screen
 * opens are routed to a plain screen, so the tests can read what the scan screen sends them.
 */
public class ARouter$$Root$$scantest implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("telnevik", ARouter$$Group$$scantest.class);
  }
}
