/*
 * Reads the Parcelable KEY_OBJECT extra from a DetailPresenter's launch Intent into its gift
 * field, after looking up the SerializationService, whenever ARouter's inject is called on that
 * activity.
 */
package com.synovia.telnevik.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailPresenter substitute = (DetailPresenter)target;
    substitute.gift = (com.synovia.telnevik.gift.entity.Gift)substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
