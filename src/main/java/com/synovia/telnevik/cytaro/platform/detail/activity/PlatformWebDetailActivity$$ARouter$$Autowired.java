/*
 * Copies the launching intent's extras into a PlatformWebDetailActivity's public fields. The
 * activity triggers this through ARouter.getInstance().inject(this), so the fields stay unset
 * until that call.
 */
package com.synovia.telnevik.cytaro.platform.detail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlatformWebDetailActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlatformWebDetailActivity substitute = (PlatformWebDetailActivity) target;
        substitute.url = substitute.getIntent().getStringExtra("KEY_URL");
        substitute.title = substitute.getIntent().getStringExtra("KEY_STRING");
        substitute.data = substitute.getIntent().getStringExtra("KEY_DATA");
        // The current field value is passed as the default, so a missing extra leaves status
        // unchanged, which is 0 on a fresh activity.
        substitute.status = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.status);
    }
}
