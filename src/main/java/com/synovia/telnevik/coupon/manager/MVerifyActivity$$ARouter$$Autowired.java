/*
 * Copies the KEY_STRING intent extra of an MVerifyActivity into its extraString field when ARouter
 * injects it, after looking up ARouter's SerializationService.
 */
package com.synovia.telnevik.coupon.manager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MVerifyActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        MVerifyActivity substitute = (MVerifyActivity) target;
        // A missing extra leaves extraString null.
        substitute.extraString = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
