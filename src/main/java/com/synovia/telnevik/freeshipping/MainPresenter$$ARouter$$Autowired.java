/*
 * Fills MainPresenter's @Autowired field when ARouter injects it. It reads the Parcelable extra
 * "KEY_DATA" from the activity's intent into shipping, which stays null when the extra is absent.
 */
package com.synovia.telnevik.freeshipping;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.freeshipping.entity.FreeShipping;

public class MainPresenter$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MainPresenter substitute = (MainPresenter) target;
        substitute.shipping = (FreeShipping) substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
