/*
 * Fills DataPresenter.couponId from a string extra of the activity's launching Intent when
 * ARouter.inject is called on it; couponId stays null if the extra is absent. Injection must run
 * once the activity has its Intent, which is why DataPresenter calls inject in onCreate before the
 * first request reads couponId.
 */
package com.synovia.telnevik.coupon.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter's injector for DataPresenter's @Autowired field: couponId from "KEY_STRING".
 */
public class DataPresenter$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DataPresenter presenter = (DataPresenter) target;
        presenter.couponId = presenter.getIntent().getStringExtra("KEY_STRING");
    }
}
