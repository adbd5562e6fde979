/*
 * Fills SeckillGoodsActivity's extraInteger from the launching Intent's "KEY_INTEGER" extra when
 * ARouter injects into it, after fetching the SerializationService from ARouter. A missing extra
 * keeps the field's current value; a target that is not a SeckillGoodsActivity fails the cast.
 */
package com.synovia.telnevik.seckill.goodslist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeckillGoodsActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    SeckillGoodsActivity substitute = (SeckillGoodsActivity) target;
    substitute.extraInteger = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.extraInteger);
  }
}
