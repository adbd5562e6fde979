/*
 * Fills EditGroupActivity's group field from the intent extra "KEY_DATA" when ARouter.inject is
 * called on that activity. The key matches the one GroupDetailActivity.openEditor uses with
 * withParcelable.
 */
package com.synovia.telnevik.material.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditGroupActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditGroupActivity substitute = (EditGroupActivity) target;
        // If the extra is absent, group is set to null.
        substitute.group = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
