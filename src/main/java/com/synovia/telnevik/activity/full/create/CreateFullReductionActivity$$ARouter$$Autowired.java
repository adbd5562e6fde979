/*
 * Copies the launching Intent's extras into CreateFullReductionActivity when ARouter injects it:
 * the parcelable under "KEY_DATA" becomes mTemplate and the one under "KEY_OBJECT" becomes
 * mAgainInfo. It also looks up ARouter's SerializationService and keeps it in a field.
 */
package com.synovia.telnevik.activity.full.create;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;

public class CreateFullReductionActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateFullReductionActivity substitute = (CreateFullReductionActivity)target;
    // A missing extra leaves the field null, which is why onCreate checks mAgainInfo before using
    // it.
    substitute.mTemplate = (ActivityTemplate) substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.mAgainInfo = (AgainInfo) substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
