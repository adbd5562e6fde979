/*
 * Fills a PublishCamelBargainActivity's againInfo and template from the Parcelable extras
 * "KEY_OBJECT" and "KEY_DATA" of the intent that started it, after looking up the
 * SerializationService through ARouter.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;

public class PublishCamelBargainActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PublishCamelBargainActivity activity = (PublishCamelBargainActivity) target;
        // A missing extra leaves the field null, which the activity reads as no earlier activity
        // or no template.
        activity.againInfo = (AgainInfo) activity.getIntent().getParcelableExtra("KEY_OBJECT");
        activity.template = (ActivityTemplate) activity.getIntent().getParcelableExtra("KEY_DATA");
    }
}
