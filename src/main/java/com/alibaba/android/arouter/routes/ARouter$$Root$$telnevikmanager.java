package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Points the "telnevik" group at ARouter$$Group$$telnevikmanager, which loads the given telnevik
 * table too. Registered after ARouter$$Root$$telnevik, so its entry is the one kept.
 */
public class ARouter$$Root$$telnevikmanager implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("telnevik", ARouter$$Group$$telnevikmanager.class);
  }
}
