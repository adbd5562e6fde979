/*
 * Fills SearchActivity.categoryId from the launching intent's "KEY_STRING" extra when ARouter
 * injection runs. The value is null if that extra is absent, and a SerializationService is looked
 * up before the field is set.
 */
package com.synovia.telnevik.goods.category.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SearchActivity substitute = (SearchActivity) target;
        substitute.categoryId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
