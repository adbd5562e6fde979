/*
 * Keeps the current shop's ShopInfo in AppPreferences behind a lazily created shared instance.
 * saveShopInfo writes the parcelable plus its shop id under a separate key, so getStoreId reads a
 * plain string. getShopInfo and getTelnevikShopInfo read the parcelable back, substituting a new
 * ShopInfo for a missing one. Both methods must use the same key strings as saveShopInfo, or reads
 * find nothing.
 */
package app.store.shop;

import android.support.annotation.Nullable;

import app.config.AppPreferences;
import com.synovia.telnevik.store.entity.TelnevikShopInfo;
import com.synovia.telnevik.store.entity.ShopInfo;

/**
 * 商家信息管理类
 */
public class ShopInfoManager {

    public static ShopInfoManager instance;

    /**
     * Creates the instance on the first call and returns the stored one afterwards.
     */
    public static ShopInfoManager getInstance() {
        if (instance == null) {
            synchronized (ShopInfoManager.class) {
                if (instance == null) {
                    instance = new ShopInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 保存商家信息
     */
    public void saveShopInfo(@Nullable ShopInfo shopInfo) {
        AppPreferences.getInstance().putParcelable("TELNEVIK_KEY_SHOP_INFO_3290", shopInfo);

        // A null shopInfo writes null to the store id key as well as to the parcelable key.
        if (shopInfo != null) {
            // A non-null shopInfo must have a non-null TelnevikShopInfo here.
            AppPreferences.getInstance().putString("TELNEVIK_KEY_STORE_ID", shopInfo.getTelnevikShopInfo().getShopId());
        } else {
            AppPreferences.getInstance().putString("TELNEVIK_KEY_STORE_ID", null);
        }
    }

    /**
     * 获取 StoreId
     */
    public String getStoreId() {
        return AppPreferences.getInstance().getString("TELNEVIK_KEY_STORE_ID", "");
    }

    /**
     * 获取 ShopInfo，未保存时返回空对象
     */
    public ShopInfo getShopInfo() {
        ShopInfo shopInfo = AppPreferences.getInstance().getParcelable("TELNEVIK_KEY_SHOP_INFO_3290", ShopInfo.class);
        // The substitute ShopInfo is not saved, so each call made without stored data returns a
        // new object, and changes to it are lost unless passed to saveShopInfo.
        if (shopInfo == null) {
            shopInfo = new ShopInfo();
        }
        return shopInfo;
    }

    /**
     * 获取 TelnevikShopInfo
     */
    public TelnevikShopInfo getTelnevikShopInfo() {
        // When nothing is saved, this reads from a freshly built ShopInfo and so returns that
        // object's default value.
        return getShopInfo().getTelnevikShopInfo();
    }
}
