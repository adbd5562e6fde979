/*
 * Copies the launch intent's "KEY_STRING" extra into BargainPicActivity.selectedUrl when ARouter
 * injects the activity, so the picker knows which picture to mark as chosen.
 */
package com.synovia.telnevik.bargain.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BargainPicActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        BargainPicActivity substitute = (BargainPicActivity)target;
        // This yields null when the extra is absent, and then no picture starts checked.
        substitute.selectedUrl = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
