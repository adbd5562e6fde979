/*
 * Fills SelectCityListActivity.inputList by parsing the "KEY_OBJECT" string extra into a List of
 * Area through ARouter's SerializationService.
 */
package com.synovia.address.app.city;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.entity.area.Area;

import java.util.List;

public class SelectCityListActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectCityListActivity substitute = (SelectCityListActivity)target;
        // If no SerializationService is registered, inputList is left as it was and only an error
        // is logged.
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full List of Area generic type at
            // runtime, so the parser can build Area elements.
            substitute.inputList = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<List<Area>>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mInputList' in class 'SelectCityListActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
