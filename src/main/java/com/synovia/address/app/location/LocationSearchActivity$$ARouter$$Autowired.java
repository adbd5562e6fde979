/*
 * Copies the "KEY_STRING" string extra of a LocationSearchActivity's launching intent into its
 * city field, after fetching the router's SerializationService; target must be that activity or
 * the cast fails.
 */
package com.synovia.address.app.location;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationSearchActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        LocationSearchActivity substitute = (LocationSearchActivity) target;
        substitute.city = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
