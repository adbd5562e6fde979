/*
 * Copies the Coupon parcelable stored under "KEY_OBJECT" in the activity's launching intent into
 * EditPresenter.coupon whenever ARouter.inject is called on that activity.
 */
package com.synovia.telnevik.coupon.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditPresenter$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes target is an EditPresenter; passing any other object throws
        // ClassCastException.
        EditPresenter presenter = (EditPresenter) target;
        presenter.coupon = presenter.getIntent().getParcelableExtra("KEY_OBJECT");
    }
}
