/*
 * Copies launch-intent extras into a SearchGoodsActivity when ARouter injects it, after first
 * looking up the serialization service: the "KEY_STRING" extra becomes categoryId and
 * "KEY_INTEGER" becomes type.
 */
package com.synovia.telnevik.activity.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchGoodsActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchGoodsActivity substitute = (SearchGoodsActivity)target;
    substitute.categoryId = substitute.getIntent().getStringExtra("KEY_STRING");
    // Passing type as the default leaves it unchanged when the extra is absent.
    substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);
  }
}
