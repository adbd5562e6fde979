/*
 * A single-method callback that receives the editor area's HTML.
 */
package app.core.editor.bridge;

/**
 * 接收富文本编辑区域的内容（HTML）。
 */
public interface EditorValueCallback {

    void onResult(String value);
}
