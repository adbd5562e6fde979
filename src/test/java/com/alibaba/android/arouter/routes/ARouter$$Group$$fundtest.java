/*
 * Fills the atlas map with the telnevik group's serializer provider and with ACTIVITY routes for
 * course, pridalor, queue, saleman and fund screens. Apart from the provider, every line goes
 * through put. put pairs up the trailing key and type-code arguments into a map and registers a
 * RouteMeta under the path with priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The course-fund screens' lines of the telnevik group (copied from the given table), for tests
 * while the given telnevik table (which names every telnevik screen) is not in the build yet.
 */
public class ARouter$$Group$$fundtest implements IRouteGroup {
  @Override public void loadInto(Map<String, RouteMeta> atlas) {
    // Registered as a PROVIDER with no parameter map, so it is built through RouteMeta.build
    // directly instead of put, which only makes ACTIVITY routes.
    atlas.put("/telnevik/serializer", RouteMeta.build(RouteType.PROVIDER, com.synovia.telnevik.util.ObjectSerializer.class, "/telnevik/serializer", "telnevik", null, -1, Integer.MIN_VALUE));
    put(atlas, "/telnevik/course/create", com.synovia.telnevik.course.create.CourseCreateActivity.class, "KEY_DATE", 10);
    put(atlas, "/telnevik/course/list", com.synovia.telnevik.course.activity.CourseActivity.class);
    put(atlas, "/telnevik/course/search/user", com.synovia.telnevik.course.search.SearchCourseUserActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/course/user", com.synovia.telnevik.course.user.CourseUserActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/pridalor/detail", com.synovia.telnevik.pridalor.detail.DetailActivity.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/pridalor/list", com.synovia.telnevik.pridalor.list.PridalorActivity.class);
    put(atlas, "/telnevik/pridalor/publish", com.synovia.telnevik.pridalor.PublishPridalorActivity.class, "KEY_DATA", 10);
    // Two pairs give a two-entry map: KEY_STRING and KEY_DATA, both with code 8.
    put(atlas, "/telnevik/queue/record", com.synovia.telnevik.queue.RecordActivity.class, "KEY_STRING", 8, "KEY_DATA", 8);
    put(atlas, "/telnevik/queue/service", com.synovia.telnevik.queue.QueueActivity.class);
    put(atlas, "/telnevik/queue/setting", com.synovia.telnevik.queue.SettingActivity.class, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/queue/statistics", com.synovia.telnevik.queue.StatisticsActivity.class);
    put(atlas, "/telnevik/saleman/add", com.synovia.telnevik.saleman.AddActivity.class);
    put(atlas, "/telnevik/saleman/manager", com.synovia.telnevik.saleman.ManagerActivity.class);
    put(atlas, "/telnevik/saleman/score", com.synovia.telnevik.saleman.ScoreActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/saleman/search", com.synovia.telnevik.saleman.SearchSalemanActivity.class);
    put(atlas, "/telnevik/saleman/verify/manager", com.synovia.telnevik.saleman.VerifyManagerActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/fund/add/bank/card", com.calderio.mother.manager.fund.bankcard.AddCardActivity.class);
    // The only key in this group without the KEY_ prefix; keys are matched as exact strings.
    put(atlas, "/telnevik/fund/withdraw", com.synovia.telnevik.fund.withdraw.WithdrawActivity.class, "FUND", 10);
  }

  private static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity, Object... params) {
    Map<String, Integer> types = null;
    if (params.length > 0) {
      types = new HashMap<>();
      // Steps by two and stops unless a full pair remains, so an odd trailing argument is dropped;
      // a non-String key or non-Integer code fails its cast with ClassCastException.
      for (int i = 0; i + 1 < params.length; i += 2) types.put((String) params[i], (Integer) params[i + 1]);
    }
    // The last two arguments are RouteMeta.build's priority and extra values, -1 and
    // Integer.MIN_VALUE for every route here.
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "telnevik", types, -1, Integer.MIN_VALUE));
  }
}
