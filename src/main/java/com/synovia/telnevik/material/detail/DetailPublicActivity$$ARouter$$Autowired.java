/*
 * Sets a DetailPublicActivity's material from its launch intent when
 * ARouter.getInstance().inject(this) runs in onCreate, before the view is bound to it.
 */
package com.synovia.telnevik.material.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.material.entity.Material;

public class DetailPublicActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        DetailPublicActivity substitute = (DetailPublicActivity) target;
        // An absent "KEY_DATA" leaves null here, and bindMaterial in onCreate then dereferences it
        // and throws.
        substitute.material = (Material) substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
