/*
 * When ARouter injects a GoodsActivity, copies the "KEY_STRING" string extra from its launching
 * intent into mGoodsId.
 */
package com.synovia.telnevik.cytaro.detail.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsActivity substitute = (GoodsActivity)target;
    // Left null when the intent has no such extra.
    substitute.mGoodsId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
