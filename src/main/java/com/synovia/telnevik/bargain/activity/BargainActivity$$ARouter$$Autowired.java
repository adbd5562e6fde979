/*
 * Fills BargainActivity from its launching Intent when ARouter injection runs: inject looks up the
 * serialization service, then copies the "KEY_INTEGER" int extra into bargainId, keeping the
 * field's current value when the extra is absent.
 */
package com.synovia.telnevik.bargain.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BargainActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BargainActivity substitute = (BargainActivity)target;
        substitute.bargainId = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.bargainId);
    }
}
