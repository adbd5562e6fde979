/*
 * When ARouter injection runs, copies the launching intent's parcelable extras "KEY_DATA" and
 * "KEY_GOODS" into a PublishRewardActivity's mTemplate and mGoods fields.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;

public class PublishRewardActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a PublishRewardActivity; any other object fails this cast.
        PublishRewardActivity substitute = (PublishRewardActivity) target;
        // getParcelableExtra returns null for an absent key, so either field may end up null here.
        substitute.mTemplate = (ActivityTemplate) substitute.getIntent().getParcelableExtra("KEY_DATA");
        substitute.mGoods = (ActivityGoods) substitute.getIntent().getParcelableExtra("KEY_GOODS");
    }
}
