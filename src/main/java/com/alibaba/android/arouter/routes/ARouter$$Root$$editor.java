package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the "editor" group: ARouter loads ARouter$$Group$$editor the first time a path of that
 * group is navigated to.
 */
public class ARouter$$Root$$editor implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("editor", ARouter$$Group$$editor.class);
  }
}
