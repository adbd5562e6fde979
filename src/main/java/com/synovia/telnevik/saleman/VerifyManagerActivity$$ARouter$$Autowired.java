/*
 * Fills a VerifyManagerActivity's keyString from the launching intent's KEY_STRING extra when
 * ARouter injects it, and fetches the router's SerializationService on each inject call. If the
 * extra is absent, keyString becomes null.
 */
package com.synovia.telnevik.saleman;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyManagerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyManagerActivity substitute = (VerifyManagerActivity)target;
    substitute.keyString = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
