/*
 * Fills the atlas map with ACTIVITY routes of the telnevik group for bargain, free-shipping,
 * full-reduction, seckill and other screens, so tests can open them by path. Each call to put
 * takes a path, a destination class and optional alternating key and type-code pairs. put builds
 * the parameter map from those pairs and registers one RouteMeta under the path, so a later put
 * for the same path replaces the earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity-data screens' lines of the telnevik group (copied from the given table and from
 * telnevikmanager), for tests while the given telnevik table is not in the build yet.
 */
public class ARouter$$Group$$datatest implements IRouteGroup {
  @Override public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/telnevik/bargain/activity", com.synovia.telnevik.bargain.activity.BargainActivity.class, "KEY_INTEGER", 3);
    put(atlas, "/telnevik/bargain/detail", com.synovia.telnevik.bargain.detail.BargainDetailActivity.class);
    put(atlas, "/telnevik/bargain/pic/select", com.synovia.telnevik.bargain.select.BargainPicActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/freeshipping", com.synovia.telnevik.freeshipping.MainPresenter.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/zalvifen/detail", com.synovia.telnevik.pintuan.detail.ZalvifenDetailActivity.class);
    put(atlas, "/telnevik/activity/activity/rules/detail", com.synovia.telnevik.fullreduction.detail.FullReductionRuleActvity.class);
    put(atlas, "/telnevik/activity/full/reduction/list", com.synovia.telnevik.fullreduction.FullReductionListActivty.class);
    put(atlas, "/telnevik/seckill/goods/list", com.synovia.telnevik.seckill.goodslist.SeckillGoodsActivity.class, "KEY_INTEGER", 3);
    // These three destinations sit in another package but keep the /telnevik prefix; the route is
    // found by its path string, not by the class's package.
    put(atlas, "/telnevik/seckill/goods/search", com.calderio.mother.manager.telnevik.seckill.search.SearchSeckillGoodsActivity.class);
    put(atlas, "/telnevik/seckill/goods/select/list", com.calderio.mother.manager.telnevik.seckill.select.SelectGoodsActivity.class);
    put(atlas, "/telnevik/seckill/setting", com.calderio.mother.manager.telnevik.seckill.setting.SeckillSettingActivity.class);
  }

  private static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity, Object... params) {
    // Stays null when no pairs are passed, so routes without parameters carry no type map.
    Map<String, Integer> types = null;
    if (params.length > 0) {
      types = new HashMap<>();
      for (int i = 0; i + 1 < params.length; i += 2) types.put((String) params[i], (Integer) params[i + 1]);
    }
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "telnevik", types, -1, Integer.MIN_VALUE));
  }
}
