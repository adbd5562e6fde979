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

import com.calderio.mother.manager.bdt.album.AlbumActivity;
import com.calderio.mother.manager.bdt.album.AlbumAddActivity;
import com.calderio.mother.manager.bdt.album.AlbumItemActivity;
import com.calderio.mother.manager.bdt.album.AlbumItemEditActivity;
import com.calderio.mother.manager.bdt.album.AlbumSettingActivity;
import com.calderio.mother.manager.bdt.honor.HonorActivity;
import com.calderio.mother.manager.bdt.video.VideoActivity;
import com.calderio.mother.manager.fund.account.FundAccountActivity;
import com.calderio.mother.manager.fund.bankcard.AddCardActivity;
import com.calderio.mother.manager.fund.transactiondetail.TransactionDetailActivity;
import com.calderio.mother.manager.fund.withdraw.WithdrawActivity;
import com.calderio.mother.manager.fund.withdrawrecords.WithdrawRecordsActivity;
import com.calderio.mother.manager.goods.list.AllGoodsActivity;
import com.calderio.mother.manager.goods.category.list.CategoryActivity;
import com.calderio.mother.manager.goods.category.add.AddCategoryActivity;
import com.calderio.mother.manager.goods.category.check.CheckCategoryActivity;
import com.calderio.mother.manager.goods.category.edit.EditCategoryActivity;
import com.calderio.mother.manager.goods.category.goods.CategoryGoodsActivity;
import com.calderio.mother.manager.goods.category.manager.ManagerActivity;
import com.calderio.mother.manager.goods.category.add.SelectGoodsActivity;
import com.calderio.mother.manager.goods.category.add.SelectParentActivity;
import com.calderio.mother.manager.goods.publish.PublishActivity;
import com.calderio.mother.manager.goods.search.SearchActivity;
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
    atlas.put("/app/bdt/album", RouteMeta.build(RouteType.ACTIVITY, AlbumActivity.class, "/app/bdt/album", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/bdt/album/add", RouteMeta.build(RouteType.ACTIVITY, AlbumAddActivity.class, "/app/bdt/album/add", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/bdt/album/item", RouteMeta.build(RouteType.ACTIVITY, AlbumItemActivity.class, "/app/bdt/album/item", "app", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_STORE_ALBUMS_PHOTO_LIST", 11); put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/bdt/album/item/edit", RouteMeta.build(RouteType.ACTIVITY, AlbumItemEditActivity.class, "/app/bdt/album/item/edit", "app", new HashMap<String, Integer>() {{put("KEY_STORE_ALBUMS_PHOTO", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/bdt/album/setting", RouteMeta.build(RouteType.ACTIVITY, AlbumSettingActivity.class, "/app/bdt/album/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/bdt/honor", RouteMeta.build(RouteType.ACTIVITY, HonorActivity.class, "/app/bdt/honor", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/bdt/video", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/app/bdt/video", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/fund/account", RouteMeta.build(RouteType.ACTIVITY, FundAccountActivity.class, "/app/fund/account", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/fund/add/bank/card", RouteMeta.build(RouteType.ACTIVITY, AddCardActivity.class, "/app/fund/add/bank/card", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/fund/transaction/detail", RouteMeta.build(RouteType.ACTIVITY, TransactionDetailActivity.class, "/app/fund/transaction/detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/fund/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/app/fund/withdraw", "app", new HashMap<String, Integer>() {{put("FUND", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/fund/withdraw/records", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordsActivity.class, "/app/fund/withdraw/records", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/allgoods", RouteMeta.build(RouteType.ACTIVITY, AllGoodsActivity.class, "/app/goods/allgoods", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/category", RouteMeta.build(RouteType.ACTIVITY, CategoryActivity.class, "/app/goods/category", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/category/add", RouteMeta.build(RouteType.ACTIVITY, AddCategoryActivity.class, "/app/goods/category/add", "app", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/category/check", RouteMeta.build(RouteType.ACTIVITY, CheckCategoryActivity.class, "/app/goods/category/check", "app", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("GOODS_CATEGORY", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/category/edit", RouteMeta.build(RouteType.ACTIVITY, EditCategoryActivity.class, "/app/goods/category/edit", "app", new HashMap<String, Integer>() {{put("GOODS_CATEGORY", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/category/goods", RouteMeta.build(RouteType.ACTIVITY, CategoryGoodsActivity.class, "/app/goods/category/goods", "app", new HashMap<String, Integer>() {{put("KEY_TITLE", 8); put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/category/manager", RouteMeta.build(RouteType.ACTIVITY, ManagerActivity.class, "/app/goods/category/manager", "app", new HashMap<String, Integer>() {{put("KEY_OBJECT", 11); put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/category/select/goods", RouteMeta.build(RouteType.ACTIVITY, SelectGoodsActivity.class, "/app/goods/category/select/goods", "app", new HashMap<String, Integer>() {{put("KEY_OBJECT", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/category/select/parent", RouteMeta.build(RouteType.ACTIVITY, SelectParentActivity.class, "/app/goods/category/select/parent", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/publish", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/app/goods/publish", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/goods/search", "app", null, -1, Integer.MIN_VALUE));
  }
}
