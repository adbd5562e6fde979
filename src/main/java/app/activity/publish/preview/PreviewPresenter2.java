/*
 * Abstract presenter for the publish preview screen; a subclass receives a PreviewData object
 * through bindPreviewData and drives the PreviewView given to the constructor.
 */
package app.activity.publish.preview;

import android.app.Activity;

import com.synovia.telnevik.activity.publish.preview.PreviewData;

import app.mvp.BasePresenter;

public abstract class PreviewPresenter2 extends BasePresenter<PreviewView> {

    public PreviewPresenter2(Activity activity, PreviewView view) {
        super(activity, view);
    }

    /**
     * 绑定预览数据
     *
     * @param data {@link PreviewData}
     */
    public abstract void bindPreviewData(PreviewData data);
}
