/*
 * When ARouter.inject runs on a PreviewActivity, this copies the int KEY_URL extra into imageRes.
 * If the extra is missing, getIntExtra returns the field's current value, which is 0 on a new
 * activity.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PreviewActivity substitute = (PreviewActivity) target;
        substitute.imageRes = substitute.getIntent().getIntExtra("KEY_URL", substitute.imageRes);
    }
}
