/*
 * Fills the guide screen's list of image resource ids from a serialized string extra, using
 * ARouter's serialization service to parse it.
 */
package com.synovia.telnevik.setting.help;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class GuideActivity$$ARouter$$Autowired implements ISyringe
{
    public SerializationService serializationService;


    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GuideActivity substitute = (GuideActivity) target;
        // Without a registered serialization service, only an error is logged and imageIds keeps
        // whatever value it had.
        if (serializationService != null)
        {
            // The TypeWrapper subclass keeps the generic List<Integer> type at runtime, so the
            // parser builds a list of integers.
            substitute.imageIds = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"),
                    new TypeWrapper<List<Integer>>() {}.getType());
        }
        else
        {
            Log.e("ARouter::",
                    "You want automatic inject the field 'mImageList' in class 'GuideActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
