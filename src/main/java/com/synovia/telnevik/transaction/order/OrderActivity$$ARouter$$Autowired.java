/*
 * Fills an OrderActivity's mOrderParam from the Parcelable extra "KEY_DATA" of the intent that
 * launched it; ARouter.inject in onCreate runs it.
 */
package com.synovia.telnevik.transaction.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderActivity substitute = (OrderActivity) target;
        // getParcelableExtra returns null when the intent lacks the extra, and mOrderParam is then
        // null.
        substitute.mOrderParam = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
