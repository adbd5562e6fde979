/*
 * Fills a ResultPresenter's coupons, gifts and count from its launching Intent. The two lists
 * arrive as serialized strings and are parsed through the router's SerializationService, while the
 * count is a plain int extra. ResultPresenter triggers this through ARouter.inject in onCreate,
 * before it reads the fields.
 */
package com.synovia.telnevik.store.customer.assets;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;

import java.util.List;

public class ResultPresenter$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up on each inject; when none is registered neither list is parsed,
        // only an error is logged, and both fields keep their prior values.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ResultPresenter substitute = (ResultPresenter) target;
        if (serializationService != null) {
            // The anonymous TypeWrapper subclass carries the generic List<Coupon> type, so the
            // parser can build a typed list from the KEY_OBJECT string.
            substitute.coupons = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<List<Coupon>>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mCouponList' in class 'ResultPresenter' , then you should implement 'SerializationService' to support object auto inject!");
        }

        if (serializationService != null) {
            substitute.gifts = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_DATA"), new TypeWrapper<List<Gift>>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mGiftList' in class 'ResultPresenter' , then you should implement 'SerializationService' to support object auto inject!");
        }

        // If KEY_INTEGER is absent the current count is kept, which is 0 for a fresh activity.
        substitute.count = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.count);
    }
}
