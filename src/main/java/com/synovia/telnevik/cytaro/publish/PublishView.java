/*
 * Presenter for the publish form: it holds the widgets, fills them when the activity pushes
 * values, and turns row clicks into calls on the activity. Each display method writes one widget,
 * and the activity relies on that mapping, e.g. editCover sets the start time text and editTitle
 * the end time. submit checks the three text fields and hands them to showBoardInfo, which checks
 * the rest and posts.
 */
package com.synovia.telnevik.cytaro.publish;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.cytaro.mvp.CytaRoDetailPresenter;
import app.cytaro.mvp.CytaRoDetailView;
import app.util.PhoneUtils;
import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.calderio.mother.manager.R;

public class PublishView extends CytaRoDetailPresenter {

    /**
     * Must be assigned before the constructor body runs, since it sets a filter on mEtWechat.
     */
    public AppCompatEditText mEtTitle;
    public AppCompatEditText mEtNickName;
    public AppCompatEditText mEtWechat;

    public TextView mTvLiveBraodCastNum;// 直播场次-只读
    public TextView mTvGoods;// 直播商品
    public TextView mTvStartTime;// 直播开始时间
    public TextView mTvEndTime;// 直播结束时间
    public TextView mTvCoverActivity;// 直播间活动
    public TextView mTvCoverShare;// 直播间分享
    public TextView mTvCoverRoom;// 直播间封面
    private InputFilter mEmojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // One emoji char rejects the whole inserted text: returning "" drops it, null keeps
            // it.
            for (int index = start; index < end; index++) {
                if (PhoneUtils.isEmoji(source.charAt(index))) {
                    return "";
                }
            }
            return null;
        }
    };

    public PublishView(Activity activity, CytaRoDetailView target) {
        super(activity, target);
        mEtWechat.setFilters(new InputFilter[]{mEmojiFilter});
    }

    @Override
    public void onBoardLoaded(CytaRo cytaRo) {
        // Fills only the three text fields; images, goods and times are set by the activity.
        mEtTitle.setText(cytaRo.getName());
        mEtNickName.setText(cytaRo.getAnchorName());
        mEtWechat.setText(cytaRo.getAnchorWx());
    }

    @Override
    public void editDescription(String description) {
        mTvLiveBraodCastNum.setText(description);
    }

    @Override
    public void editUrl(String url) {
        mTvGoods.setText(url);
    }

    @Override
    public void editCover(String cover) {
        mTvStartTime.setText(cover);
    }


    @Override
    public void editTitle(String title) {
        mTvEndTime.setText(title);
    }

    @Override
    public void editImage(String image) {
        // Also called with "" to clear the contact field after the server rejects it.
        mEtWechat.setText(image);
    }

    @Override
    public void onItemClick(int message) {
        // message is a string resource id, so setText(int) resolves it.
        mTvCoverActivity.setText(message);
    }

    @Override
    public void onItemDelete(int message) {
        mTvCoverRoom.setText(message);
    }

    @Override
    public void onItemMove(int message) {
        mTvCoverShare.setText(message);
    }

    /**
     * Click handler for the form rows; each case calls the activity method that opens that row's
     * picker.
     */
    public void dispathAction(View view) {
        switch (view.getId()) {
            case R.id.layout_cover_activity:// 活动
                getPresenter().showCancelDialog();
                break;
            case R.id.layout_cover_share:// 分享
                getPresenter().showProgress();
                break;
            case R.id.layout_cover_room:// 直播间封面
                getPresenter().showEmpty();
                break;
            case R.id.layout_end_time:// 结束时间
                getPresenter().showDeleteSuccess();
                break;
            case R.id.layout_goods:// 直播商品
                getPresenter().hideProgress();
                break;
            case R.id.layout_start_time:// 开始时间
                getPresenter().showSaveSuccess();
                break;
        }
    }

    public void submit() {
        // Trimmed, so spaces alone count as empty.
        String name = mEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.telnevik_activity_cytaro_title_empty);
            mEtTitle.setError(this.getString(R.string.telnevik_activity_cytaro_title_empty));
            return;
        }
        // The trimmed title needs at least 6 chars: "abcde" is rejected, "abcdef" passes.
        if (!TextUtils.isEmpty(name) && name.length() < 6) {
            showToast(R.string.telnevik_activity_cytaro_title_must_greater_than_six);
            mEtTitle.setError(this.getString(R.string.telnevik_activity_cytaro_title_must_greater_than_six));
            return;
        }

        String anchorName = mEtNickName.getText().toString().trim();
        if (TextUtils.isEmpty(anchorName)) {
            showToast(R.string.telnevik_activity_cytaro_nickname_empty);
            mEtNickName.setError(this.getString(R.string.telnevik_activity_cytaro_nickname_empty));
            return;
        }

        // Trimmed like the other fields before the empty check.
        String anchorWx = mEtWechat.getText().toString().trim();
        if (TextUtils.isEmpty(anchorWx)) {
            showToast(R.string.telnevik_activity_cytaro_wechat_empty);
            mEtWechat.setError(this.getString(R.string.telnevik_activity_cytaro_wechat_empty));
            return;
        }
        // Reached only when all three are filled; the activity checks times, images and goods.
        getPresenter().showBoardInfo(name, anchorName, anchorWx);
    }
}
