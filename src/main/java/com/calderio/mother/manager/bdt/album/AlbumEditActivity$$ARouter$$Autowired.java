/*
 * Fills AlbumEditActivity's albums field from the parcelable extra stored under KEY_STORE_ALBUMS
 * in the activity's launching intent, whenever ARouter injection runs for that activity.
 */
package com.calderio.mother.manager.bdt.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.bdt.entity.Albums;

public class AlbumEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumEditActivity substitute = (AlbumEditActivity)target;
    // getParcelableExtra yields null when the extra is absent, and the activity reads this field
    // right after injection.
    substitute.albums = (Albums)substitute.getIntent().getParcelableExtra("KEY_STORE_ALBUMS");
  }
}
