/*
 * A share sheet built on PeekDialog that lets callers pick which targets appear, add an optional
 * tip and receive the tapped target through OnShareListener. Builder-style setters store state
 * that onCreate applies once to the inflated layout, so they must be called before the dialog is
 * first shown. Every tap on a bound view goes to onClickView, which notifies the listener and
 * dismisses.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

import ui.dialog.PeekDialog;

public class ShareDialog extends PeekDialog {

    public interface OnShareListener {
        void onWechatClick();

        void onWechatCircleClick();

        void onBannerClick();

        void onQqClick();
    }

    /**
     * Abstract, so callers still implement the other three methods; only onBannerClick gets an
     * empty default.
     */
    public static abstract class ShareListenerAdapter implements OnShareListener {
        @Override
        public void onBannerClick() {

        }
    }

    public TextView mTvTip;

    public TextView mTvTipContent;

    public View mViewWechat;

    public View mViewCircel;

    public View mViewQQ;

    public View mViewBanner;

    /**
     * Resolved tip text; when null or empty, onCreate does not reveal the tip rows.
     */
    public String tip;

    public OnShareListener listener;

    // 1: wechat, 2: wechat circle, 3: QQ, 4: banner
    public int[] visibleTypes = new int[]{1, 2, 3, 4};

    public static ShareDialog create(Context context) {
        return new ShareDialog(context);
    }

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    /**
     * Replaces the whole list; setVisibleTypes(1, 3) makes only the wechat and QQ views visible,
     * while unlisted views keep the visibility set in the layout.
     */
    public ShareDialog setVisibleTypes(int... visibleTypes) {
        this.visibleTypes = visibleTypes;
        return ShareDialog.this;
    }

    public ShareDialog setTip(@StringRes int tip) {
        this.tip = getContext().getString(tip);
        return ShareDialog.this;
    }

    public ShareDialog setListener(OnShareListener listener) {
        this.listener = listener;
        return ShareDialog.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_share_dialog);
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(tip)) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTipContent.setVisibility(View.VISIBLE);
            mTvTipContent.setText(tip);
        }

        // Numbers outside 1 to 4 match no case and are skipped; a repeated number just sets the
        // same view visible again.
        for (int i = 0; i < visibleTypes.length; i++) {
            switch (visibleTypes[i]) {
                case 1:
                    mViewWechat.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mViewCircel.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mViewQQ.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    mViewBanner.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * listener must be set before any target is tapped, since it is called directly. The cancel
     * button matches no case and only dismisses.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                listener.onWechatClick();
                break;
            case R.id.tv_wechat_circle:
                listener.onWechatCircleClick();
                break;
            case R.id.tv_qq:
                listener.onQqClick();
                break;
            case R.id.tv_banner:
                listener.onBannerClick();
                break;
        }
        ShareDialog.this.dismiss();
    }
}
