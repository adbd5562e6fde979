/*
 * Copies launch Intent extras into an InputActivity. The strings under KEY_STRING and KEY_TITLE
 * become content and title. KEY_BOOLEAN and KEY_INTEGER become allowEmpty and maxLength, falling
 * back to the values those fields already hold when the extra is absent.
 */
package com.calderio.mother.manager.setting.input;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputActivity substitute = (InputActivity)target;
    substitute.content = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
    // The field's current value is passed as the default, so a missing extra keeps false for
    // allowEmpty and -1 for maxLength.
    substitute.allowEmpty = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.allowEmpty);
    substitute.maxLength = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.maxLength);
  }
}
