/*
 * Fills VerifyPresenter's coupon and sourceType from the launching intent's KEY_OBJECT and
 * KEY_INTEGER extras when ARouter inject is called on it. Without KEY_INTEGER, sourceType keeps
 * its current value.
 */
package com.synovia.telnevik.coupon.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.coupon.entity.Coupon;

public class VerifyPresenter$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VerifyPresenter substitute = (VerifyPresenter) target;
        substitute.coupon = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
        substitute.sourceType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.sourceType);
    }
}
