/*
 * Copies DetailActivity's launch extras into its fields. Each integer extra uses the field's
 * current value as its default, so a missing "KEY_INTEGER" leaves type at 0, the first case in
 * onCreate. Missing parcelable and string extras become null.
 */
package com.synovia.telnevik.activity.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailActivity substitute = (DetailActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);
    substitute.data = substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.keyString = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.index = substitute.getIntent().getIntExtra("KEY_INDEX", substitute.index);
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
    substitute.bargainType = substitute.getIntent().getIntExtra("BARGAIN_TYPE", substitute.bargainType);
    substitute.pinType = substitute.getIntent().getIntExtra("PIN_TYPE", substitute.pinType);
    substitute.rewardType = substitute.getIntent().getIntExtra("REWARD_TYPE", substitute.rewardType);
  }
}
