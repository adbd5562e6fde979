/*
 * Fills AddressDetailsActivity's selectedAreas and extraText from the "KEY_OBJECT" and
 * "KEY_STRING" extras of its launching Intent when the activity calls ARouter's inject.
 */
package com.synovia.address.app;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressDetailsActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddressDetailsActivity substitute = (AddressDetailsActivity)target;
        // The unchecked cast expects an ArrayList of Area under KEY_OBJECT; if that extra is
        // absent, selectedAreas is left null.
        substitute.selectedAreas = (java.util.ArrayList<com.synovia.base.entity.area.Area>)substitute.getIntent().getSerializableExtra("KEY_OBJECT");
        substitute.extraText = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
