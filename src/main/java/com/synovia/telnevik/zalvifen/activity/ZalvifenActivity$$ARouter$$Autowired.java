package com.synovia.telnevik.zalvifen.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZalvifenActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ZalvifenActivity substitute = (ZalvifenActivity) target;
        // Reads the extra "KEY_INTEGER". If it is absent, the current zalvifenId value is kept as
        // the default.
        substitute.zalvifenId = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.zalvifenId);
    }
}
