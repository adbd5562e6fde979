/*
 * Abstract widget side of the rich-text editor screen. The screen, reached as EditorView, drives
 * it to set the title, load content, insert an image and show a tip.
 */
package app.core.editor;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * 富文本编辑页面的视图层。
 */
public abstract class EditorPresenter extends BasePresenter<EditorView> {

    public EditorPresenter(Activity activity, EditorView view) {
        super(activity, view);
    }

    public abstract void setTitle(int titleRes);

    /**
     * 载入要编辑的内容。
     */
    public abstract void setContent(String content);

    public abstract void insertImage(String imageUrl);

    public abstract void showTip(int messageRes);
}
