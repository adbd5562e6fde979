/*
 * Copies the launching Intent's extras into YunStatusActivity's status, title and desc fields when
 * ARouter injection is run on that activity.
 */
package com.synovia.telnevik.activity.yun.status;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * THIS IS GENERATE BY ARouter, WILL AUTO INJECT BY ARouter SDK.
 */
public class YunStatusActivity$$ARouter$$Autowired implements ISyringe
{
    public SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        YunStatusActivity substitute = (YunStatusActivity)target;
        // The field's current value is the fallback, so a missing KEY_INTEGER keeps status at its
        // initial 0, which the activity renders as success.
        substitute.status = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.status);
        // getStringExtra returns null for an absent key, so title and desc may be null.
        substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
        substitute.desc = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
