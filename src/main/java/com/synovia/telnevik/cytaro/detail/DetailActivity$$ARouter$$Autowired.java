/*
 * Copies the KEY_DATA parcelable extra of a DetailActivity's launch intent into its cytaRo field
 * when ARouter injects that activity; without the extra, cytaRo is null.
 */
package com.synovia.telnevik.cytaro.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.telnevik.cytaro.entity.CytaRo;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any target that is not a DetailActivity.
        DetailActivity substitute = (DetailActivity) target;
        substitute.cytaRo = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
