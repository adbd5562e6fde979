/*
 * Runs when ARouter injects an AddChildActivity. It copies the KEY_GOODS_CATEGORY parcel and the
 * KEY_STRING text from the activity's launching intent into its public category and parentName
 * fields.
 */
package com.synovia.telnevik.goods.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddChildActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject but never read in this method.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddChildActivity substitute = (AddChildActivity) target;
    substitute.category = substitute.getIntent().getParcelableExtra("KEY_GOODS_CATEGORY");
    substitute.parentName = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
