/*
 * Copies launch-intent extras into IncomeActivity fields when ARouter injects the activity.
 */
package com.calderio.mother.manager.telnevik.distribution;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IncomeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IncomeActivity substitute = (IncomeActivity) target;
        // When the intent lacks "KEY_INTEGER", orderAll keeps its current value, which is 0 for a
        // fresh field.
        substitute.orderAll = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.orderAll);
    }
}
