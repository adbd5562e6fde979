/*
 * Fills AlbumItemActivity's album name, photo list and current position from the launching intent.
 * The photo list arrives as a JSON string, and it needs a SerializationService to be turned back
 * into a List<AlbumPhoto>. Without that service the field is left untouched and an error is
 * logged.
 */
package com.calderio.mother.manager.bdt.album;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;

import java.util.List;

public class AlbumItemActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumItemActivity substitute = (AlbumItemActivity)target;
    substitute.albumName = substitute.getIntent().getStringExtra("KEY_STRING");
    if (null != serializationService) {
      substitute.mAlbumPhotoList = (List<AlbumPhoto>)serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_STORE_ALBUMS_PHOTO_LIST"), new TypeWrapper<List<AlbumPhoto>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mAlbumPhotoList' in class 'AlbumItemActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the fallback when KEY_INTEGER is absent, so a fresh activity
    // starts at position 0.
    substitute.mCurrentPosition = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.mCurrentPosition);
  }
}
