package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.calderio.mother.manager.browser.BrowserActivity;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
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
  }
}
