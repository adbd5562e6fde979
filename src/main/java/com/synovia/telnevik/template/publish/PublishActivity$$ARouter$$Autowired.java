/*
 * Fills PublishActivity's displayItems and templateId from the launch Intent, after looking up the
 * SerializationService through ARouter.
 */
package com.synovia.telnevik.template.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PublishActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService.class);
    PublishActivity substitute = (PublishActivity) target;
    // The Serializable extra is cast to a raw ArrayList without any check of its element type. An
    // absent KEY_DATA leaves the field null, and onCreate replaces that with an empty list.
    substitute.displayItems = (ArrayList) substitute.getIntent().getSerializableExtra("KEY_DATA") ;
    substitute.templateId = substitute.getIntent().getStringExtra("KEY_STRING") ;
  }
}
