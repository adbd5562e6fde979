package app.address.location;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * P 表示 presenter，负责 View 和 Model 间交互的逻辑层。
 *
 */

public abstract class LocationBasePresenter extends BasePresenter<LocationView> {

    /**
     * Subclasses show the text address and play the locate animation, which ends by calling
     * LocationView.onLocationReady.
     */
    public LocationBasePresenter(Activity activity, LocationView view) {
        super(activity, view);
    }

    /**
     * 展示位置信息。
     *
     * @param address 表示文本地址。
     */
    public abstract void showAddress(String address);

    /**
     * 播放定位图标动画。
     */
    public abstract void playLocateAnimation();

}
