package app.core.editor.bridge;

/**
 * What the rich editor's page reports through its JavaScript bridge: the edited content and how
 * many images and videos it holds.
 */
public interface EditorListener {

    void onValue(String value);

    void onImageLength(int length);

    void onVideoLength(int length);
}
