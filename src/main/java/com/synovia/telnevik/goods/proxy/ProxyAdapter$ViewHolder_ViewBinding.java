/*
 * Binds the five views of a goods-list row, one image and four texts, to a
 * ProxyAdapter.ViewHolder's fields by id, and sets them back to null on unbind.
 * ProxyAdapter.ViewHolder's constructor runs this through ButterKnife.bind, so the fields are set
 * before bind is ever called.
 */
package com.synovia.telnevik.goods.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ProxyAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ProxyAdapter.ViewHolder target;

    @UiThread
    public ProxyAdapter$ViewHolder_ViewBinding(ProxyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the row layout or the view has another type;
        // the quoted field name goes into the error.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvOneCount = Utils.findRequiredViewAsType(source, R.id.tv_one_count, "field 'mTvOneCount'", TextView.class);
        target.mTvTwoCount = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'mTvTwoCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProxyAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvOneCount = null;
        target.mTvTwoCount = null;
    }
}
