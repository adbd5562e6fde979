/*
 * Copies the launching intent's string extras "KEY_STRING" and "KEY_DATA" into a RecordActivity's
 * staffId and date fields.
 */
package com.synovia.telnevik.queue;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the fields of RecordActivity from its intent extras.
 */
public class RecordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through ARouter and keeps it in the field. The two extras
    // below are plain strings that are read directly.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordActivity substitute = (RecordActivity)target;
    substitute.staffId = substitute.getIntent().getStringExtra("KEY_STRING");
    // If this extra is missing, date is null, and RecordActivity.onCreate then replaces it with
    // today's date.
    substitute.date = substitute.getIntent().getStringExtra("KEY_DATA");
  }
}
