/*
 * When ARouter injects a SelectGoodsCatActivity, reads the "KEY_OBJECT" serializable extra into
 * catIds, the ids that start out checked.
 */
package com.synovia.telnevik.template.select.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class SelectGoodsCatActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectGoodsCatActivity substitute = (SelectGoodsCatActivity) target;
        // The unchecked cast expects an ArrayList of strings. A missing extra leaves catIds null,
        // which markCheckedCategories treats as nothing pre-checked.
        substitute.catIds = (ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("KEY_OBJECT");
    }
}
