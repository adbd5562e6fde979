/*
 * Fills PreviewActivity's url, text and goodsId fields from the launching Intent's string extras.
 * inject must run before those fields are read.
 */
package com.synovia.telnevik.goods.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The string extras below are read directly from the Intent, without this service.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewActivity substitute = (PreviewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("KEY_URL");
    substitute.text = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.goodsId = substitute.getIntent().getStringExtra("KEY_GOODS_ID");
  }
}
