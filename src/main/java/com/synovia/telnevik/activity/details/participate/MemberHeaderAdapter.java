/*
 * Shows member avatars in a RecyclerView from a list of MembersBean. setMembers swaps in the list
 * and redraws everything. onBindViewHolder passes the avatar URL to the holder, which loads it
 * with Glide, circle-cropped, with a fallback drawable for placeholder and error. The holder reads
 * its own adapter position to choose the styling: positions 0 to 5 show in colour and position 6
 * in grayscale.
 */
package com.synovia.telnevik.activity.details.participate;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.glide.CircleCropTransformation;
import app.ui.adapter.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.ZalviFenStatus;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class MemberHeaderAdapter extends BaseRecyclerAdapter<MemberHeaderAdapter.MemberHeaderViewHolder> {

    /**
     * Held by reference, not copied. A null or empty list gives zero items.
     */
    public List<ZalviFenStatus.MembersBean> members;

    public MemberHeaderAdapter(Context context) {
        super(context);
    }

    public void setMembers(List<ZalviFenStatus.MembersBean> members) {
        this.members = members;
        // notifyDataSetChanged rebinds every row, since no per-item change is computed.
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(members) ? 0 : members.size();
    }

    @NonNull
    @Override
    public MemberHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberHeaderViewHolder(
                getInflater().inflate(R.layout.telnevik_item_member_head, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MemberHeaderViewHolder holder, int position) {
        // Only positions 0 through 6 are passed to loadAvatar.
        if (position <=6) {
            holder.loadAvatar(members.get(position).getAvatar());
        }
    }

    public static class MemberHeaderViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_head)
        public ImageView mIvHead;

        public MemberHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void loadAvatar(String urlStr) {
            // Uses the holder's current adapter position rather than a parameter, so it must be
            // called while the holder is bound.
            int position = getAdapterPosition();
            // 第7个头像灰度显示
            if (position == 6){
                DrawableRequestBuilder builder = Glide.with(mIvHead.getContext()).load
                        (urlStr);
                builder.placeholder(R.drawable.default_failed_avatar);
                builder.error( R.drawable.default_failed_avatar);
                builder.bitmapTransform(new CircleCropTransformation
                        (mIvHead.getContext
                                ()));
                builder.into(mIvHead);
                ColorMatrix cm= new ColorMatrix();
                // Saturation 0 turns the matrix into a grayscale filter, which is applied over the
                // loaded image.
                cm.setSaturation(0);
                ColorMatrixColorFilter colorFilter =
                        new ColorMatrixColorFilter(cm);
                mIvHead.setColorFilter(colorFilter);
            }else if (position < 6){
                // Holders are recycled, so the gray filter a holder received at position 6 must be
                // removed before it shows a colour avatar.
                mIvHead.clearColorFilter();
                DrawableRequestBuilder builder = Glide.with(mIvHead.getContext()).load
                        (urlStr);
                builder.placeholder(R.drawable.default_failed_avatar);
                builder.error( R.drawable.default_failed_avatar);
                builder.bitmapTransform(new CircleCropTransformation
                        (mIvHead.getContext
                                ()));
                builder.into(mIvHead);
            }
        }
    }
}
