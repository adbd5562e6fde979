/*
 * When ARouter injects a SelectGoodsActivity, fills its routerData from the launching intent's
 * "KEY_DATA" parcelable extra.
 */
package com.synovia.telnevik.template.select.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class SelectGoodsActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectGoodsActivity substitute = (SelectGoodsActivity) target;
        // onCreate reads routerData right after injection, so whoever launches the activity must
        // supply this extra.
        substitute.routerData = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
