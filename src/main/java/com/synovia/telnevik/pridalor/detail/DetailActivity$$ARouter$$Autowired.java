/*
 * Fills DetailActivity.mPridalor from its launching intent when ARouter injects the activity,
 * fetching the serialization service first.
 */
package com.synovia.telnevik.pridalor.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a DetailActivity; any other object fails this cast with
        // ClassCastException.
        DetailActivity substitute = (DetailActivity) target;
        // getParcelableExtra returns null when KEY_DATA is absent, which leaves mPridalor null.
        substitute.mPridalor = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
