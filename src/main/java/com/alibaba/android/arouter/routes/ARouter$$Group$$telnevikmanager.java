/*
 * Builds the "telnevik" route table that ARouter$$Root$$telnevikmanager points the group to.
 * loadInto first tries to fill the shared map from the ARouter$$Group$$telnevik table, looked up
 * by name, and then adds eighteen activity routes of its own. Because these puts come second, a
 * path defined in both tables ends with this class's entry. Every entry records its group as
 * "telnevik", matching the root key, and uses priority -1 and extra Integer.MIN_VALUE. Each
 * parameter map lists the extra keys injected into the destination with their type kind, and null
 * means none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calderio.mother.manager.telnevik.distribution.IncomeActivity;
import com.calderio.mother.manager.telnevik.distribution.MarketActivity;
import com.calderio.mother.manager.telnevik.distribution.MarketSearchActivity;
import com.calderio.mother.manager.telnevik.distribution.SettingManagerActivity;
import com.calderio.mother.manager.telnevik.goods.category.AddCategoryActivity;
import com.calderio.mother.manager.telnevik.qrcode.ScanActivity;
import com.calderio.mother.manager.telnevik.seckill.search.SearchSeckillGoodsActivity;
import com.calderio.mother.manager.telnevik.seckill.select.SelectGoodsActivity;
import com.calderio.mother.manager.telnevik.seckill.setting.SeckillSettingActivity;
import com.calderio.mother.manager.telnevik.shipping.ItemActivity;
import com.calderio.mother.manager.telnevik.shipping.ItemEditActivity;
import com.calderio.mother.manager.telnevik.shipping.ItemSubActivity;
import com.calderio.mother.manager.telnevik.transaction.goods.material.GoodsMaterialActivity;
import com.calderio.mother.manager.telnevik.transaction.goods.virtual.GoodsVirtualActivity;
import com.calderio.mother.manager.telnevik.transaction.order.distribution.OrderDistributionDetailActivity;
import com.calderio.mother.manager.telnevik.transaction.order.material.list.OrderMaterialActivity;
import com.calderio.mother.manager.telnevik.transaction.order.virtual.list.OrderVirtualActivity;
import com.calderio.mother.manager.telnevik.transaction.order.virtual.verify.VerifyCouponActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the "telnevik" paths that the com.calderio.mother.manager.telnevik screens
 * navigate to and the given ARouter$$Group$$telnevik does not hold, in the form of the given
 * ARouter$$Group$$telnevik: one entry per path, the parameter map from the destination's
 * $$ARouter$$Autowired class (kinds: 0 boolean, 3 int, 4 long, 6 float, 8 String, 9 Serializable,
 * 10 Parcelable, 11 object). ARouter keeps one table per group, so this one first loads the given
 * telnevik table when it is in the build, and ARouter$$Root$$telnevikmanager points the
 * "telnevik" group here.
 */
public class ARouter$$Group$$telnevikmanager implements IRouteGroup {
  /**
   * Writes into the caller's map in place and returns nothing.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The other table is created reflectively at run time. Any ClassNotFoundException,
    // InstantiationException or IllegalAccessException is caught, the map keeps whatever it held,
    // and the routes below are still registered.
    try {
      ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$telnevik").newInstance()).loadInto(atlas);
    } catch (ReflectiveOperationException e) {
      // the given telnevik table is not in the build yet
    }
    // Runs after the reflective load, so Map.put replaces any entry the other table gave this same
    // path. The income screen reads KEY_INTEGER as an int (3).
    atlas.put("/telnevik/distribution/income", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/telnevik/distribution/income", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // The market screen takes no injected extras.
    atlas.put("/telnevik/distribution/market", RouteMeta.build(RouteType.ACTIVITY, MarketActivity.class, "/telnevik/distribution/market", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/distribution/market/search", RouteMeta.build(RouteType.ACTIVITY, MarketSearchActivity.class, "/telnevik/distribution/market/search", "telnevik", null, -1, Integer.MIN_VALUE));
    // The distribution setting screen also reads KEY_INTEGER as an int (3), the same key and kind
    // as the income screen.
    atlas.put("/telnevik/distribution/setting", RouteMeta.build(RouteType.ACTIVITY, SettingManagerActivity.class, "/telnevik/distribution/setting", "telnevik", new HashMap<String, Integer>() {{put("KEY_INTEGER", 3); }}, -1, Integer.MIN_VALUE));
    // Adding a category reads KEY_GOODS_CATEGORY as a Parcelable (10) and KEY_STRING as a string
    // (8), so a caller supplies both under those keys.
    atlas.put("/telnevik/goods/category/add", RouteMeta.build(RouteType.ACTIVITY, AddCategoryActivity.class, "/telnevik/goods/category/add", "telnevik", new HashMap<String, Integer>() {{put("KEY_GOODS_CATEGORY", 10); put("KEY_STRING", 8); }}, -1, Integer.MIN_VALUE));
    // The goods lists, order screens and coupon verification below take no injected extras.
    atlas.put("/telnevik/goods/material/list", RouteMeta.build(RouteType.ACTIVITY, GoodsMaterialActivity.class, "/telnevik/goods/material/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/goods/virtual/list", RouteMeta.build(RouteType.ACTIVITY, GoodsVirtualActivity.class, "/telnevik/goods/virtual/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/coupon/verify", RouteMeta.build(RouteType.ACTIVITY, VerifyCouponActivity.class, "/telnevik/order/coupon/verify", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/distribution/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDistributionDetailActivity.class, "/telnevik/order/distribution/detail", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/material/list", RouteMeta.build(RouteType.ACTIVITY, OrderMaterialActivity.class, "/telnevik/order/material/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/order/virtual/list", RouteMeta.build(RouteType.ACTIVITY, OrderVirtualActivity.class, "/telnevik/order/virtual/list", "telnevik", null, -1, Integer.MIN_VALUE));
    // The path is spelled "qcode", and a caller must build exactly this string to reach
    // ScanActivity.
    atlas.put("/telnevik/qcode/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/telnevik/qcode/scan", "telnevik", null, -1, Integer.MIN_VALUE));
    // The three seckill screens take no injected extras.
    atlas.put("/telnevik/seckill/goods/search", RouteMeta.build(RouteType.ACTIVITY, SearchSeckillGoodsActivity.class, "/telnevik/seckill/goods/search", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/seckill/goods/select/list", RouteMeta.build(RouteType.ACTIVITY, SelectGoodsActivity.class, "/telnevik/seckill/goods/select/list", "telnevik", null, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/seckill/setting", RouteMeta.build(RouteType.ACTIVITY, SeckillSettingActivity.class, "/telnevik/seckill/setting", "telnevik", null, -1, Integer.MIN_VALUE));
    // All three shipping screens read KEY_SHIPPING as a Parcelable (10), so the same kind of value
    // opens the item, edit or sub screen.
    atlas.put("/telnevik/shipping/item", RouteMeta.build(RouteType.ACTIVITY, ItemActivity.class, "/telnevik/shipping/item", "telnevik", new HashMap<String, Integer>() {{put("KEY_SHIPPING", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/shipping/item/edit", RouteMeta.build(RouteType.ACTIVITY, ItemEditActivity.class, "/telnevik/shipping/item/edit", "telnevik", new HashMap<String, Integer>() {{put("KEY_SHIPPING", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/telnevik/shipping/item/sub", RouteMeta.build(RouteType.ACTIVITY, ItemSubActivity.class, "/telnevik/shipping/item/sub", "telnevik", new HashMap<String, Integer>() {{put("KEY_SHIPPING", 10); }}, -1, Integer.MIN_VALUE));
  }
}
