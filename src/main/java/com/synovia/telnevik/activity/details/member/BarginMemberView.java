/*
 * Builds and fills the bargain member screen. The constructor sets up the list with a divider, a
 * load-more footer and a summary header, and links pull-to-refresh to the presenter.
 * BarginMemberActivity calls showBargainMemberWrapper and showBargainMembers after a successful
 * response. After any response it calls setBargainMemberRefreshing and setBargainMemberState to
 * end the loading state. Header widgets are looked up inside the inflated header, while the
 * refresh layout and recycler fields are set through BarginMemberView_ViewBinding.
 */
package com.synovia.telnevik.activity.details.member;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.activity.entity.BarginMember;
import com.synovia.telnevik.activity.entity.BarginMemberWrapper;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.core.market.activity.data.member.BargainMemberAdapter;
import app.core.market.activity.data.member.BargainMemberContract;
import app.core.market.activity.data.member.BargainMemberPresenter;
import app.glide.CircleCropTransformation;
import app.util.DateUtils;
import app.util.NumberUtil;
import widget.common.LoadMoreView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class BarginMemberView extends BargainMemberPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public ImageView ivMemberAvatar;

    public TextView tvPrice;

    public TextView tvStartTime;

    public TextView tvStatus;

    public TextView tvMemberName;

    public TextView tvMemberPhone;

    public TextView tvRemainCount;

    public TextView tvMemberCount;

    public BargainMemberAdapter adapter;

    public BarginMemberView(Activity activity, BargainMemberContract contract) {
        super(activity, contract);

        // mRecyclerView and mRefreshLayout are used right after super returns, so they must
        // already be bound by then.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int size = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, size));

        // The same LoadMoreView serves as the footer and as the load-more indicator, so the state
        // passed to loadMoreFinish shows up in that footer.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        // Inflated with the recycler as parent but not attached, so it gets the parent's layout
        // params while addHeaderView does the placing.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_header_member_bargin, mRecyclerView, false);
        tvStartTime = headView.findViewById(R.id.tv_start_time);
        tvStatus = headView.findViewById(R.id.tv_status);
        ivMemberAvatar = headView.findViewById(R.id.iv_member_avatar);
        tvMemberName = headView.findViewById(R.id.tv_member_name);
        tvMemberPhone = headView.findViewById(R.id.tv_member_phone);
        tvPrice = headView.findViewById(R.id.tv_price);
        tvRemainCount = headView.findViewById(R.id.tv_remain_count);
        tvMemberCount = headView.findViewById(R.id.tv_member_count);
        mRecyclerView.addHeaderView(headView);

        adapter = new BargainMemberAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Pull-to-refresh re-runs the member request through the presenter; the activity's
        // response handler turns the spinner off again.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refreshBargainMembers());
    }

    @Override
    public void showBargainMemberWrapper(BarginMemberWrapper memberWrapper) {
        BarginMember master = memberWrapper.getMaster();

        tvRemainCount.setText(String.valueOf(memberWrapper.getResidueDegree()));
        // Current price arrives in hundredths. Casting to double before dividing keeps the
        // fraction, so 1999 becomes 19.99 before formatCurrency, where integer division would give
        // 19.
        tvPrice.setText(getString(R.string.telnevik_activity_bargined_price_format, NumberUtil.formatCurrency((double) memberWrapper.getCurrentPrice() / 100)));
        // The created time is multiplied by 1000 to get milliseconds, so 90 becomes 90000; the
        // long literal keeps the product from overflowing int.
        tvStartTime.setText(getString(R.string.telnevik_activity_member_time_format, DateUtils.format(memberWrapper.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        // Status 1 shows the in-progress text in orange, and 2 or 3 show success or failure in the
        // primary color. Any other value leaves the text and color as they were.
        switch (memberWrapper.getStatus()) {
            case 1:
                tvStatus.setText(R.string.telnevik_activity_bargin_status_ing);
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorOrange));
                break;
            case 2:
                tvStatus.setText(R.string.telnevik_activity_bargin_status_success);
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorPrimary));
                break;
            case 3:
                tvStatus.setText(R.string.telnevik_activity_bargin_status_failed);
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorPrimary));
                break;
            default:
                break;
        }

        // load the master's avatar into the header
        DrawableRequestBuilder request = Glide.with(getContext()).load(master.getAvatar());
        // Circle-cropped, with the same default avatar shown while loading and when loading fails.
        request.bitmapTransform(new Transformation[]{new CircleCropTransformation(getContext())});
        request.placeholder(R.drawable.default_failed_avatar);
        request.error(R.drawable.default_failed_avatar);
        request.into(ivMemberAvatar);

        tvMemberName.setText(master.getNickName());
        tvMemberPhone.setText(master.getMobile());

        // The count is taken from the size of the returned members list.
        tvMemberCount.setText(getString(R.string.telnevik_activity_member_bargin_count_formt, memberWrapper.getMembers().size()));
    }

    /**
     * {@link BargainMemberPresenter#setBargainMemberRefreshing(boolean)}
     */
    @Override
    public void setBargainMemberRefreshing(boolean refreshing) {
        // The activity sets this true before the first request and false after each response.
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showBargainMembers(List<BarginMember> members) {
        adapter.setMembers(members);
    }

    @Override
    public void setBargainMemberState(boolean loadMore, boolean resetMore) {
        // Passes both flags unchanged to loadMoreFinish; the activity's only call passes false,
        // true.
        mRecyclerView.loadMoreFinish(loadMore, resetMore);
    }
}
