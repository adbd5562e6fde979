/*
 * Fills ListActivity's pickMode from the launching intent's "KEY_BOOLEAN" extra when ARouter
 * injects the activity.
 */
package com.calderio.mother.manager.telnevik.shipping;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ListActivity$$ARouter$$Autowired implements ISyringe{

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ListActivity substitute = (ListActivity)target;
        // The field's current value is the fallback, so without the extra pickMode keeps its
        // default of false.
        substitute.pickMode = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.pickMode);
    }
}
