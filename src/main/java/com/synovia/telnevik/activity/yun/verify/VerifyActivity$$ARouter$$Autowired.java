/*
 * Sets VerifyActivity's item and verifyState from the launching Intent's extras when ARouter
 * injects that activity.
 */
package com.synovia.telnevik.activity.yun.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * THIS IS GENERATE BY ARouter, WILL AUTO INJECT BY ARouter SDK.
 */
public class VerifyActivity$$ARouter$$Autowired implements ISyringe
{
    public SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VerifyActivity substitute = (VerifyActivity)target;
        // item is read as a Parcelable under KEY_OBJECT and is null without that extra, in which
        // case onCreate shows nothing.
        substitute.item = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
        // Without KEY_INTEGER, verifyState keeps its current value, 0 at injection time.
        substitute.verifyState = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.verifyState);
    }
}
