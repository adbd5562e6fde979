/*
 * Fills an AreaActivity's fields from its launch Intent when ARouter injection runs: a boolean, an
 * int, a JSON item list and one parcelable item, each under a fixed extra key.
 */
package com.synovia.telnevik.shipping;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.shipping.entity.ShippingItem;

import java.util.List;

public class AreaActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AreaActivity substitute = (AreaActivity)target;
    // When the boolean or int extra is missing, the field keeps its current value, so defaults set
    // before injection survive.
    substitute.selectAll = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.selectAll);
    substitute.mode = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.mode);
    // The item list arrives as a JSON string and needs a SerializationService to parse it; without
    // one the field is left unchanged and only an error is logged.
    if (null != serializationService) {
      substitute.itemList = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_DATA"), new TypeWrapper<List<ShippingItem>>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mItemList' in class 'AreaActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.item = (ShippingItem) substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
