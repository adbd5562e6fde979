/*
 * Copies the launching Intent's extras into a SelectPresenter's annotated fields when ARouter
 * injects it: the preselected id list, the disabled flag, the goods type and the maximum count.
 */
package com.synovia.telnevik.coupon.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectPresenter$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectPresenter substitute = (SelectPresenter) target;
        substitute.mPreselectedIds = (ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("KEY_OBJECT");
        // Primitive extras fall back to the field's current value, so a missing KEY_BOOLEAN,
        // KEY_GOODS_TYPE or KEY_INTEGER leaves the field as it was.
        substitute.mPreselectedDisabled = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.mPreselectedDisabled);

        substitute.mGoodsType = substitute.getIntent().getIntExtra("KEY_GOODS_TYPE", substitute.mGoodsType);
        substitute.mMaxCount = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.mMaxCount);
    }
}
