/*
 * Sets EditActivity.shipping from the parcelable KEY_DATA extra during ARouter injection; when the
 * extra is absent the field becomes null, which EditActivity treats as creating a new setting.
 */
package com.synovia.telnevik.shipping;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.shipping.entity.Shipping;

public class EditActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditActivity substitute = (EditActivity)target;
    substitute.shipping = (Shipping) substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
