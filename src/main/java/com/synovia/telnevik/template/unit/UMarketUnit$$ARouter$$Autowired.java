/*
 * Fills UMarketUnit's fields from its launch Intent when ARouter.inject runs. isEditMode comes
 * from the KEY_BOOLEAN extra and keeps its current value when that extra is absent. item comes
 * from the KEY_DATA parcelable and is null when that extra is absent.
 */
package com.synovia.telnevik.template.unit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UMarketUnit$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UMarketUnit substitute = (UMarketUnit) target;
        substitute.isEditMode = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.isEditMode);
        substitute.item = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
