/*
 * Fills SearchCustomerActivity's detailType from the KEY_INTEGER extra and customerId from
 * KEY_STRING, the keys that the detail screen's search action sets.
 */
package com.synovia.telnevik.cashback.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchCustomerActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SearchCustomerActivity substitute = (SearchCustomerActivity) target;
        // With no extra, detailType keeps its current value.
        substitute.detailType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.detailType);
        substitute.customerId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
