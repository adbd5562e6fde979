package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.calderio.mother.manager.browser.BrowserActivity;
import com.calderio.mother.manager.customer.comment.goods.GoodsCommentActivity;
import com.calderio.mother.manager.customer.comment.goods.detail.GoodsCommentDetailActivity;
import com.calderio.mother.manager.customer.comment.store.StoreCommentActivity;
import com.calderio.mother.manager.customer.question.CustomerQuestionActivity;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calderio.mother.manager.setting.verify.InfoActivity;
import com.calderio.mother.manager.setting.verify.RecommendActivity;
import com.calderio.mother.manager.setting.verify.LocationActivity;
import com.calderio.mother.manager.setting.verify.VerifyActivity;
import com.calderio.mother.manager.user.password.ValidateActivity;
import com.calderio.mother.manager.user.password.ResetActivity;
import com.calderio.mother.manager.setting.store.PaymentActivity;
import com.calderio.mother.manager.setting.store.BusinessHourActivity;
import com.calderio.mother.manager.setting.store.SettingActivity;
import com.calderio.mother.manager.setting.AppSettingActivity;
import com.calderio.mother.manager.message.MessageActivity;
import com.calderio.mother.manager.setting.input.InputActivity;
import com.calderio.mother.manager.feedback.FeedbackActivity;
import com.calderio.mother.manager.splash.WelcomeActivity;
import com.calderio.mother.manager.launcher.LauncherActivity;
import com.calderio.mother.manager.user.LoginActivity;
import com.synovia.telnevik.media.PlayerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group for the "app" group (the main app's screens, "/app/..."). One table holds the whole
 * group: each part adds its routes here, one line each. 8 is ARouter's TypeKind for string.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/browser", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/app/browser", "app", new HashMap<String, Integer>() {{put("KEY_URL", 8); put("KEY_DATA", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/player", RouteMeta.build(RouteType.ACTIVITY, PlayerActivity.class, "/app/player", "app", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/customer/goods/comment", RouteMeta.build(RouteType.ACTIVITY, GoodsCommentActivity.class, "/app/customer/goods/comment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/customer/goods/comment/detail", RouteMeta.build(RouteType.ACTIVITY, GoodsCommentDetailActivity.class, "/app/customer/goods/comment/detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/customer/store/comment", RouteMeta.build(RouteType.ACTIVITY, StoreCommentActivity.class, "/app/customer/store/comment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/customer/question", RouteMeta.build(RouteType.ACTIVITY, CustomerQuestionActivity.class, "/app/customer/question", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/user/login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/launcher", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/app/launcher", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash/wel", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/splash/wel", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedback", "app", new HashMap<String, Integer>() {{put("KEY_TITLE", 8); put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/input", RouteMeta.build(RouteType.ACTIVITY, InputActivity.class, "/app/input", "app", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_TITLE", 8); put("KEY_BOOLEAN", 0); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/message", "app", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, AppSettingActivity.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting/store", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting/store", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting/store/business", RouteMeta.build(RouteType.ACTIVITY, BusinessHourActivity.class, "/app/setting/store/business", "app", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting/store/payment", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/app/setting/store/payment", "app", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/user/password/reset", RouteMeta.build(RouteType.ACTIVITY, ResetActivity.class, "/app/user/password/reset", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/user/password/reset/validate", RouteMeta.build(RouteType.ACTIVITY, ValidateActivity.class, "/app/user/password/reset/validate", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/verify", RouteMeta.build(RouteType.ACTIVITY, VerifyActivity.class, "/app/verify", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/verify/location", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/app/verify/location", "app", new HashMap<String, Integer>() {{put("KEY_URL", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/verify/recommend", RouteMeta.build(RouteType.ACTIVITY, RecommendActivity.class, "/app/verify/recommend", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/verify/store", RouteMeta.build(RouteType.ACTIVITY, InfoActivity.class, "/app/verify/store", "app", null, -1, Integer.MIN_VALUE));
  }
}
