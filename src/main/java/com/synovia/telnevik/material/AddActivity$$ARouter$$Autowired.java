/*
 * Fills AddActivity's route parameters from the Intent that launched it. ARouter.inject passes the
 * activity to inject, which copies the KEY_DATA parcelable into material and the KEY_INTEGER extra
 * into editMode.
 */
package com.synovia.telnevik.material;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.entity.Material;

public class AddActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddActivity substitute = (AddActivity) target;
        // A missing KEY_DATA extra leaves material null, which AddActivity treats as a new, empty
        // form.
        substitute.material = (Material) substitute.getIntent().getParcelableExtra("KEY_DATA");
        // The field's current value is the fallback, so a missing extra keeps editMode at 0, the
        // add mode.
        substitute.editMode = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.editMode);
    }
}
