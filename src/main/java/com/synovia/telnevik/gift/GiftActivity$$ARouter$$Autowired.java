/*
 * Fills GiftActivity.gifts from the launching Intent's "KEY_OBJECT" serializable extra, cast
 * unchecked to ArrayList; gifts stays null when the extra is absent, and a value that is not an
 * ArrayList throws ClassCastException. It also fetches the router's SerializationService into a
 * field.
 */
package com.synovia.telnevik.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class GiftActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GiftActivity substitute = (GiftActivity) target;
        substitute.gifts = (ArrayList) substitute.getIntent().getSerializableExtra("KEY_OBJECT");
    }
}
