/*
 * Fills a SetActivityRulesActivity's fields from the Intent that launched it. activityType is read
 * from the int extra "KEY_INTEGER" and keeps its current value when that extra is absent. rules is
 * read from the serializable extra "KEY_OBJECT". ARouter's SerializationService is fetched first.
 */
package com.synovia.telnevik.activity.full.create;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SetActivityRulesActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetActivityRulesActivity substitute = (SetActivityRulesActivity)target;
    substitute.activityType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.activityType);
    substitute.rules = (ArrayList<com.synovia.telnevik.activity.full.entity.Rule>)substitute.getIntent().getSerializableExtra("KEY_OBJECT");
  }
}
