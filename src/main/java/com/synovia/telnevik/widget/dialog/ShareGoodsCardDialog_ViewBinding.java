/*
 * Looks up nine views in a card layout by resource id, checks each one's type, and stores it on a
 * ShareGoodsCardDialog. unbind clears all nine fields and the target, and a second unbind throws.
 * Every lookup is required, so the layout must contain each id with a matching view class.
 */
package com.synovia.telnevik.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ShareGoodsCardDialog_ViewBinding implements Unbinder {
    public ShareGoodsCardDialog target;

    @UiThread
    public ShareGoodsCardDialog_ViewBinding(ShareGoodsCardDialog target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws here with the quoted field name in the
        // message, so binding stops at the first bad view.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_activity_left, "field 'mIvLeft'", ImageView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_activity_right, "field 'mIvRight'", ImageView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mTvSologan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'mTvSologan'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
        target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareGoodsCardDialog target = this.target;
        // target is copied into a local and the field nulled first, so a repeated call finds null
        // and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the card's views be freed even while the
        // ShareGoodsCardDialog object is still held.
        target.mIvImage = null;
        target.mIvLeft = null;
        target.mIvRight = null;
        target.mTvTag = null;
        target.mTvSologan = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvPriceOld = null;
        target.mIvQrcode = null;
    }
}
