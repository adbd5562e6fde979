package com.synovia.telnevik.template.select.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class SelectGoodsActivity$$ARouter$$Autowired implements g_2 {

    public SerializationService serializationService;

    /**
     * routerData comes from the KEY_DATA parcelable extra and is null when the intent lacks it.
     */
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectGoodsActivity substitute = (SelectGoodsActivity) target;
        substitute.routerData = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
