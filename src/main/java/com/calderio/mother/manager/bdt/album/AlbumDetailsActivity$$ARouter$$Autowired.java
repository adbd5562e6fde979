/*
 * Fills the album screen's title and album id from the launching Intent's "KEY_STRING" and
 * "KEY_ALBUM_ID" extras; onCreate runs this before any code reads either field.
 */
package com.calderio.mother.manager.bdt.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AlbumDetailsActivity substitute = (AlbumDetailsActivity)target;
        // A missing extra leaves the field null.
        substitute.albumTitle = substitute.getIntent().getStringExtra("KEY_STRING");
        substitute.albumId = substitute.getIntent().getStringExtra("KEY_ALBUM_ID");
    }
}
