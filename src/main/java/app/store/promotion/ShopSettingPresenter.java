/*
 * Abstract presenter for a ShopSettingView made of one setter per shop field: name, open state,
 * contact name and phone, address, region, detail address, logo, business hours, remark, tag and
 * description, plus visible and editable flags. No method here loads or saves the shop; that is
 * left to subclasses.
 */
package app.store.promotion;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ShopSettingPresenter extends BasePresenter<ShopSettingView> {

    public ShopSettingPresenter(Activity activity, ShopSettingView view) {
        super(activity, view);
    }

    //设置店铺名称
    public abstract void setShopName(String shopName);

    public abstract void setOpenState(boolean isOpen);

    //设置联系人
    public abstract void setContactName(String contactName);

    //设置联系电话
    public abstract void setContactPhone(String phone);

    public abstract void setAddress(String address);

    public abstract void setRegion(String region);

    public abstract void setVisible(boolean visible);

    public abstract void setEditable(boolean editable);

    public abstract void setDetailAddress(String detailAddress);

    public abstract void setLogo(String logo);

    public abstract void setBusinessHours(String businessHours);

    public abstract void setRemark(String remark);

    public abstract void setTag(String tag);

    public abstract void setDescription(String description);
}
