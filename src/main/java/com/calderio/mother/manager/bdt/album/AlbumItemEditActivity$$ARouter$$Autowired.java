/*
 * Fills AlbumItemEditActivity's photo field from the KEY_STORE_ALBUMS_PHOTO parcelable extra,
 * which is the key AlbumItemActivity uses when it opens the edit screen.
 */
package com.calderio.mother.manager.bdt.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;

public class AlbumItemEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumItemEditActivity substitute = (AlbumItemEditActivity)target;
    // The result is null when the extra is absent.
    substitute.photo = (AlbumPhoto)substitute.getIntent().getParcelableExtra("KEY_STORE_ALBUMS_PHOTO");
  }
}
