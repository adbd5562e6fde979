/*
 * Copies the "KEY_STRING" string extra of the launching intent into BeanActivity.goodsId when
 * ARouter's inject is called on that activity, after looking up the SerializationService from
 * ARouter.
 */
package com.synovia.telnevik.activity.bean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BeanActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BeanActivity substitute = (BeanActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
