/*
 * During ARouter injection, copies the intent's "KEY_STRING" extra into PlayerActivity.url, which
 * stays null if the extra is absent. It also looks up the serialization service on each inject.
 */
package com.synovia.telnevik.media;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlayerActivity substitute = (PlayerActivity)target;
        substitute.url = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
