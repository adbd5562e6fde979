/*
 * Run by ARouter.inject for CheckActivity. It copies the string extra KEY_STRING into siteIds,
 * leaving the field null when the extra is absent.
 */
package com.synovia.telnevik.store.zenridex.select;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckActivity substitute = (CheckActivity)target;
    substitute.siteIds = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
