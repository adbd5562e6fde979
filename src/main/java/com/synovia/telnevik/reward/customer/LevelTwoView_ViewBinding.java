/*
 * Fills seven view fields of a LevelTwoView from a source view and clears them again on unbind.
 * The constructor looks up each view by resource id and casts it to the field's type. unbind nulls
 * the same fields and may run only once per binding.
 */
package com.synovia.telnevik.reward.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LevelTwoView_ViewBinding implements Unbinder {

    /**
     * Holds the bound object until unbind and is null afterward; the null check in unbind uses
     * this to reject a second call.
     */
    public LevelTwoView target;

    @UiThread
    public LevelTwoView_ViewBinding(LevelTwoView target, View source) {
        this.target = target;

        // Each lookup is required: the quoted field name labels the error raised when the id is
        // missing from the source or holds a different view type.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.inner_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'mTvTeamNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevelTwoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any repeated call to unbind hits the guard
        // above instead of running again.
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvAmount = null;
        target.mAppBarLayout = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvTeamNum = null;
    }
}
