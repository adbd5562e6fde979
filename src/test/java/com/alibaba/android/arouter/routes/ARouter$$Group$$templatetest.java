/*
 * Fills the atlas map with the telnevik group's serializer provider and with ACTIVITY routes for
 * the template screens: lists, previews, publishing, goods and activity selection, and the
 * per-unit editors. Unlike the other test groups it has no put helper; each line calls
 * RouteMeta.build directly. Routes without parameters get null, and the others get an anonymous
 * HashMap subclass filled in its instance initializer. Each path string appears twice on a line,
 * as the map key and as the path stored in the meta, and the two are kept identical.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Test table: the template part's lines of the given "telnevik" group table (left out of the build
 * until every class it names compiles), so the template screens open one another in the tests.
 */
public class ARouter$$Group$$templatetest implements IRouteGroup {
  /**
   * Puts go into the map in order; no path repeats within this method, so each put adds a new
   * entry unless another group already filled the same map with that path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same provider line as in the fund and gift test groups; loading any one of them makes
    // the serializer path resolvable.
    atlas.put("/telnevik/serializer", RouteMeta.build(RouteType.PROVIDER, com.synovia.telnevik.util.ObjectSerializer.class, "/telnevik/serializer", "telnevik", null, -1, Integer.MIN_VALUE));
    // Several destinations here are named ListActivity in different packages, so the full class
    // name decides which screen opens.
    atlas.put("/telnevik/template/best", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.best.ListActivity.class, "/telnevik/template/best", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/custom", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.custom.ListActivity.class, "/telnevik/template/custom", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/main", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.ListActivity.class, "/telnevik/template/main", "telnevik", null, -1, Integer.MIN_VALUE));
    // The double-brace map is an anonymous HashMap subclass whose initializer puts KEY_INTEGER 3
    // and KEY_DATA 10; being created in an instance method, it keeps a reference to this group
    // instance.
    atlas.put("/telnevik/template/preview", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.preview.PreviewActivity.class, "/telnevik/template/preview", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/publish", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.publish.PublishActivity.class, "/telnevik/template/publish", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); put("KEY_DATA", 9); }}, -1, Integer.MIN_VALUE));
    // Two keys with code 8, KEY_TEMPLATE_ID and KEY_PREVIEW_ID; no other route in this group uses
    // them.
    atlas.put("/telnevik/template/publish/preview", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.publish.PreviewActivity.class, "/telnevik/template/publish/preview", "telnevik", new HashMap<String, Integer>() {{put("KEY_TEMPLATE_ID", 8); put("KEY_PREVIEW_ID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/publish/success", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.publish.SuccessActivity.class, "/telnevik/template/publish/success", "telnevik", new HashMap<String, Integer>() {{put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // Three entries, KEY_INTEGER 3, KEY_DATA 10 and KEY_LIST 9, make this the largest parameter
    // map in this group.
    atlas.put("/telnevik/template/select/activitygoods", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.select.market.SelectGoodsActivity.class, "/telnevik/template/select/activitygoods", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); put("KEY_DATA", 10); put("KEY_LIST", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/selectactivity", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.select.market.SelectActivity.class, "/telnevik/template/selectactivity", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/selectgoods", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.select.goods.SelectGoodsActivity.class, "/telnevik/template/selectgoods", "telnevik", new HashMap<String, Integer>() {{put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/selectgoods/cat", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.select.goods.SelectGoodsCatActivity.class, "/telnevik/template/selectgoods/cat", "telnevik", new HashMap<String, Integer>() {{put("KEY_OBJECT", 9); }}, -1, Integer.MIN_VALUE));
    // Each unit route from banner to text/multi, except unit/main and unit/selectpic, declares
    // KEY_BOOLEAN with code 0 and KEY_DATA with 10.
    atlas.put("/telnevik/template/unit/banner", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.UBannerUnit.class, "/telnevik/template/unit/banner", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/goods", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.UGoodsUnit.class, "/telnevik/template/unit/goods", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // A null parameter map: this list route declares no parameters, like the three list routes at
    // the top.
    atlas.put("/telnevik/template/unit/main", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.ListActivity.class, "/telnevik/template/unit/main", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/market", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.UMarketUnit.class, "/telnevik/template/unit/market", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/nav", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.UNavUnit.class, "/telnevik/template/unit/nav", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/pic", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.UPicUnit.class, "/telnevik/template/unit/pic", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/search", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.USearchUnit.class, "/telnevik/template/unit/search", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // The class sits in the select.pic package though its path is under /telnevik/template/unit;
    // it declares KEY_MODULE and KEY_MODULE_TYPE, both with code 3.
    atlas.put("/telnevik/template/unit/selectpic", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.select.pic.SelectPicActivity.class, "/telnevik/template/unit/selectpic", "telnevik", new HashMap<String, Integer>() {{put("KEY_MODULE", 3); put("KEY_MODULE_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/store", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.UStoreUnit.class, "/telnevik/template/unit/store", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/template/unit/text", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.UTextUnit.class, "/telnevik/template/unit/text", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
    // Its path extends /telnevik/template/unit/text, but paths are whole-string keys, so the two
    // routes are separate entries with different destinations.
    atlas.put("/telnevik/template/unit/text/multi", RouteMeta.build(RouteType.ACTIVITY, com.synovia.telnevik.template.unit.UTextMultiUnit.class, "/telnevik/template/unit/text/multi", "telnevik", new HashMap<String, Integer>() {{put("KEY_BOOLEAN", 0); put("KEY_DATA", 10); }}, -1, Integer.MIN_VALUE));
  }
}
