/*
 * Copies intent extras into a SearchGoodsActivity: the list under KEY_LIST, the category id under
 * KEY_STRING, and the type under KEY_INTEGER. It also keeps the router's serialization service in
 * a field.
 */
package com.synovia.telnevik.coupon.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchGoodsActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchGoodsActivity substitute = (SearchGoodsActivity)target;
    // The extra must be an ArrayList of GoodsInfo; when it is absent, selectedGoods becomes null
    // and no duplicate check is made.
    substitute.selectedGoods = (java.util.ArrayList<com.synovia.telnevik.goods.entity.GoodsInfo>)(substitute.getIntent().getSerializableExtra("KEY_LIST"));
    substitute.categoryId = substitute.getIntent().getStringExtra("KEY_STRING");
    // Without the extra, type keeps its field value, which is 0 unless set earlier.
    substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);

  }
}
