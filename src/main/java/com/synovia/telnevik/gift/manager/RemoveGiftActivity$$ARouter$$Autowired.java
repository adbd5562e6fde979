/*
 * Fills a RemoveGiftActivity's salesId from the "KEY_STRING" string extra of its launch intent
 * when ARouter injects it, after first fetching the SerializationService through ARouter.
 */
package com.synovia.telnevik.gift.manager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RemoveGiftActivity$$ARouter$$Autowired implements ISyringe {
	public SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		RemoveGiftActivity mTarget = (RemoveGiftActivity) target;
		// getStringExtra returns null when the extra is absent, which leaves salesId null.
		mTarget.salesId = mTarget.getIntent().getStringExtra("KEY_STRING");
	}
}
