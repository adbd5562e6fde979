/*
 * Fills a UNavUnit from its launch Intent. inject looks up ARouter's SerializationService, copies
 * the KEY_BOOLEAN extra into flag, keeping the current flag when the extra is absent, and copies
 * the KEY_DATA Parcelable into item.
 */
package com.synovia.telnevik.template.unit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UNavUnit$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UNavUnit substitute = (UNavUnit)target;
    substitute.flag = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.flag);
    substitute.item = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
