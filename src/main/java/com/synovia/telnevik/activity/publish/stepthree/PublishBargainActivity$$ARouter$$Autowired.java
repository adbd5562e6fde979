/*
 * Copies three Parcelable intent extras into PublishBargainActivity's public fields when ARouter
 * injects it: KEY_OBJECT goes to againInfo, KEY_DATA to template and KEY_GOODS to goods.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the intent extras into {@link PublishBargainActivity}.
 */
@SuppressWarnings("all")
public class PublishBargainActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast expects target to be a PublishBargainActivity; any other object throws
    // ClassCastException.
    PublishBargainActivity substitute = (PublishBargainActivity)target;
    substitute.againInfo = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
    substitute.template = substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.goods = substitute.getIntent().getParcelableExtra("KEY_GOODS");
  }
}
