/*
 * When ARouter injects into a YunParentActivity, this copies the launching Intent's "KEY_TITLE"
 * string extra into its title field, after first looking up the SerializationService through
 * ARouter.
 */
package com.synovia.telnevik.activity.yun.parent;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YunParentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YunParentActivity substitute = (YunParentActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
  }
}
