/*
 * Fills the atlas map with ACTIVITY routes of the telnevik group for campaign screens. These cover
 * three-step publishing, goods search and selection, members, users, coupons, and the yun sign-up
 * and verify flow. Every line calls put with a path, a destination class and optional key and
 * type-code pairs. Unlike the put in the other groups, this one always builds a map, so a route
 * with no pairs gets an empty parameter map rather than null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The campaign screens' lines of the telnevik group (/telnevik/activity/..., copied from the given
 * table), for tests while the given telnevik table is not in the build yet.
 */
public class ARouter$$Group$$publishtest implements IRouteGroup {
  @Override public void loadInto(Map<String, RouteMeta> atlas) {
    // The data test group also registers this path and the full-reduction list below, with the
    // same classes, so either group alone makes them reachable.
    put(atlas, "/telnevik/activity/activity/rules/detail", com.synovia.telnevik.fullreduction.detail.FullReductionRuleActvity.class);
    put(atlas, "/telnevik/activity/coupon", com.synovia.telnevik.activity.details.CouponActivity.class, "KEY_OBJECT", 9);
    put(atlas, "/telnevik/activity/create/full/reduction", com.synovia.telnevik.activity.full.create.CreateFullReductionActivity.class, "KEY_DATA", 10, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/activity/full/reduction/list", com.synovia.telnevik.fullreduction.FullReductionListActivty.class);
    put(atlas, "/telnevik/activity/goods/search", com.synovia.telnevik.activity.search.SearchGoodsActivity.class, "KEY_STRING", 8, "KEY_INTEGER", 3);
    put(atlas, "/telnevik/activity/goods/select", com.synovia.telnevik.activity.select.SelectGoodsActivity.class, "KEY_ACTIVITY_TYPE", 3);
    put(atlas, "/telnevik/activity/helper", com.synovia.telnevik.activity.HelperActivity.class);
    put(atlas, "/telnevik/activity/member/bargin", com.synovia.telnevik.activity.details.member.BarginMemberActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/activity/member/pin", com.synovia.telnevik.activity.details.member.PinMemberActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/activity/preview", com.synovia.telnevik.activity.publish.preview.PreviewPresenter.class, "KEY_OBJECT", 10);
    // Step one takes only KEY_ACTIVITY_TYPE with code 3; the step-two routes below take the same
    // key, and the template variant adds KEY_DATA.
    put(atlas, "/telnevik/activity/publish/1", com.synovia.telnevik.activity.publish.stepone.StepOneActivity.class, "KEY_ACTIVITY_TYPE", 3);
    put(atlas, "/telnevik/activity/publish/2/custom", com.synovia.telnevik.activity.publish.steptwo.StepTwoCustomActivity.class, "KEY_ACTIVITY_TYPE", 3);
    put(atlas, "/telnevik/activity/publish/2/template", com.synovia.telnevik.activity.publish.steptwo.StepTwoTemplateActivity.class, "KEY_ACTIVITY_TYPE", 3, "KEY_DATA", 10);
    put(atlas, "/telnevik/activity/publish/3/award", com.synovia.telnevik.activity.publish.stepthree.PublishRewardActivity.class, "KEY_GOODS", 10, "KEY_DATA", 10);
    // Most step-three routes declare KEY_GOODS, KEY_DATA and KEY_OBJECT, all with code 10; the
    // award and camel bargain routes carry two of them.
    put(atlas, "/telnevik/activity/publish/3/bargain", com.synovia.telnevik.activity.publish.stepthree.PublishBargainActivity.class, "KEY_GOODS", 10, "KEY_DATA", 10, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/activity/publish/3/bargain/camel", com.synovia.telnevik.activity.publish.stepthree.PublishCamelBargainActivity.class, "KEY_DATA", 10, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/activity/publish/3/group/back", com.synovia.telnevik.activity.publish.stepthree.PublishGroupBackActivity.class, "KEY_GOODS", 10, "KEY_DATA", 10, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/activity/publish/3/pin", com.synovia.telnevik.activity.publish.stepthree.PublishPinActivity.class, "KEY_GOODS", 10, "KEY_DATA", 10, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/activity/publish/3/seckill", com.synovia.telnevik.activity.publish.stepthree.PublishSeckillActivity.class, "KEY_GOODS", 10, "KEY_DATA", 10, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/activity/set/activity/rules", com.synovia.telnevik.activity.full.create.SetActivityRulesActivity.class, "KEY_INTEGER", 3, "KEY_OBJECT", 9);
    put(atlas, "/telnevik/activity/user/list", com.synovia.telnevik.activity.details.ActiviytUserListActivity.class);
    put(atlas, "/telnevik/activity/user/search", com.synovia.telnevik.activity.details.SearchActivityUserActivity.class);
    // Every yun route except verify carries KEY_TITLE, always with code 8.
    put(atlas, "/telnevik/activity/yun/child", com.synovia.telnevik.activity.yun.parent.child.YunChildActivity.class, "KEY_STRING", 8, "KEY_DATA", 10, "KEY_TITLE", 8);
    put(atlas, "/telnevik/activity/yun/child/failed", com.synovia.telnevik.activity.yun.parent.child.YunChildFailedActivity.class, "KEY_STRING", 8, "KEY_DATA", 10, "KEY_TITLE", 8);
    put(atlas, "/telnevik/activity/yun/parent", com.synovia.telnevik.activity.yun.parent.YunParentActivity.class, "KEY_TITLE", 8);
    put(atlas, "/telnevik/activity/yun/signup", com.synovia.telnevik.activity.yun.sign.SignUpActivity.class, "KEY_DATA", 10, "KEY_TITLE", 8);
    put(atlas, "/telnevik/activity/yun/status", com.synovia.telnevik.activity.yun.status.YunStatusActivity.class, "KEY_STRING", 8, "KEY_INTEGER", 3, "KEY_TITLE", 8);
    // The scan test group also registers this path with SimpleActivity; where both fill one map,
    // the later put decides which class opens.
    put(atlas, "/telnevik/activity/yun/verify", com.synovia.telnevik.activity.yun.verify.VerifyActivity.class, "KEY_INTEGER", 3, "KEY_OBJECT", 10);
  }

  private static void put(Map<String, RouteMeta> atlas, String path, Class<?> destination, Object... params) {
    // Created before the loop, so zero pairs still leave a non-null, empty map; for example,
    // /telnevik/activity/helper gets an empty map.
    HashMap<String, Integer> types = new HashMap<>();
    // Reads pairs at i = 0, 2, 4 while i + 1 is in range, so an unpaired trailing argument is
    // skipped; for example, the yun status line's six arguments give three entries.
    for (int i = 0; i + 1 < params.length; i += 2) types.put((String) params[i], (Integer) params[i + 1]);
    // Group telnevik, priority -1 and extra Integer.MIN_VALUE are the same for every route here.
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, destination, path, "telnevik", types, -1, Integer.MIN_VALUE));
  }
}
