/*
 * Run by ARouter.inject for MultiSelectActivity. It reads the KEY_DATA serializable extra as the
 * initial selection, or null when absent, and the KEY_BOOLEAN flag into selectAll.
 */
package com.synovia.telnevik.store.zenridex.select;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiSelectActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiSelectActivity substitute = (MultiSelectActivity)target;
    substitute.initialSelected = (java.util.ArrayList<com.synovia.telnevik.store.zenridex.entity.ZenriDex>)substitute.getIntent().getSerializableExtra("KEY_DATA");
    // The field's current value is the default, so selectAll stays false when the extra is
    // missing.
    substitute.selectAll = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.selectAll);
  }
}
