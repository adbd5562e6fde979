/*
 * Copies the launching intent's "KEY_STRING" string extra into SelectActivity's categoryId when
 * ARouter injection runs, so the target must already have its intent. Before that it fetches a
 * SerializationService through ARouter navigation. A target that is not a SelectActivity fails the
 * cast.
 */
package com.synovia.telnevik.goods.category.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectActivity substitute = (SelectActivity) target;
        substitute.categoryId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
