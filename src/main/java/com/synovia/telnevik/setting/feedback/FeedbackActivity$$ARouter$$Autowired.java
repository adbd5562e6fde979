/*
 * Copies two string extras from the launching intent into the feedback screen's public fields, so
 * the screen can prefill its submitter and contact inputs.
 */
package com.synovia.telnevik.setting.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedbackActivity$$ARouter$$Autowired implements ISyringe
{
    public SerializationService serializationService;


    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FeedbackActivity substitute = (FeedbackActivity) target;
        // A missing extra leaves the matching field null, and that null is passed on to the form
        // unchanged.
        substitute.personName = substitute.getIntent().getStringExtra("KEY_TITLE");
        substitute.contactInfo = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
