/*
 * Reads two string extras from ListActivity's launching Intent into its categoryId and brandId
 * fields when ARouter.inject is called on the activity. A missing extra leaves its field null, and
 * ListActivity then passes that null as the cid or brand_id request parameter.
 */
package com.synovia.telnevik.goods.add.template;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter's injector for ListActivity's @Autowired fields: categoryId from "KEY_CATEGORY_ID" and
 * brandId from "KEY_BRAND_ID".
 */
public class ListActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ListActivity activity = (ListActivity) target;
        activity.categoryId = activity.getIntent().getStringExtra("KEY_CATEGORY_ID");
        activity.brandId = activity.getIntent().getStringExtra("KEY_BRAND_ID");
    }
}
