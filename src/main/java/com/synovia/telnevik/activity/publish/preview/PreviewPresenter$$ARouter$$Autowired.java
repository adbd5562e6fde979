/*
 * Fills PreviewPresenter.previewData from the launching Intent when ARouter injects the activity.
 */
package com.synovia.telnevik.activity.publish.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewPresenter substitute = (PreviewPresenter)target;
    // Reads the Parcelable stored under KEY_OBJECT; if the Intent lacks it, previewData is null.
    substitute.previewData = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
