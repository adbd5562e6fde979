/*
 * Shows a list of ZalviFenStatus records, one card per record, each with a nested horizontal row
 * of member avatars. The caller replaces the whole list through setStatuses, and each bind fills
 * the card's texts, avatar, member row and status-dependent visibility. Taps are forwarded from
 * each holder to a single OnViewItemClickListener. That listener is handed to holders only as they
 * are created, so it must be set before the first layout.
 */
package com.synovia.telnevik.activity.details.participate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.activity.entity.ZalviFenStatus;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.ui.adapter.BaseRecyclerAdapter;
import app.glide.CircleCropTransformation;
import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ZalvifenStatusAdapter extends BaseRecyclerAdapter<ZalvifenStatusAdapter.ZalvifenStatusViewHolder> {

    /**
     * Held by reference rather than copied, and null until the first setStatuses.
     */
    public List<ZalviFenStatus> statuses;
    public OnViewItemClickListener itemClickListener;

    public ZalvifenStatusAdapter(Context context) {
        super(context);
    }

    public void setStatuses(List<ZalviFenStatus> statuses) {
        this.statuses = statuses;
        // Refreshes everything with no item-level diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows, so onBindViewHolder never reads a
        // null list.
        return CollectionUtils.isEmpty(statuses) ? 0 : statuses.size();
    }

    @NonNull
    @Override
    public ZalvifenStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ZalvifenStatusViewHolder holder = new ZalvifenStatusViewHolder(
                getInflater().inflate(R.layout.telnevik_item_zalvifen_status, parent, false));
        // The listener is copied into each new holder here, so a listener set later reaches only
        // holders created after that point.
        holder.setItemClickListener(itemClickListener);
        return holder;
    }

    public void setOnItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ZalvifenStatusViewHolder holder, int position) {
        holder.bind(statuses.get(position));
    }

    public static class ZalvifenStatusViewHolder extends RecyclerView.ViewHolder {
        public final Resources resources;
        public TextView mTvName;
        public TextView mTvStartTime;
        public TextView mTvPhone;
        public TextView mTvPositon;
        public TextView mTvStatus;
        public TextView mTvTeamAmount;
        public TextView mTvTotalNum;
        public ImageView mIvHead;
        public AppCompatButton mBtnHelpZalvifen;
        public SwipeRecyclerView mRvMemberHead;
        public LinearLayout mLLZalvifenAmount;
        public MemberHeaderAdapter members;
        public OnViewItemClickListener itemClickListener;

        public ZalvifenStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            resources = itemView.getResources();
            ButterKnife.bind(this, itemView);
        }

        public void setItemClickListener(OnViewItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Called by the generated binding for both clickable views; with no listener set, the tap
         * does nothing. getAdapterPosition can return RecyclerView.NO_POSITION while a row is
         * being removed, and that value is passed on unchanged.
         */
        public void onViewClickListener(final View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void bind(ZalviFenStatus status) {
            // The placeholder and the error image are both the default avatar, and the circle
            // transform crops the loaded picture to a round shape.
            DrawableRequestBuilder request = Glide.with(mIvHead.getContext()).load(status.getMaster().getAvatar());
            request.placeholder(R.drawable.default_failed_avatar);
            request.error(R.drawable.default_failed_avatar);
            request.bitmapTransform(new CircleCropTransformation(mIvHead.getContext()));
            request.into(mIvHead);
            mTvName.setText(status.getMaster().getNickName() + resources.getString(R.string.telnevik_zalvifen_head_team));
            // The sold amount is divided by 100 before formatting, so 12345 is shown as the
            // currency form of 123.45.
            mTvTeamAmount.setText(NumberUtil.formatCurrency(status.getSoldMoney() / 100.0));
            mTvPhone.setText(status.getMaster().getMobile());
            // Converts seconds to milliseconds.
            final String time = DateUtils.format(status.getCreatedAt() * 1000, "yyyy-MM-dd HH:mm:ss");
            // The formatted time is appended after the label text, while the member count below is
            // passed as a format argument.
            mTvStartTime.setText(resources.getString(R.string.telnevik_zalvifen_start_time_format) + time);
            mTvTotalNum.setText(resources.getString(R.string.telnevik_zalvifen_total_num_format,
                    status.getMembers().size()));
            // The member adapter, layout manager and decoration are created once per holder and
            // reused when the holder is recycled; adding the decoration on every bind would stack
            // the offsets.
            if (members == null) {
                members = new MemberHeaderAdapter(mIvHead.getContext());
                mRvMemberHead.setLayoutManager(new LinearLayoutManager(mIvHead.getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                mRvMemberHead.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildLayoutPosition(view);
                        if (position != 0) {
                            // A left offset of -50 pixels pulls every avatar after the first over
                            // its left neighbour, which produces an overlapping row.
                            outRect.left = -50;
                        }
                    }
                });
                mRvMemberHead.setAdapter(members);
            }
            // Runs on every bind, so a recycled holder shows the members of its new status.
            members.setMembers(status.getMembers());
            // 2:拼团成功；3:拼团失败
            switch (status.getStatus()) {
                // Failed hides both the help button and the amount row, success hides only the
                // button, and status 1 shows both in orange text. Any other value leaves the text,
                // colour and visibility from the item this holder showed last.
                case 3:
                    mTvStatus.setText(resources.getString(R.string.telnevik_zalvifen_failed));
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorBlack));
                    mBtnHelpZalvifen.setVisibility(View.GONE);
                    mLLZalvifenAmount.setVisibility(View.GONE);
                    break;
                case 2:
                    mTvStatus.setText(resources.getString(R.string.telnevik_zalvifen_success));
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorBlack));
                    mBtnHelpZalvifen.setVisibility(View.GONE);
                    mLLZalvifenAmount.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mTvStatus.setText(resources.getString(R.string.telnevik_zalvifen_assessable));
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorOrange));
                    mBtnHelpZalvifen.setVisibility(View.VISIBLE);
                    mLLZalvifenAmount.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
