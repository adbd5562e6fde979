/*
 * Fills GroupDetailActivity's group field from the intent extra "KEY_DATA" when that activity
 * calls ARouter.inject in onCreate, before the group is bound to the view.
 */
package com.synovia.telnevik.material.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupDetailActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GroupDetailActivity substitute = (GroupDetailActivity) target;
        // With no such extra in the intent, group ends up null.
        substitute.group = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
