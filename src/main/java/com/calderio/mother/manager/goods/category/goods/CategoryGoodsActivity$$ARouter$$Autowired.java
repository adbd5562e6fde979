/*
 * When ARouter injects CategoryGoodsActivity, fills its package-private title and categoryId from
 * the launching intent's "KEY_TITLE" and "KEY_STRING" string extras; either one is null if its
 * extra is absent.
 */
package com.calderio.mother.manager.goods.category.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryGoodsActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		CategoryGoodsActivity substitute = (CategoryGoodsActivity)target;
		substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
		substitute.categoryId = substitute.getIntent().getStringExtra("KEY_STRING");
	}
}
