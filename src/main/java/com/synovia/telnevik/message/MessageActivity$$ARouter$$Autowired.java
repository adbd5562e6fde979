/*
 * During ARouter injection, copies the intent's "KEY_STRING" extra into MessageActivity.category.
 * If the extra is absent the field is null, and MessageActivity then replaces it with "app".
 */
package com.synovia.telnevik.message;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MessageActivity substitute = (MessageActivity)target;
        substitute.category = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
