/*
 * Fills the three extras of a PublishSeckillActivity from the Intent that launched it when ARouter
 * injection runs: KEY_OBJECT goes to againInfo, KEY_DATA to activityTemplate and KEY_GOODS to
 * activityGoods.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;

public class PublishSeckillActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The serialization service is looked up again on each inject call, and an extra the
        // Intent lacks leaves its field null.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PublishSeckillActivity substitute = (PublishSeckillActivity)target;
        substitute.againInfo = (AgainInfo)substitute.getIntent().getParcelableExtra("KEY_OBJECT");
        substitute.activityTemplate = (ActivityTemplate)substitute.getIntent().getParcelableExtra("KEY_DATA");
        substitute.activityGoods = (ActivityGoods)substitute.getIntent().getParcelableExtra("KEY_GOODS");
    }
}
