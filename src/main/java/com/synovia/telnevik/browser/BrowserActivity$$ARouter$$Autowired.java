/*
 * Fills BrowserActivity's url, title, data and shareEnabled fields from the launch intent extras
 * during ARouter injection.
 */
package com.synovia.telnevik.browser;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrowserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        BrowserActivity substitute = (BrowserActivity)target;
        // Each string extra becomes null when absent, which BrowserActivity.onCreate uses to
        // choose between loading a URL, loading HTML, or closing.
        substitute.url = substitute.getIntent().getStringExtra("KEY_URL");
        substitute.title = substitute.getIntent().getStringExtra("KEY_STRING");
        substitute.data = substitute.getIntent().getStringExtra("KEY_DATA");
        // Falls back to the field's current value, so shareEnabled stays false unless the extra is
        // given.
        substitute.shareEnabled = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.shareEnabled);
    }
}
