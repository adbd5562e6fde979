/*
 * Binds the seven child views of a recommendation card to the matching fields of a RecommendView,
 * and clears them again on unbind. The constructor looks up each view under source by id and casts
 * it to the field's type, and unbind may then be called only once.
 */
package com.synovia.telnevik.activity.publish.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RecommendView_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    public RecommendView target;

    @UiThread
    public RecommendView_ViewBinding(RecommendView target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent under source or the view has another type;
        // the quoted string names the field in that error.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'mTvMarketPrice'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvTag'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSubName = Utils.findRequiredViewAsType(source, R.id.tv_name_sub, "field 'mTvSubName'", TextView.class);
        target.mTvShareAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvShareAmount'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        RecommendView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call hits the null check above and throws.
        this.target = null;

        target.mIvImage = null;
        target.mTvPrice = null;
        target.mTvMarketPrice = null;
        target.mTvTag = null;
        target.mTvName = null;
        target.mTvSubName = null;
        target.mTvShareAmount = null;
    }
}
