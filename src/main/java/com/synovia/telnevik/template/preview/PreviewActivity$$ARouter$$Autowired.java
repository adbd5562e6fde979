/*
 * Fills PreviewActivity's fields from its launch Intent: inject first looks up the
 * SerializationService through ARouter, then reads the preview type and the Parcelable Template.
 */
package com.synovia.telnevik.template.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService.class);
    PreviewActivity substitute = (PreviewActivity) target;
    // An absent KEY_INTEGER extra keeps the field's current value, which is 0 before any
    // assignment.
    substitute.previewType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.previewType) ;
    substitute.template = substitute.getIntent().getParcelableExtra("KEY_DATA") ;
  }
}
