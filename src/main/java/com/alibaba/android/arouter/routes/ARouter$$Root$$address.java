package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the "address" group: ARouter loads ARouter$$Group$$address the first time a path of that
 * group is navigated to.
 */
public class ARouter$$Root$$address implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("address", ARouter$$Group$$address.class);
  }
}
