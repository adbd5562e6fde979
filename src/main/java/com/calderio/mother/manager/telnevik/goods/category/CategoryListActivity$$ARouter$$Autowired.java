/*
 * Copies the boolean extra "KEY_BOOLEAN" from a CategoryListActivity's launching intent into its
 * selectMode field when ARouter injects the activity.
 */
package com.calderio.mother.manager.telnevik.goods.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryListActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CategoryListActivity substitute = (CategoryListActivity) target;
        // The field's current value is the default, so an activity started without the extra keeps
        // selectMode false and opens in manage mode.
        substitute.selectMode = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.selectMode);
    }
}
