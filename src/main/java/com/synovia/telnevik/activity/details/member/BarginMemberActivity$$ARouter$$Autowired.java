package com.synovia.telnevik.activity.details.member;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class BarginMemberActivity$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    BarginMemberActivity substitute = (BarginMemberActivity)target;
    // The bargain number comes from the "KEY_STRING" extra. It stays null if the caller did not
    // pass one.
    substitute.mBargainNo = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
