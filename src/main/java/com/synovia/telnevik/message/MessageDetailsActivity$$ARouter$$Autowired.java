/*
 * During ARouter injection, copies the "KEY_TITLE" extra into MessageDetailsActivity.title and the
 * "KEY_STRING" extra into content. Either field is null when its extra is absent. The
 * serialization service is looked up and stored on each inject.
 */
package com.synovia.telnevik.message;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MessageDetailsActivity substitute = (MessageDetailsActivity)target;
        substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
        substitute.content = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
