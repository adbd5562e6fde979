/*
 * Fills the router's path-to-RouteMeta map for the "telnevik" group with fifteen activity routes
 * and one provider route. Each activity line goes through put, which turns its trailing key and
 * type-code pairs into the parameter-type map and builds an ACTIVITY entry in group "telnevik"
 * with priority -1 and extra Integer.MIN_VALUE. The provider entry is built directly and carries
 * no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The transaction screens' lines of the telnevik group, for tests while the given telnevik table
 * (which names every telnevik screen) is not in the build yet.
 */
public class ARouter$$Group$$transactiontest implements IRouteGroup {
  @Override public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/telnevik/shipping/list", com.synovia.telnevik.shipping.ListActivity.class, "KEY_BOOLEAN", 0);
    put(atlas, "/telnevik/shipping/select", com.synovia.telnevik.shipping.SelectActivity.class);
    put(atlas, "/telnevik/shipping/edit", com.synovia.telnevik.shipping.EditActivity.class, "KEY_DATA", 10);
    // Four key and code pairs become a four-entry map; each key appears once here, so no pair
    // overwrites another.
    put(atlas, "/telnevik/shipping/area", com.synovia.telnevik.shipping.AreaActivity.class, "KEY_BOOLEAN", 0, "KEY_INTEGER", 3, "KEY_DATA", 11, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/order/delivery", com.synovia.telnevik.transaction.order.delivery.DeliveryActivity.class);
    put(atlas, "/telnevik/order/logistics/detail", com.synovia.telnevik.transaction.order.logistics.LogisticsDetailActivity.class);
    put(atlas, "/telnevik/order/search", com.synovia.telnevik.transaction.order.search.SearchOrderActivity.class);
    put(atlas, "/telnevik/order/refund/list", com.synovia.telnevik.transaction.order.refund.list.OrderRefundActivity.class, "KEY_INTEGER", 3);
    put(atlas, "/telnevik/order/refund/detail", com.synovia.telnevik.transaction.order.refund.detail.RefundDetailActivity.class);
    put(atlas, "/telnevik/order/refund/approval", com.synovia.telnevik.transaction.order.refund.approval.ApprovalRefundActivity.class);
    put(atlas, "/telnevik/order/verify/code", com.synovia.telnevik.transaction.order.verify.SearchActivity.class);
    put(atlas, "/telnevik/order/verify/record", com.synovia.telnevik.transaction.order.verify.RecordActivity.class);
    put(atlas, "/telnevik/order/material/detail", com.synovia.telnevik.transaction.order.material.detail.OrderMaterialDetailActivity.class);
    put(atlas, "/telnevik/order/coupon/detail", com.synovia.telnevik.transaction.order.virtual.detail.OrderVirtualDetailActivity.class);
    put(atlas, "/telnevik/order/verify", com.synovia.telnevik.transaction.order.verify.VerifyActivity.class, "KEY_BOOLEAN", 0, "KEY_ORDER_ENTITY", 10, "KEY_STRING", 8, "KEY_INTEGER", 3);
    // Built here and not through put, since put always makes ACTIVITY routes; the null type map
    // means the route has no parameters.
    atlas.put("/telnevik/serializer", RouteMeta.build(RouteType.PROVIDER, com.synovia.telnevik.util.ObjectSerializer.class, "/telnevik/serializer", "telnevik", null, -1, Integer.MIN_VALUE));
  }

  /**
   * Reads params as alternating String key and Integer code, so ("KEY_INTEGER", 3) gives
   * {KEY_INTEGER=3}. The guard i + 1 < length drops an unpaired last element, and a pair given in
   * the wrong order fails its cast with ClassCastException. With no params the map stays null
   * rather than empty, as for the select route.
   */
  private static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity, Object... params) {
    Map<String, Integer> types = null;
    if (params.length > 0) {
      types = new HashMap<>();
      for (int i = 0; i + 1 < params.length; i += 2) types.put((String) params[i], (Integer) params[i + 1]);
    }
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "telnevik", types, -1, Integer.MIN_VALUE));
  }
}
