/*
 * When ARouter.inject runs on a CoverRoomActivity, this copies the KEY_STRING intent extra into
 * its mCoverUrl field. If the extra is absent, mCoverUrl becomes null, and onCreate treats that as
 * no cover yet.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoverRoomActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CoverRoomActivity substitute = (CoverRoomActivity) target;
        substitute.mCoverUrl = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
