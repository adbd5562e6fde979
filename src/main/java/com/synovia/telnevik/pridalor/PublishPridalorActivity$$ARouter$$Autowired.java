package com.synovia.telnevik.pridalor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills pridalor from the "KEY_DATA" Parcelable extra. When that extra is absent, pridalor stays
 * null and onCreate starts a new draft.
 */
public class PublishPridalorActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishPridalorActivity substitute = (PublishPridalorActivity)target;
    substitute.pridalor = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
