/*
 * When ARouter injects TemplateSelectPresenter, this copies values from the launching Intent into
 * its routed fields. KEY_GOODS and KEY_DATA are read as Parcelable extras and KEY_LIST as a
 * Serializable list. Android returns null for an absent extra, so the field is then left null.
 */
package com.synovia.telnevik.coupon.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateSelectPresenter$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TemplateSelectPresenter substitute = (TemplateSelectPresenter)target;
        substitute.presetGoods = (com.synovia.telnevik.goods.entity.GoodsInfo)substitute.getIntent().getParcelableExtra("KEY_GOODS");
        substitute.selectedGoodsList = (java.util.ArrayList<com.synovia.telnevik.goods.entity.GoodsInfo>) substitute.getIntent().getSerializableExtra("KEY_LIST");
        // KEY_DATA must be present, because onCreate dereferences displayRouter right after
        // injection.
        substitute.displayRouter = (com.synovia.telnevik.template.entity.DisplayRouter)substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
