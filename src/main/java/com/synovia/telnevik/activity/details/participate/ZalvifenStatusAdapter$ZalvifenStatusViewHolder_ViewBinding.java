/*
 * Binds a ZalvifenStatusViewHolder's views by id and routes taps on the help button and the
 * members area to the holder's onViewClickListener. Each tap goes through a debouncing listener,
 * so a second tap that arrives right after the first is dropped. The holder then forwards the
 * tapped view and its adapter position to the adapter's item listener. The two clickable views are
 * kept in fields because unbind must detach their listeners after it clears the holder's fields,
 * and unbind may run only once per binding.
 */
package com.synovia.telnevik.activity.details.participate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ZalvifenStatusAdapter$ZalvifenStatusViewHolder_ViewBinding implements Unbinder {
    public ZalvifenStatusAdapter.ZalvifenStatusViewHolder target;
    public View helpZalvifenView;
    public View membersView;

    @UiThread
    public ZalvifenStatusAdapter$ZalvifenStatusViewHolder_ViewBinding(final ZalvifenStatusAdapter.ZalvifenStatusViewHolder target, View source) {
        this.target = target;
        target.mLLZalvifenAmount = Utils.findRequiredViewAsType(source, R.id.ll_pintaun_amount, "field 'mLLZalvifenAmount'", LinearLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvPositon = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPositon'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvTeamAmount = Utils.findRequiredViewAsType(source, R.id.tv_team_amount, "field 'mTvTeamAmount'", TextView.class);
        target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        View view;
        // The description names both the field and the method, so a missing view reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.btn_help_zalvifen, "field 'mBtnHelpZalvifen' and method 'onViewClickListener'");
        target.mBtnHelpZalvifen = Utils.castView(view, R.id.btn_help_zalvifen, "field 'mBtnHelpZalvifen'", AppCompatButton.class);
        // Kept so unbind can remove this listener, because the holder's own field is nulled there
        // first.
        helpZalvifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the tapped view itself; PinSearchView switches on its id to choose the
                // action.
                target.onViewClickListener(clicked);
            }
        });
        target.mRvMemberHead = Utils.findRequiredViewAsType(source, R.id.rv_member_head, "field 'mRvMemberHead'", SwipeRecyclerView.class);
        // This id has no holder field and is looked up only to attach the click handler, so
        // membersView is its only reference.
        view = Utils.findRequiredView(source, R.id.view_members, "method 'onViewClickListener'");
        membersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickListener(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZalvifenStatusAdapter.ZalvifenStatusViewHolder target = this.target;
        // Calling unbind twice throws, because the first call nulls the target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLLZalvifenAmount = null;
        target.mTvName = null;
        target.mTvStartTime = null;
        target.mTvPhone = null;
        target.mTvPositon = null;
        target.mTvStatus = null;
        target.mTvTeamAmount = null;
        target.mTvTotalNum = null;
        target.mIvHead = null;
        target.mBtnHelpZalvifen = null;
        target.mRvMemberHead = null;
        // Listeners are removed so the detached views no longer call back into the cleared holder.
        helpZalvifenView.setOnClickListener(null);
        helpZalvifenView = null;
        membersView.setOnClickListener(null);
        membersView = null;
    }
}
