/*
 * Fills StatisticsActivity's routed arguments when ARouter injection runs. It reads the int extra
 * "KEY_INDEX" into index and keeps the field's current value when the extra is absent, so a plain
 * launch leaves index at 0.
 */
package com.synovia.telnevik.statistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StatisticsActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StatisticsActivity substitute = (StatisticsActivity)target;
        substitute.index = substitute.getIntent().getIntExtra("KEY_INDEX", substitute.index);
    }
}
