/*
 * Fills SelectActivity's fields when ARouter injection runs on it. cateId is copied from the
 * launching Intent's "KEY_STRING" string extra and is null when that extra is absent.
 */
package com.synovia.telnevik.goods.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectActivity substitute = (SelectActivity) target;
        substitute.cateId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
