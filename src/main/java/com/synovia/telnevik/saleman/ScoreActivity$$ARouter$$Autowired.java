/*
 * Fills ScoreActivity fields from its launch intent when ARouter injects it: it first fetches the
 * serialization service, then copies the KEY_STRING string extra into salesId.
 */
package com.synovia.telnevik.saleman;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScoreActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ScoreActivity substitute = (ScoreActivity)target;
        // When the intent has no such extra, salesId ends up null.
        substitute.salesId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
