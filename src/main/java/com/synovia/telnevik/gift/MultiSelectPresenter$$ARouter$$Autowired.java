/*
 * When ARouter injects MultiSelectPresenter, this fills its fields from the launch Intent.
 * preselected comes from the serializable extra KEY_DATA. maxNum comes from the int extra
 * KEY_INTEGER and keeps its current value when that extra is absent.
 */
package com.synovia.telnevik.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MultiSelectPresenter$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        MultiSelectPresenter substitute = (MultiSelectPresenter) target;
        // The cast is unchecked, and preselected becomes null when the extra is missing.
        substitute.preselected = (java.util.ArrayList<com.synovia.telnevik.gift.entity.Gift>) substitute.getIntent().getSerializableExtra("KEY_DATA");
        substitute.maxNum = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.maxNum);
    }
}
