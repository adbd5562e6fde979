/*
 * Fills the publish PreviewActivity's previewId and templateId from the launch Intent, after
 * looking up the SerializationService through ARouter.
 */
package com.synovia.telnevik.template.publish;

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
    // Either extra may be absent, which leaves its field null.
    substitute.previewId = substitute.getIntent().getStringExtra("KEY_PREVIEW_ID") ;
    substitute.templateId = substitute.getIntent().getStringExtra("KEY_TEMPLATE_ID") ;
  }
}
