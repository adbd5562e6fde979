/*
 * Binds the rich editor, the camera and album buttons and a save-only menu, and forwards button
 * taps to the screen. Saving takes two steps: the save item asks the editor page for its content,
 * and the page's reply arrives in the value callback, which hands it to the screen's saveContent.
 */
package app.core.editor;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.calderio.mother.manager.R;
import com.synovia.editor.widget.RichEditorView;

/**
 * 编辑区域、拍照和相册按钮，以及保存菜单：保存时先向页面取内容，再交给页面保存。
 */
public class EditorPresenterImpl extends EditorPresenter implements View.OnClickListener {

    public RichEditorView editorView;

    public EditorPresenterImpl(Activity activity, EditorView view) {
        super(activity, view);

        editorView = activity.findViewById(R.id.rich_editor);
        editorView.setPlaceholder(getString(R.string.editor_placeholder));
        // The page hands the content back through the bridge after getContent().
        editorView.setValueCallback(value -> getPresenter().saveContent(value));

        // Both buttons share this listener, and onClick tells them apart by view id.
        activity.findViewById(R.id.btn_camera).setOnClickListener(this);
        activity.findViewById(R.id.btn_album).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_camera) {
            getPresenter().openCamera();
        } else if (v.getId() == R.id.btn_album) {
            getPresenter().openAlbum();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_only_save, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            hideKeyboard();
            // This returns nothing. The content comes back later through the value callback set in
            // the constructor, and the save happens there.
            editorView.getContent();
        }
    }

    @Override
    public void setTitle(int titleRes) {
        getActivity().setTitle(titleRes);
    }

    @Override
    public void setContent(String content) {
        editorView.setContent(content);
    }

    @Override
    public void insertImage(String imageUrl) {
        editorView.insertImage(imageUrl, "");
    }

    @Override
    public void showTip(int messageRes) {
        showToast(messageRes);
    }
}
