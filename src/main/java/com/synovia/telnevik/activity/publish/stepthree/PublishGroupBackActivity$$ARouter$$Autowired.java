/*
 * Fills PublishGroupBackActivity's goods, template and againInfo from the Parcelable extras of its
 * launching Intent, after looking up ARouter's SerializationService; the activity's call to
 * ARouter inject runs it.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishGroupBackActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PublishGroupBackActivity activity = (PublishGroupBackActivity) target;
        // An absent extra leaves its field null, and the activity's null checks then skip that
        // source.
        activity.goods = (ActivityGoods) activity.getIntent().getParcelableExtra("KEY_GOODS");
        activity.template = (ActivityTemplate) activity.getIntent().getParcelableExtra("KEY_DATA");
        activity.againInfo = (AgainInfo) activity.getIntent().getParcelableExtra("KEY_OBJECT");
    }
}
