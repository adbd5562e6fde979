/*
 * Fills ManagerActivity's fields from its launch intent when ARouter.inject is called. The
 * KEY_OBJECT string is parsed into a list of GoodsCategory through the registered
 * SerializationService, and KEY_TITLE is read directly.
 */
package com.calderio.mother.manager.goods.category.manager;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;

import java.util.List;

public class ManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManagerActivity substitute = (ManagerActivity)target;
    // With no SerializationService, mCategoryList keeps its current value (null in a fresh
    // activity) and only an error is logged.
    if (null != serializationService) {
      substitute.mCategoryList = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<List<GoodsCategory>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCategoryList' in class 'ManagerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The top-level screen is opened without KEY_TITLE, so title is null there.
    substitute.title = substitute.getIntent().getStringExtra("KEY_TITLE");
  }
}
