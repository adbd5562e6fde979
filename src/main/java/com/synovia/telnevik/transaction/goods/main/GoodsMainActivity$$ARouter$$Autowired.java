/*
 * Copies the int extra "KEY_INTEGER" from the launching intent into GoodsMainActivity.goodsType
 * when ARouter injects the activity. The target must be a GoodsMainActivity. If the extra is
 * absent, the field keeps its current value.
 */
package com.synovia.telnevik.transaction.goods.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsMainActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GoodsMainActivity substitute = (GoodsMainActivity) target;
        substitute.goodsType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.goodsType);
    }
}
