/*
 * Copies the launching intent's "KEY_STRING" string into a LocationSelectActivity's city and its
 * "LOCATION" parcelable into selectedLocation, after fetching the router's SerializationService;
 * target must be that activity or the cast fails.
 */
package com.synovia.address.app.location;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationSelectActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        LocationSelectActivity substitute = (LocationSelectActivity) target;
        substitute.city = substitute.getIntent().getStringExtra("KEY_STRING");
        substitute.selectedLocation = substitute.getIntent().getParcelableExtra("LOCATION");
    }
}
