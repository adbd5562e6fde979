/*
 * Fetches ARouter's SerializationService, then fills SelectPicActivity's module and moduleType
 * from the extras of the activity's Intent.
 */
package com.synovia.telnevik.template.select.pic;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectPicActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectPicActivity substitute = (SelectPicActivity) target;
        // Each field's current value is passed as the default, so a missing extra leaves the field
        // unchanged, which is 0 on a fresh activity.
        substitute.module = substitute.getIntent().getIntExtra("KEY_MODULE", substitute.module);
        substitute.moduleType = substitute.getIntent().getIntExtra("KEY_MODULE_TYPE", substitute.moduleType);
    }

}
