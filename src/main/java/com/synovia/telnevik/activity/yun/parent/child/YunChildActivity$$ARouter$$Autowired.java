/*
 * When ARouter injects into a YunChildActivity, this fills its content, title and status from the
 * launching Intent's "KEY_STRING", "KEY_TITLE" and "KEY_DATA" extras, after looking up the
 * SerializationService.
 */
package com.synovia.telnevik.activity.yun.parent.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.telnevik.activity.entity.YunAppStatus;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YunChildActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YunChildActivity substitute = (YunChildActivity)target;
    substitute.content = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
    // The parcelable extra is cast to YunAppStatus; any other type there throws
    // ClassCastException, and an absent extra gives null.
    substitute.status = (YunAppStatus) substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
