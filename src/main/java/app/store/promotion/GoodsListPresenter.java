/*
 * Abstract presenter for GoodsListView2 made only of independent setters. It takes flags for
 * selectable, loading, checked, on-sale and stock visibility, and String values for keyword,
 * image, name, brand, unit, category, sales, price, goods code and stock. Sales, price and stock
 * are passed as text rather than numbers, so any formatting is done by the caller.
 */
package app.store.promotion;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class GoodsListPresenter extends BasePresenter<GoodsListView2> {
    public GoodsListPresenter(Activity activity, GoodsListView2 view) {
        super(activity, view);
    }

    public abstract void setSelectable(boolean selectable);

    public abstract void setLoading(boolean loading);

    public abstract void setKeyword(String keyword);

    public abstract void setImage(String image);

    public abstract void setGoodsName(String name);

    public abstract void setBrand(String brand);

    public abstract void setUnit(String unit);

    public abstract void setCategory(String category);

    public abstract void setSales(String sales);

    public abstract void setPrice(String price);

    public abstract void setChecked(boolean checked);

    public abstract void setOnSale(boolean onSale);

    public abstract void setGoodsCode(String code);

    //库存
    public abstract void setStockVisible(boolean stockVisible);

    public abstract void setStock(String stock);

}
