/*
 * Copies the launch intent's extras into PublishActivity's package-visible fields when ARouter
 * injects it: the parcelable under KEY_DATA, the string under KEY_STRING and the int under
 * KEY_INTEGER.
 */
package com.synovia.telnevik.cytaro.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PublishActivity substitute = (PublishActivity) target;
        substitute.cytaRo = substitute.getIntent().getParcelableExtra("KEY_DATA");
        substitute.wechat = substitute.getIntent().getStringExtra("KEY_STRING");
        // The field's current value is the fallback, so a missing KEY_INTEGER leaves
        // liveBroadcastNum unchanged.
        substitute.liveBroadcastNum = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.liveBroadcastNum);
    }
}
