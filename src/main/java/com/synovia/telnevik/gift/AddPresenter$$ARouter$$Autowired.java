/*
 * Fills an AddPresenter's fields from its launch Intent whenever ARouter's inject is called on it.
 * It looks up the SerializationService, then reads the Parcelable KEY_OBJECT extra into gift,
 * which is null when the extra is absent.
 */
package com.synovia.telnevik.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPresenter substitute = (AddPresenter)target;
    substitute.gift = (com.synovia.telnevik.gift.entity.Gift)substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
