/*
 * Shows the users taking part in an activity as rows with a round avatar, nickname, baby count and
 * phone number. The list comes from setUserList, and each bind reads the item at the row's
 * position. Each holder copies the click listener once when it is created and reports a tap on the
 * row container together with its adapter position. The screen then uses that position to index
 * its own copy of the list.
 */
package com.synovia.telnevik.activity.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.telnevik.activity.entity.ActivityUserBean;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.glide.CircleCropTransformation;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import java.util.List;

public class ActivityUserListAdapter extends BaseRecyclerAdapter<ActivityUserListAdapter.ActivityUserListHolder> {

    /**
     * Held by reference; the owning screen passes the same list it later appends to, so new rows
     * appear after any notify call.
     */
    private List<ActivityUserBean> userList;

    /**
     * Call before the first rows are created, because onCreateViewHolder copies the listener into
     * each holder only once.
     */
    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnViewItemClickListener itemClickListener;


    public ActivityUserListAdapter(Context context){
        super(context);
    }

    @Override
    public int getItemCount() {
        // Before setUserList is called the adapter reports zero rows, so it can be attached to the
        // RecyclerView before any data arrives.
        return userList == null ? 0 : userList.size();
    }

    public void setUserList(List<ActivityUserBean> users) {
        this.userList = users;

        // Redraws every row, since the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivityUserListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ActivityUserListHolder holder = new ActivityUserListHolder(getInflater().inflate(R.layout.telnevik_item_activity_user_list, viewGroup, false));
        // The holder keeps its own copy of the listener; replacing the adapter's listener later
        // does not reach holders that already exist.
        holder.listener = itemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityUserListHolder activityUserListHolder, int position) {
        activityUserListHolder.tvNickName.setText(userList.get(position).getProfile().getNickName());
        // Glide shows the default avatar while loading and again on error, and crops the result
        // into a circle.
        DrawableRequestBuilder request = Glide.with(context).load(userList.get(position).getProfile().getAvatar());
        request.placeholder(R.drawable.default_failed_avatar);
        request.error(R.drawable.default_failed_avatar);
        request.bitmapTransform(new Transformation[]{new CircleCropTransformation(context)});
        request.into(activityUserListHolder.ivHead);

        // Each label is built as resource prefix, value and resource suffix, for example the
        // prefix, then 2, then the suffix for a baby count of two.
        if (context !=null) {
            activityUserListHolder.tvBabyCount.setText(context.getString(R.string.telnevik_activiyty_baby) +
                    userList.get(position).getBabyCount() +
                    context.getString(R.string.telnevik_one));
            activityUserListHolder.tvPhone.setText(context.getString(R.string.telnevik_activity_phone) +
                    userList.get(position).getProfile().getMobile());
        }
    }

    public class ActivityUserListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_baby_count)
        TextView tvBabyCount;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        private OnViewItemClickListener listener;

        public ActivityUserListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cl_item_activity_user_list)
        public void onClickView(View view){
            if (view.getId() == R.id.cl_item_activity_user_list){
                // getAdapterPosition is the row's current position in the adapter, which the
                // listener uses to look the user up; during a pending layout it can be
                // RecyclerView.NO_POSITION.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
