/*
 * Drives the store album screens against a local backend that ManagerScreens starts with the owner
 * signed in. It checks both what the screens show and what the backend's store holds afterwards.
 * As the assertions read the seeded data, album 1 is named 门店环境 and has two photos in the first
 * tab, 新品到店 is in the second tab, and there are three albums in all. Answers arrive
 * asynchronously, so each step waits with idleUntil on a visible effect, and tearDown settles the
 * last answers before stopping the backend.
 */
package com.calderio.mother.manager.bdt;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.bdt.album.AlbumActivity;
import com.calderio.mother.manager.bdt.album.AlbumAddActivity;
import com.calderio.mother.manager.bdt.album.AlbumDetailsActivity;
import com.calderio.mother.manager.bdt.album.AlbumEditActivity;
import com.calderio.mother.manager.bdt.album.AlbumItemActivity;
import com.calderio.mother.manager.bdt.album.AlbumListFragment;
import com.calderio.mother.manager.bdt.album.AlbumSettingActivity;
import com.calderio.mother.manager.test.ManagerScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlbumScreensTest {

    /**
     * A new backend per test, started in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ManagerScreens.start();
        ManagerScreens.signIn("owner");
    }

    @After
    public void tearDown() {
        ManagerScreens.settle(); // answers still on their way (list reloads) arrive in this test, not the next
        backend.stop();
    }

    /**
     * Collects the list fragments in the fragment manager's order. The tests take index 0 as the
     * enabled albums and index 1 as the disabled ones, which the reload after disabling an album
     * bears out.
     */
    private static List<AlbumListFragment> tabs(AlbumActivity screen) {
        List<AlbumListFragment> tabs = new ArrayList<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlbumListFragment) tabs.add((AlbumListFragment) fragment);
        }
        return tabs;
    }

    /**
     * Looks up the list inside the given root, so each tab's own list is read rather than the
     * first list in the activity.
     */
    private static TextView row(View root, int position, int id) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        return ManagerScreens.row(list, position).findViewById(id);
    }

    /**
     * Presses the positive button of the dialog now showing.
     */
    private static void confirm() {
        ManagerScreens.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void albumTabsListTheStoresAlbumsWithTheirPhotoCounts() {
        AlbumActivity screen = ManagerScreens.open("/app/bdt/album", AlbumActivity.class);
        List<AlbumListFragment> tabs = tabs(screen);
        // Both tabs load separately, so the test waits until each holds its one album before
        // reading rows.
        ManagerScreens.idleUntil(() -> tabs.get(0).getCount() == 1 && tabs.get(1).getCount() == 1);

        assertEquals("门店环境", row(tabs.get(0).getView(), 0, R.id.tv_name).getText().toString());
        assertEquals("2", row(tabs.get(0).getView(), 0, R.id.tv_count).getText().toString());
        assertEquals("新品到店", row(tabs.get(1).getView(), 0, R.id.tv_name).getText().toString());
    }

    @Test
    public void editedAlbumIsSavedAndMovesToItsTab() {
        AlbumActivity screen = ManagerScreens.open("/app/bdt/album", AlbumActivity.class);
        List<AlbumListFragment> tabs = tabs(screen);
        ManagerScreens.idleUntil(() -> tabs.get(0).getCount() == 1);

        // Starts the edit screen for row 0; started then fetches the activity that screen
        // launched.
        tabs.get(0).onEditClick(0);
        AlbumEditActivity edit = ManagerScreens.started(screen, AlbumEditActivity.class);
        EditText name = edit.findViewById(R.id.edit_name);
        assertEquals("门店环境", name.getText().toString());
        name.setText("店内环境");
        ((android.widget.CompoundButton) edit.findViewById(R.id.switch_album)).setChecked(false);
        edit.onSure();
        // The edit screen finishes only after the save answer, so the store is read after this
        // wait.
        ManagerScreens.idleUntil(edit::isFinishing);

        JSONObject album = backend.store().find("store_albums", "1");
        assertEquals("店内环境", album.getString("name"));
        assertEquals(0, album.getIntValue("status"));
        // both tabs reload: the album is now among the disabled ones
        ManagerScreens.idleUntil(() -> tabs.get(0).getCount() == 0 && tabs.get(1).getCount() == 2);
    }

    @Test
    public void checkedPhotosAreDeletedAfterConfirming() {
        AlbumActivity screen = ManagerScreens.open("/app/bdt/album", AlbumActivity.class);
        List<AlbumListFragment> tabs = tabs(screen);
        ManagerScreens.idleUntil(() -> tabs.get(0).getCount() == 1);

        tabs.get(0).onItemClick(0);
        AlbumDetailsActivity details = ManagerScreens.started(screen, AlbumDetailsActivity.class);
        RecyclerView grid = details.findViewById(R.id.recycler_view);
        // The photos load after the screen opens; the wait makes sure position 1 exists before it
        // is checked.
        ManagerScreens.idleUntil(() -> grid.getAdapter().getItemCount() > 2);

        // Deleting takes steps in order: enter check mode, check position 1, then press delete and
        // confirm the dialog. Photo 2 goes and photo 1 stays, so only the checked photo is
        // removed.
        ManagerScreens.click(details.findViewById(R.id.btn_delete_check));
        details.toggleChecked(1);
        ManagerScreens.click(details.findViewById(R.id.btn_delete));
        confirm();
        ManagerScreens.idleUntil(() -> backend.store().find("store_album_photos", "2") == null);

        assertNotNull(backend.store().find("store_album_photos", "1"));
    }

    @Test
    public void firstPhotoOpensWithItsNameAndDescription() {
        AlbumActivity screen = ManagerScreens.open("/app/bdt/album", AlbumActivity.class);
        List<AlbumListFragment> tabs = tabs(screen);
        ManagerScreens.idleUntil(() -> tabs.get(0).getCount() == 1);
        tabs.get(0).onItemClick(0);
        AlbumDetailsActivity details = ManagerScreens.started(screen, AlbumDetailsActivity.class);
        RecyclerView grid = details.findViewById(R.id.recycler_view);
        ManagerScreens.idleUntil(() -> grid.getAdapter().getItemCount() > 2);

        // Opens the photo at position 0, which the assertions show is the one named 收银台.
        details.openItem(0);
        AlbumItemActivity item = ManagerScreens.started(AlbumItemActivity.class);
        assertEquals("收银台", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("明亮整洁", ((TextView) item.findViewById(R.id.tv_des)).getText().toString());
    }

    @Test
    public void newAlbumNeedsANameAndPictures() {
        AlbumAddActivity add = ManagerScreens.open("/app/bdt/album/add", AlbumAddActivity.class);
        // With an empty name the save stops at the name error. Once a name is set, the missing
        // pictures stop it with a toast, and the store still holds only its three albums.
        add.onSave();
        android.support.design.widget.TextInputLayout nameLayout = add.findViewById(R.id.text_input_layout_name);
        assertEquals(add.getString(R.string.app_album_edit_name_error), nameLayout.getError().toString());

        ((EditText) add.findViewById(R.id.edit_name)).setText("活动现场");
        add.onSave();
        assertEquals(add.getString(R.string.app_album_edit_images_error), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(3, backend.store().all("store_albums").size());
    }

    @Test
    public void closingTheAlbumIsConfirmedAndStored() {
        AlbumSettingActivity setting = ManagerScreens.open("/app/bdt/album/setting", AlbumSettingActivity.class);
        View close = setting.findViewById(R.id.btn_close);
        // both buttons show until the status arrives, which then hides the open one
        ManagerScreens.idleUntil(() -> setting.findViewById(R.id.btn_open).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, close.getVisibility());

        ManagerScreens.click(close);
        confirm();
        ManagerScreens.idleUntil(setting::isFinishing);

        assertEquals(0, backend.store().find("stores", "1").getIntValue("album_status"));
        assertTrue(setting.findViewById(R.id.btn_open).getVisibility() != View.VISIBLE);
    }

    @Test
    public void newAlbumWithTwoPicturesHoldsBoth() throws Exception {
        // as at the app's start: no storage yet (the upload tasks keep it for the process's life)
        app.upload.UploadTask.bucket = null;
        app.upload.UploadTask.oss = null;
        AlbumAddActivity add = ManagerScreens.open("/app/bdt/album/add", AlbumAddActivity.class);
        ((EditText) add.findViewById(R.id.edit_name)).setText("活动现场");
        // The tap launches the album library's picker, checked by class name.
        ManagerScreens.click(add.findViewById(R.id.layout_add_image));
        assertEquals(com.yanzhenjie.album.app.album.AlbumActivity.class.getName(),
                shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // the picker reads the phone's gallery (none under Robolectric); it hands back two pictures
        ArrayList<AlbumFile> picked = new ArrayList<>();
        // Each file's content is its own name, so the bytes the backend later serves can be
        // matched to the file.
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File file = new File(add.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(file.getPath());
            picked.add(albumFile);
        }
        // Calls the picker's static result callback with the two files, as the picker does when
        // pictures are chosen.
        com.yanzhenjie.album.app.album.AlbumActivity.sResult.onAction(picked);
        assertEquals("2", ((TextView) add.findViewById(R.id.tv_images_count)).getText().toString());

        // Saving uploads both pictures and creates the album; the screen finishes once that is
        // done.
        ManagerScreens.menu(add, R.id.menu_sure);
        ManagerScreens.idleUntil(add::isFinishing);

        // The new album is found by its name, and its id selects its photos from all stored ones.
        String albumId = backend.store().findBy("store_albums", "name", "活动现场").getString("id");
        List<String> urls = new ArrayList<>();
        for (JSONObject photo : backend.store().all("store_album_photos")) {
            if (albumId.equals(photo.getString("album_id"))) urls.add(photo.getString("photo_url"));
        }
        assertEquals(2, urls.size());
        // the uploaded picture, at the URL the backend answers with
        try (InputStream in = new URL(urls.get(1).replace("http://localhost/", backend.url() + "/")).openStream()) {
            assertArrayEquals("b.jpg".getBytes(), in.readAllBytes());
        }
    }
}
