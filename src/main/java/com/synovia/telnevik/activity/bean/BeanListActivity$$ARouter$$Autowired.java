/*
 * Reads the "KEY_TITLE" string extra of the launching intent into BeanListActivity.title when
 * ARouter's inject is called on that activity, after fetching the SerializationService from
 * ARouter.
 */
package com.synovia.telnevik.activity.bean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BeanListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BeanListActivity substitute = (BeanListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
  }
}
