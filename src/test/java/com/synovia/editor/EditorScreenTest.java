/*
 * Tests the rich-text editor screen, reached through the ARouter path /editor/rich from a plain
 * caller activity. Its WebView page is driven by calling onPageFinished on the installed client
 * and by answering through the Callback bridge object by hand. openEditor records the started
 * intent, builds the editor from it and lets the page-ready work run. save taps the menu item,
 * checks that the editor asked the page for its HTML, then answers with URL-encoded content. The
 * picture tests clear the upload task's static bucket and oss, sign in against a local Backend,
 * and check whether an insertImage script reaches the page.
 */
package com.synovia.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.synovia.editor.widget.EditorJavascript;
import com.synovia.editor.widget.RichEditorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

import app.ui.SimpleActivity;
import backend.Backend;
import common.test.Screens;

/** The rich-text editor: its page (editor.html) talks to it through the "Callback" bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditorScreenTest {

    /**
     * The activity that starts the editor for a result, so the start is recorded on its shadow.
     */
    private Activity caller;

    @Before
    public void setUp() {
        Screens.app();
        caller = Robolectric.buildActivity(SimpleActivity.class).setup().get();
    }

    /** Opens the editor as a caller does and lets its page load. */
    private EditorActivity openEditor(String content) {
        // Request code 2 makes this a start for a result; the content goes under KEY_STRING and is
        // null for a new text.
        ARouter.getInstance().build("/editor/rich").withString("KEY_STRING", content).navigation(caller, 2);
        Screens.idleUntil(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // The WebView finishes loading the editor page.
        RichEditorView view = editorView(editor);
        // Robolectric's WebView runs no page, so the client's onPageFinished is called with the
        // last loaded URL.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        // Runs main-looper work posted up to 300 ms ahead, which includes the setHtml call the
        // first test checks.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        return editor;
    }

    private static RichEditorView editorView(EditorActivity editor) {
        return editor.findViewById(R.id.rich_editor);
    }

    /** Taps save; the page answers with its content through the bridge. */
    private static void save(EditorActivity editor, String pageContent) throws Exception {
        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        // menu_save exists only once the toolbar menu is filled.
        Screens.idleUntil(() -> toolbar.getMenu().size() > 0);
        toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        ShadowWebView page = shadowOf(editorView(editor));
        // Saving asks the page for its HTML by loading RE.callbackHtml().
        assertEquals("javascript:RE.callbackHtml()", page.getLastLoadedUrl());
        ((EditorJavascript) page.getJavascriptInterface("Callback")).onValue(URLEncoder.encode(pageContent, "UTF-8"));
        // Lets the editor act on the bridge's answer before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void textIsLoadedEditedAndHandedBackToTheCaller() throws Exception {
        EditorActivity editor = openEditor("<p>旧的介绍</p>");
        // Existing content gives the edit title; null content gives the add title, as the
        // empty-content test checks.
        assertEquals(editor.getString(R.string.editor_title_edit), editor.getTitle().toString());
        // The content is passed into the page unchanged inside RE.setHtml.
        assertEquals("javascript:RE.setHtml('<p>旧的介绍</p>');",
                shadowOf(editorView(editor)).getLastEvaluatedJavascript());

        save(editor, "<p>新的介绍</p>");

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The page's new HTML goes back to the caller under KEY_STRING.
        assertEquals("<p>新的介绍</p>", shadowOf(editor).getResultIntent().getStringExtra("KEY_STRING"));
    }

    @Test
    public void emptyContentShowsTheTipAndStays() throws Exception {
        EditorActivity editor = openEditor(null);
        assertEquals(editor.getString(R.string.editor_title_add), editor.getTitle().toString());

        // The page answers with empty content, which must be refused.
        save(editor, "");

        assertEquals(editor.getString(R.string.editor_content_null_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeUploadedIsNotInsertedAndShowsTheTip() throws Exception {
        // no storage yet, and the backend that would hand it out has gone
        app.upload.UploadTask.bucket = null;
        // Cleared so the upload has to ask the backend for storage again.
        app.upload.UploadTask.oss = null;
        // The backend is started from its default seed files only long enough to sign in; once
        // stopped, the session remains but the server is gone.
        Backend backend = Backend.start(0, new File(Backend.defaultSeedDir()));
        Screens.signedIn(backend);
        backend.stop();
        EditorActivity editor = openEditor("<p>介绍</p>");
        // The last script before the pick; an unchanged value at the end shows nothing was
        // inserted.
        String before = shadowOf(editorView(editor)).getLastEvaluatedJavascript();

        // The album hands back a picture; the upload service can't be reached.
        EditorActivity.onImagePicked(editor, "/sdcard/DCIM/missing.jpg");
        String tip = editor.getString(R.string.error_image_upload_failed);
        // The failure surfaces only as this toast, so the test waits for it.
        Screens.idleUntil(() -> tip.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(before, shadowOf(editorView(editor)).getLastEvaluatedJavascript());
    }

    @Test
    public void anUploadedPictureIsInsertedByItsUrl() throws Exception {
        // as at the app's start: no storage yet (the upload tasks keep it for the process's life)
        app.upload.UploadTask.bucket = null;
        // Cleared so the storage details are fetched from the running backend.
        app.upload.UploadTask.oss = null;
        // This backend stays up until the insert is seen, since the upload needs it.
        Backend backend = Backend.start(0, new File(Backend.defaultSeedDir()));
        Screens.signedIn(backend);
        EditorActivity editor = openEditor("<p>介绍</p>");
        // A small real file in the cache dir, so there is something to upload.
        File picture = new File(editor.getCacheDir(), "shop.jpg");
        Files.write(picture.toPath(), "picture".getBytes());

        // The album hands back a picture; it goes up to the storage and its URL into the page.
        EditorActivity.onImagePicked(editor, picture.getPath());
        // The insert script carries the uploaded picture's URL under the local storage path.
        Screens.idleUntil(() -> shadowOf(editorView(editor)).getLastEvaluatedJavascript()
                .startsWith("javascript:RE.insertImage('http://localhost/android/telnevik/"));
        backend.stop();
    }
}
