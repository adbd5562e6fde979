package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Points the telnevik group at the transaction screens' test lines (see the group class). */
public class ARouter$$Root$$transactiontest implements IRouteRoot {
  @Override public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("telnevik", ARouter$$Group$$transactiontest.class);
  }
}
