/*
 * Copies AddActivity's templateMode, goodsInfo and type from the launch Intent's KEY_BOOLEAN,
 * KEY_GOODS and KEY_INTEGER extras, after looking up the router's SerializationService.
 */
package com.synovia.telnevik.goods.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.GoodsInfo;

public class AddActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddActivity substitute = (AddActivity) target;
        // Missing boolean and int extras keep the field's current value; a missing KEY_GOODS
        // leaves goodsInfo null, which AddActivity.onCreate treats as add mode.
        substitute.templateMode = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.templateMode);
        substitute.goodsInfo = substitute.getIntent().getParcelableExtra("KEY_GOODS");
        substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);
    }
}
