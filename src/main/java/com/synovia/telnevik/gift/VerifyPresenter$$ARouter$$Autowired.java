/*
 * Fills the routed fields of VerifyPresenter from the Intent that started it: the gift parcelable,
 * the code string and the verify mode. When the KEY_INTEGER extra is absent, the mode keeps its
 * current field value as the default.
 */
package com.synovia.telnevik.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.gift.entity.Gift;

public class VerifyPresenter$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VerifyPresenter targetT = (VerifyPresenter) target;
        targetT.mGift = (Gift) targetT.getIntent().getParcelableExtra("KEY_ORDER_ENTITY");
        targetT.mCode = targetT.getIntent().getStringExtra("KEY_STRING");
        targetT.mVerifyMode = targetT.getIntent().getIntExtra("KEY_INTEGER", targetT.mVerifyMode);
    }
}
