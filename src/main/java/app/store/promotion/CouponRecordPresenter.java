/*
 * Abstract presenter bound to CouponView2 and built from an Activity. Subclasses implement
 * refreshing, loading a Page of records, showing one coupon Data object, and showing a Record list
 * with its Page. It has no status filter.
 */
package app.store.promotion;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Data;
import com.synovia.telnevik.coupon.entity.Record;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CouponRecordPresenter extends BasePresenter<CouponView2> {

    public CouponRecordPresenter(Activity activity, CouponView2 view) {
        super(activity, view);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void loadRecordPage(Page page);

    public abstract void showCouponData(Data data);

    public abstract void showRecords(List<Record> records, Page page);
}
