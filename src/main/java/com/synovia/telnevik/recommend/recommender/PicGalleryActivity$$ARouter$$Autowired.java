/*
 * Fills PicGalleryActivity's fields from its launching intent: inject casts the target, looks up
 * ARouter's serialization service, then copies the "KEY_STRING" string extra into selectedImgUrl,
 * which stays null when absent.
 */
package com.synovia.telnevik.recommend.recommender;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PicGalleryActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicGalleryActivity substitute = (PicGalleryActivity)target;
    substitute.selectedImgUrl = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
