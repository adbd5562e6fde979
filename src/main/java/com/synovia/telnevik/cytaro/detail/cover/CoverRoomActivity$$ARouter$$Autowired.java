/*
 * Fills a CoverRoomActivity's url field from the KEY_URL string extra of its launch intent when
 * ARouter injects it; without that extra, url is null.
 */
package com.synovia.telnevik.cytaro.detail.cover;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoverRoomActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // A target of any other type makes this cast throw ClassCastException.
        CoverRoomActivity substitute = (CoverRoomActivity) target;
        substitute.url = substitute.getIntent().getStringExtra("KEY_URL");
    }
}
