/*
 * When ARouter injects a SettingManagerActivity, this fills its mIndex field from the int extra
 * named KEY_INTEGER in the launching intent.
 */
package com.calderio.mother.manager.telnevik.distribution;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingManagerActivity substitute = (SettingManagerActivity)target;
    // If the extra is absent, the field keeps its current value, which is 0 unless something set
    // it earlier.
    substitute.mIndex = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.mIndex);
  }
}
