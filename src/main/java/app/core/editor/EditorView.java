/*
 * Screen actions the editor's widgets call: add an image by camera or album, and save the content.
 */
package app.core.editor;

import app.mvp.BaseView;

/**
 * 富文本编辑页面：添加图片（拍照、相册）与保存内容。
 */
public interface EditorView extends BaseView {

    void openCamera();

    void openAlbum();

    /**
     * 保存编辑区域的内容（HTML，可能为空）。
     */
    void saveContent(String content);
}
