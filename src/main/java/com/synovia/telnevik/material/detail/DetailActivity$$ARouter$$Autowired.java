/*
 * Copies launch extras into a DetailActivity's fields when ARouter.getInstance().inject(this) runs
 * in its onCreate, which must happen before those fields are read.
 */
package com.synovia.telnevik.material.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.entity.Material;

public class DetailActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        DetailActivity substitute = (DetailActivity) target;
        // A missing "KEY_INTEGER" keeps the field's current value, 0 on a new activity, so the
        // detail tab is chosen.
        substitute.tabIndex = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.tabIndex);
        // Left null when "KEY_DATA" is absent.
        substitute.material = (Material) substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
