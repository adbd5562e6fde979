/*
 * Fills EditorActivity's injected fields when ARouter.inject runs on it. It fetches the router's
 * serialization service and copies the KEY_STRING extra into content.
 */
package com.synovia.editor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditorActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditorActivity substitute = (EditorActivity)target;
        // Leaves content null when the intent carries no KEY_STRING extra.
        substitute.content = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
