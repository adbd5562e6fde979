/*
 * Fills SelectPresenter's fields from its launch Intent under fixed extra keys: the preselected
 * gifts, the selection limit and the gifts to disable.
 */
package com.synovia.telnevik.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectPresenter t = (SelectPresenter) target;
        t.initialGifts = (ArrayList) t.getIntent().getSerializableExtra("KEY_OBJECT");
        // When KEY_INTEGER is absent, maxCount keeps its current value, which is 0 on a new
        // instance, and onCreate then finishes the screen.
        t.maxCount = t.getIntent().getIntExtra("KEY_INTEGER", t.maxCount);
        t.disabledGifts = (ArrayList) t.getIntent().getSerializableExtra("KEY_GIFT_DATA");
    }
}
