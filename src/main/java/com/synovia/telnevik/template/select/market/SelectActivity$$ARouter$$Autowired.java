/*
 * Copies the "KEY_DATA" parcelable from the launching intent into SelectActivity.router.
 * SelectActivity.onCreate reaches this through ARouter.getInstance().inject(this), which must run
 * before router is read.
 */
package com.synovia.telnevik.template.select.market;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.template.entity.DisplayRouter;

public class SelectActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectActivity substitute = (SelectActivity) target;
        substitute.router = (DisplayRouter) substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
