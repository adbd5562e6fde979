package com.synovia.telnevik.activity.details.member;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import com.alibaba.android.arouter.launcher.ARouter;

public class BarginMemberActivity$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BarginMemberActivity substitute = (BarginMemberActivity)target;
    // The bargain number comes from the "KEY_STRING" extra. It stays null if the caller did not
    // pass one.
    substitute.mBargainNo = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
