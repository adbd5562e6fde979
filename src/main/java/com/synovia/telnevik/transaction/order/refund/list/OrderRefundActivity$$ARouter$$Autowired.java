/*
 * Fills OrderRefundActivity's autowired tab index from its launch intent when ARouter injects into
 * it, after fetching the router's serialization service.
 */
package com.synovia.telnevik.transaction.order.refund.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderRefundActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderRefundActivity substitute = (OrderRefundActivity)target;
    // getIntExtra falls back to the field's current value, so a missing KEY_INTEGER extra leaves
    // tabIndex unchanged.
    substitute.tabIndex = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.tabIndex);
  }
}
