package com.synovia.telnevik.activity.bean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "KEY_STRING" intent extra into goodsId. getStringExtra yields null when the extra is
 * missing.
 */
public class BeanActivity$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BeanActivity substitute = (BeanActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
