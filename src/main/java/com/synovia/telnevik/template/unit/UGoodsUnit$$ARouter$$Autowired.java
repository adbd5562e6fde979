/*
 * Fills a UGoodsUnit's fields from the intent that started it when ARouter's inject runs on it. It
 * reads a boolean extra under "KEY_BOOLEAN" and a Parcelable under "KEY_DATA".
 */
package com.synovia.telnevik.template.unit;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UGoodsUnit$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UGoodsUnit substitute = (UGoodsUnit) target;
        // The current sendFlag value is the default, so the field keeps it when the boolean extra
        // is absent.
        substitute.sendFlag = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.sendFlag);
        substitute.displayItem = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }

}
