/*
 * Fills an AttrActivity's fields from its launch Intent when ARouter's inject runs. After looking
 * up the SerializationService, it reads the Parcelable KEY_DATA extra into sku and casts the
 * Serializable KEY_LIST extra to ArrayList for skuList.
 */
package com.synovia.telnevik.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttrActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttrActivity substitute = (AttrActivity)target;
    substitute.sku = (com.synovia.telnevik.goods.entity.Sku)substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.skuList = (java.util.ArrayList)substitute.getIntent().getSerializableExtra("KEY_LIST");
  }
}
