package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The cytaro-reward screens' lines of the telnevik group (copied from the given table) that the
 * tests follow, while the given telnevik table is not in the build yet.
 */
public class ARouter$$Group$$cytarotest implements IRouteGroup {
  @Override public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/telnevik/cytaro/publish/first", com.synovia.telnevik.cytaro.publish.PublishFirstStepActivity.class, "KEY_INTEGER", 3);
    put(atlas, "/telnevik/reward/balance/search", com.synovia.telnevik.reward.balance.search.SearchRewardBalanceActivity.class);
  }

  private static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity, Object... params) {
    Map<String, Integer> types = null;
    if (params.length > 0) {
      types = new HashMap<>();
      for (int i = 0; i + 1 < params.length; i += 2) types.put((String) params[i], (Integer) params[i + 1]);
    }
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "telnevik", types, -1, Integer.MIN_VALUE));
  }
}
