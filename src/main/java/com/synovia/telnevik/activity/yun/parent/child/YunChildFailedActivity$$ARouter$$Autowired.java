/*
 * When ARouter injects into a YunChildFailedActivity, this copies the Intent's "KEY_DATA"
 * parcelable into status and its "KEY_STRING" and "KEY_TITLE" strings into content and title,
 * after looking up the SerializationService.
 */
package com.synovia.telnevik.activity.yun.parent.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.telnevik.activity.entity.YunAppStatus;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YunChildFailedActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YunChildFailedActivity substitute = (YunChildFailedActivity)target;
    // Cast to YunAppStatus; absent extras leave null in each field.
    substitute.status = (YunAppStatus) substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.content = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
  }
}
