package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The gift-lottery screens' lines of the telnevik group (copied from the given table), for tests
 * while the given telnevik table (which names every telnevik screen) is not in the build yet.
 */
public class ARouter$$Group$$gifttest implements IRouteGroup {
  @Override public void loadInto(Map<String, RouteMeta> atlas) {
    // withObject and the Autowired classes find the serializer by type, then by this path
    atlas.put("/telnevik/serializer", RouteMeta.build(RouteType.PROVIDER, com.synovia.telnevik.util.ObjectSerializer.class, "/telnevik/serializer", "telnevik", null, -1, Integer.MIN_VALUE));
    put(atlas, "/telnevik/cashback/customer/detail", com.synovia.telnevik.cashback.detail.CustomerDetailActivity.class, "KEY_STRING", 8, "KEY_INTEGER", 3);
    put(atlas, "/telnevik/cashback/customer/detail/search", com.synovia.telnevik.cashback.detail.SearchCustomerActivity.class, "KEY_STRING", 8, "KEY_INTEGER", 3);
    put(atlas, "/telnevik/gift/add", com.synovia.telnevik.gift.AddPresenter.class, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/gift/check", com.synovia.telnevik.gift.GiftActivity.class, "KEY_OBJECT", 9);
    put(atlas, "/telnevik/gift/detail", com.synovia.telnevik.gift.DetailPresenter.class, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/gift/goods/attr", com.synovia.telnevik.gift.AttrActivity.class, "KEY_DATA", 10, "KEY_LIST", 9);
    put(atlas, "/telnevik/gift/goods/select", com.synovia.telnevik.gift.SelectGoodsPresenter.class, "KEY_INTEGER", 3, "KEY_OBJECT", 11);
    put(atlas, "/telnevik/gift/manager/remove", com.synovia.telnevik.gift.manager.RemoveGiftActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/gift/manager/verify", com.synovia.telnevik.gift.manager.MVerifyActivity.class, "KEY_STRING", 8);
    put(atlas, "/telnevik/gift/select", com.synovia.telnevik.gift.SelectPresenter.class, "KEY_GIFT_DATA", 9, "KEY_INTEGER", 3, "KEY_OBJECT", 9);
    put(atlas, "/telnevik/gift/select/multi", com.synovia.telnevik.gift.MultiSelectPresenter.class, "KEY_INTEGER", 3, "KEY_DATA", 9);
    put(atlas, "/telnevik/gift/verify", com.synovia.telnevik.gift.VerifyPresenter.class, "KEY_ORDER_ENTITY", 10, "KEY_STRING", 8, "KEY_INTEGER", 3);
    put(atlas, "/telnevik/integral", com.synovia.telnevik.integral.IntegralActivity.class);
    put(atlas, "/telnevik/integral/2integral", com.synovia.telnevik.integral.BarterIntegralActivity.class, "KEY_STRING", 8, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/integral/2prize", com.synovia.telnevik.integral.BarterPrizeActivity.class, "KEY_INTEGER", 3, "KEY_OBJECT", 10);
    put(atlas, "/telnevik/integral/prize/record", com.synovia.telnevik.integral.PrizeRecordActivity.class, "KEY_INTEGER", 3);
    put(atlas, "/telnevik/integral/prize/record/search", com.synovia.telnevik.integral.PrizeRecordSearchActivity.class);
    put(atlas, "/telnevik/integral/record", com.synovia.telnevik.integral.RecordActivity.class);
    put(atlas, "/telnevik/lottery/publish", com.synovia.telnevik.lottery.PublishLotteryActivity.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/lottery/reward/setting", com.synovia.telnevik.lottery.setting.SettingActivity.class, "KEY_COUPON_DATA", 9, "KEY_GIFT_DATA", 9, "KEY_DATA", 10, "KEY_FLOAT", 6);
    put(atlas, "/telnevik/lottery/reward/setting/detail", com.synovia.telnevik.lottery.setting.SettingDetailActivity.class, "KEY_INTEGER", 3, "KEY_DATA", 10);
    put(atlas, "/telnevik/lottery/select", com.synovia.telnevik.lottery.select.LotteryCountActivity.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/lottery/select/detail", com.synovia.telnevik.lottery.select.SelectDetailActivity.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/lottery/select/list", com.synovia.telnevik.lottery.select.SelectLotteryActivity.class, "KEY_DATA", 10);
    put(atlas, "/telnevik/zalvifen/setting", com.synovia.telnevik.zalvifen.setting.ZalvifenSettingActivity.class);
  }

  private static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity, Object... params) {
    Map<String, Integer> types = null;
    if (params.length > 0) {
      types = new HashMap<>();
      for (int i = 0; i + 1 < params.length; i += 2) types.put((String) params[i], (Integer) params[i + 1]);
    }
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "telnevik", types, -1, Integer.MIN_VALUE));
  }
}
