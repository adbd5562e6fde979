/*
 * Fills the atlas map with ACTIVITY routes of the telnevik group for material, material-group and
 * statistics screens. Every line goes through put, which turns optional key and type-code pairs
 * into the route's parameter map. It then stores a RouteMeta under the path, so lookup is by the
 * exact path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The material and statistics screens' lines of the telnevik group (copied from the given table),
 * for tests while the given telnevik table is not in the build yet.
 */
public class ARouter$$Group$$mattest implements IRouteGroup {
  @Override public void loadInto(Map<String, RouteMeta> atlas) {
    // Two pairs, KEY_INTEGER with 3 and KEY_DATA with 10; the detail route below declares the same
    // two.
    put(atlas, "/telnevik/material/add", com.synovia.telnevik.material.AddActivity.class, "KEY_INTEGER", 3, "KEY_DATA", 10);
    put(atlas, "/telnevik/material/detail", com.synovia.telnevik.material.detail.DetailActivity.class, "KEY_INTEGER", 3, "KEY_DATA", 10);
    put(atlas, "/telnevik/material/group/add", com.synovia.telnevik.material.group.AddGroupActivity.class);
    put(atlas, "/telnevik/material/group/detail", com.synovia.telnevik.material.group.GroupDetailActivity.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/material/group/edit", com.synovia.telnevik.material.group.EditGroupActivity.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/material/group/list", com.synovia.telnevik.material.group.GroupListActivity.class);
    put(atlas, "/telnevik/material/group/select", com.synovia.telnevik.material.group.SelectGroupActivity.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/material/main", com.synovia.telnevik.material.MainActivity.class);
    put(atlas, "/telnevik/material/public/detail", com.synovia.telnevik.material.detail.DetailPublicActivity.class, "KEY_DATA", 10);
    // The only route in this group keyed KEY_INDEX, with code 3 like the KEY_INTEGER entries.
    put(atlas, "/telnevik/statistics/manager", com.synovia.telnevik.statistics.StatisticsActivity.class, "KEY_INDEX", 3);
    put(atlas, "/telnevik/statistics/staff", com.synovia.telnevik.statistics.staff.StaffStatisticsActivity.class);
    put(atlas, "/telnevik/statistics/staff/home", com.synovia.telnevik.statistics.staffhome.StaffHomeStatisticsActivity.class);
    put(atlas, "/telnevik/statistics/staff/share", com.synovia.telnevik.statistics.StaffSharePerforActivity.class);
  }

  private static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity, Object... params) {
    // Left null for routes given no pairs, such as the group list or material main screens.
    Map<String, Integer> types = null;
    if (params.length > 0) {
      types = new HashMap<>();
      for (int i = 0; i + 1 < params.length; i += 2) types.put((String) params[i], (Integer) params[i + 1]);
    }
    // The group name passed is always telnevik, matching the first path segment of every route
    // here.
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "telnevik", types, -1, Integer.MIN_VALUE));
  }
}
