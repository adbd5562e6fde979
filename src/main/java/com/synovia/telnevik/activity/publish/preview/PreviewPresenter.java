/*
 * Opens the activity preview screen, choosing the layout and view class from the activity type
 * carried in the injected PreviewData.
 */
package com.synovia.telnevik.activity.publish.preview;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.activity.publish.preview.PreviewPresenter2;
import app.ui.StatusBarActivity;

/**
 * 类描述：活动预览
 */
public class PreviewPresenter extends StatusBarActivity implements app.activity.publish.preview.PreviewView {

    public PreviewData previewData;

    public PreviewPresenter2 view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 依赖注入
        ARouter.getInstance().inject(this);

        // Runs after injection, which must have set previewData; without a KEY_OBJECT extra it is
        // null and this call throws.
        switch (previewData.getActivityType()) {
            case 1:
            case 2:
            case 3:
                setContentView(R.layout.telnevik_activity_preview_activity);
                // The qualified name picks the local view class over the PreviewView interface
                // this activity implements. The layout is set first because that view's
                // constructor reads a bound TextView.
                view = new com.synovia.telnevik.activity.publish.preview.PreviewView(this, this);
                view.bindPreviewData(previewData);
                break;
            case 4:
                setContentView(R.layout.telnevik_activity_preview_activity_recommend);
                // Type 4 uses the recommend layout and view, which add the expected earnings.
                view = new RecommendView(this, this);
                view.bindPreviewData(previewData);
                break;
            case 5:
                setContentView(R.layout.telnevik_activity_preview_activity);
                view = new com.synovia.telnevik.activity.publish.preview.PreviewView(this, this);
                view.bindPreviewData(previewData);
                break;
            default:
                // Unknown types close the screen at once without setting a layout.
                finish();
        }
    }
}
