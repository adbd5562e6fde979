package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import viewbinding.util.ViewFinder;

import com.calderio.mother.manager.R;

public class MarketGridHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    public MarketGridHolder target;

    @UiThread
    public MarketGridHolder_ViewBinding(MarketGridHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mViewTitle = ViewFinder.findView(source, R.id.view_title, "field 'mViewTitle'");
        target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Two row views, in order. This is why bindItem shows at most 2 activities.
        target.mViews = ViewFinder.toList(new View[]{ViewFinder.findView(source, R.id.view_one, "field 'mViews'"),
                ViewFinder.findView(source, R.id.view_two, "field 'mViews'")});
    }

    @Override
    public void unbind() {
        MarketGridHolder target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTitle = null;
        target.mTvTitle = null;
        target.mViews = null;

        // The base bindings are released after this class's fields.
        super.unbind();
    }
}
