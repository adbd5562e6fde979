package d.j.g.f1.zenridex;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * Abstract presenter for ZenriDexEditView, constructed with an Activity context.
 */
public abstract class ZenriDexEditPresenter extends BasePresenter<ZenriDexEditView> {


    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view    UI
     */
    public ZenriDexEditPresenter(Activity context, ZenriDexEditView view) {
        super(context, view);
    }
}
