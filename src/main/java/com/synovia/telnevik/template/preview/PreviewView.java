/*
 * Presenter-side view for the template preview screen. It holds the name, usage-count,
 * action-button and image views, fills the labels for either preview type, and loads the preview
 * picture. PreviewView_ViewBinding sets the view fields, and presses on the action button go out
 * through getPresenter().refresh().
 */
package com.synovia.telnevik.template.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.template.entity.Template;
import com.calderio.mother.manager.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import template.preview.PreviewPresenter2;
import app.util.ScreenUtil;

public class PreviewView extends PreviewPresenter2 {

    public AppCompatButton mBtnAction;
    public TextView mTvName;
    public TextView mTvUseCount;
    public ImageView mIvImage;

    public PreviewView(Activity activity, template.preview.PreviewView host) {
        super(activity, host);
    }

    /**
     * Labels for previewType 2 (copy page). onTemplateSaved below is the counterpart for type 1
     * and differs only in its string resources.
     */
    @Override
    public void onTemplateLoaded(Template template) {
        mTvName.setText(template.getName());
        mTvUseCount.setText(getString(R.string.telnevik_template_count_copy_page, template.getUsedCount()));
        mBtnAction.setText(R.string.telnevik_template_action_copy_page);
    }

    @Override
    public void onTemplateSaved(Template template) {
        mTvName.setText(template.getName());
        mTvUseCount.setText(getString(R.string.telnevik_template_count_use_template, template.getUsedCount()));
        mBtnAction.setText(R.string.telnevik_template_action_use_template);
    }

    @Override
    public void showMessage(String message) {
        // Loads the URL passed as message as a Bitmap, so its real pixel size is known before it
        // is shown.
        Glide.with(getContext())
                .load(message)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                        final int width = bitmap.getWidth();
                        final int height = bitmap.getHeight();

                        // 图片按屏幕宽度等比缩放
                        final ViewGroup.LayoutParams params = mIvImage.getLayoutParams();
                        final float screenWidth = ScreenUtil.screenWidth;
                        params.width = (int) screenWidth;
                        // The height keeps the aspect ratio at screen width. For example, a
                        // 750x1500 bitmap on a 1080-wide screen gets 1500/750*1080 = 2160. The
                        // float cast avoids integer division, which would turn 1000/750 into 1.
                        params.height = (int) ((float) height / width * screenWidth);
                        mIvImage.setLayoutParams(params);
                        mIvImage.setImageBitmap(bitmap);
                    }
                });
    }

    public void dispatchAction(View view) {
        // Only btn_action is handled; clicks from any other view id are ignored.
        if (view.getId() == R.id.btn_action) {
            getPresenter().refresh();
        }
    }
}
