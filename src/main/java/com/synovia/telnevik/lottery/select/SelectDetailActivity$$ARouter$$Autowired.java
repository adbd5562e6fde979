/*
 * Fills SelectDetailActivity's lottery field from the launching Intent's "KEY_DATA" parcelable
 * when ARouter's inject is called. It also looks up a SerializationService, which this injection
 * does not use.
 */
package com.synovia.telnevik.lottery.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectDetailActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectDetailActivity substitute = (SelectDetailActivity)target;
        substitute.lottery = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
