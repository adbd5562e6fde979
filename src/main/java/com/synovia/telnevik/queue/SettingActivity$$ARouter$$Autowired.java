/*
 * Copies the "KEY_OBJECT" parcelable extra of the launching intent into SettingActivity.setting
 * when ARouter injects that activity. It also looks up a SerializationService and keeps it in a
 * field.
 */
package com.synovia.telnevik.queue;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.queue.entity.Setting;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    // This is null when the intent has no such extra, and SettingActivity then builds a default
    // Setting.
    substitute.setting = (Setting)substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
