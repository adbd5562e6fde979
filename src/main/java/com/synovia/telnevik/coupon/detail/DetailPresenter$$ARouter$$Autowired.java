package com.synovia.telnevik.coupon.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter's injector for DetailPresenter, as arouter-compiler writes it for @Autowired fields:
 * mCoupon from the "KEY_OBJECT" parcelable extra.
 */
public class DetailPresenter$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DetailPresenter presenter = (DetailPresenter) target;
        presenter.mCoupon = presenter.getIntent().getParcelableExtra("KEY_OBJECT");
    }
}
