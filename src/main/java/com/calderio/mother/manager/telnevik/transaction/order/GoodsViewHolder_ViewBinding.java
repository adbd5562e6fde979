/*
 * Binder that finds all eight views GoodsViewHolder needs in one item view and nulls them again on
 * unbind. Construction fails fast on any missing or mistyped view. unbind works only once: the
 * first call clears target, and a second call throws IllegalStateException.
 */
package com.calderio.mother.manager.telnevik.transaction.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class GoodsViewHolder_ViewBinding implements Unbinder {
    private GoodsViewHolder target;

    @UiThread
    public GoodsViewHolder_ViewBinding(GoodsViewHolder target, View source) {
        this.target = target;

        // Each lookup uses an id from the row layout; the quoted string only names the field in
        // the error raised when the id is absent or the view has another class.
        target.mIvGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoodsLogo'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_goods_attribute, "field 'mTvAttribute'", TextView.class);
        target.mTvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvSalePrice'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvCount'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'mTvStatus'", TextView.class);
        target.mBtnStatus = Utils.findRequiredViewAsType(source, R.id.btn_goods_status, "field 'mBtnStatus'", Button.class);
        target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the holder no longer references the row's views after
        // unbinding.
        target.mIvGoodsLogo = null;
        target.mTvGoodsName = null;
        target.mTvAttribute = null;
        target.mTvSalePrice = null;
        target.mTvCount = null;
        target.mTvStatus = null;
        target.mBtnStatus = null;
        target.mTvValidTime = null;
    }
}
