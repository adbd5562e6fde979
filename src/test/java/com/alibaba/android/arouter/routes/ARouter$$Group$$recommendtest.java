/*
 * Fills the atlas map with ACTIVITY routes of the telnevik group for the recommend screens:
 * customers, goods, the main screen, and the recommender's add, apply, manager, gallery, plan and
 * rule screens. Every line passes through put, which stores one RouteMeta per path with group
 * telnevik and priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The recommend screens' lines of the telnevik group (copied from the given table), for tests
 * while the given telnevik table (which names every telnevik screen) is not in the build yet.
 */
public class ARouter$$Group$$recommendtest implements IRouteGroup {
  @Override public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/telnevik/recommend/customer/list", com.synovia.telnevik.recommend.customer.CustomerActivity.class);
    put(atlas, "/telnevik/recommend/customer/list/search", com.synovia.telnevik.recommend.customer.SearchCustomerActivity.class);
    put(atlas, "/telnevik/recommend/goods/list", com.synovia.telnevik.recommend.goods.RGoodsActivity.class);
    put(atlas, "/telnevik/recommend/main", com.synovia.telnevik.recommend.RMainActivity.class);
    put(atlas, "/telnevik/recommend/recommender/add", com.synovia.telnevik.recommend.recommender.AddActivity.class);
    put(atlas, "/telnevik/recommend/recommender/apply", com.synovia.telnevik.recommend.recommender.apply.ApplyActivity.class);
    put(atlas, "/telnevik/recommend/recommender/manager", com.synovia.telnevik.recommend.recommender.ManagerActivity.class);
    // Only the last three routes declare parameters: KEY_STRING with 8 here, and KEY_DATA with 10
    // on plan and rule.
    put(atlas, "/telnevik/recommend/recommender/picgallery", com.synovia.telnevik.recommend.recommender.PicGalleryActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/recommend/recommender/plan", com.synovia.telnevik.recommend.recommender.PlanActivity.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/recommend/recommender/rule", com.synovia.telnevik.recommend.recommender.RuleActivity.class, "KEY_DATA", 10);
  }

  private static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity, Object... params) {
    Map<String, Integer> types = null;
    // Without pairs the type map stays null, which is what the first seven routes get.
    if (params.length > 0) {
      types = new HashMap<>();
      // Casts each even-indexed element to String and the element after it to Integer; a trailing
      // odd element is ignored.
      for (int i = 0; i + 1 < params.length; i += 2) types.put((String) params[i], (Integer) params[i + 1]);
    }
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "telnevik", types, -1, Integer.MIN_VALUE));
  }
}
