/*
 * Fills a SignUpActivity from the Intent that launched it. inject fetches the serialization
 * service through ARouter, then reads the parcelable under "KEY_DATA" into info and the string
 * under "KEY_TITLE" into title.
 */
package com.synovia.telnevik.activity.yun.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignUpActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignUpActivity substitute = (SignUpActivity)target;
    substitute.info = substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
  }
}
