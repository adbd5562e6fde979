/*
 * Fetches the router's SerializationService, then copies the Parcelable stored under "KEY_DATA" in
 * the target JoinActivity's launch Intent into shopInfo, which is left null when that extra is
 * absent.
 */
package com.synovia.telnevik.store.join;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JoinActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        JoinActivity substitute = (JoinActivity) target;
        substitute.shopInfo = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
