/*
 * Goes from the main app's home to the honor and video screens, uploads picked files through the
 * upload tasks, and checks what the backend stores and serves. Each picked file holds its own name
 * as bytes, so a stored URL can be checked by reading it back. The honor picture passes through a
 * crop result before it shows in the list. The video is saved twice, and the second save, with no
 * new cover, replaces the stored video while keeping the first cover.
 */
package com.calderio.mother.manager.bdt;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.test.ManagerScreens;
import com.yanzhenjie.album.AlbumFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Backend;
import start.StartScreens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static store.test.StoreScreens.opened;
import static store.test.StoreScreens.tap;

/** The store's honor pictures and video, from the main app's home: uploads change what the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class HonorVideoUploadTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        // A new backend per test, with storage permission granted before any screen opens.
        backend = StartScreens.startBackend();
        StartScreens.grantStorage();
        app.upload.UploadTask.bucket = null; // no storage yet, as at the app's start
        app.upload.UploadTask.oss = null;
    }

    @After
    public void stop() {
        StartScreens.stopBackend(backend);
    }

    /** The gallery picker (it reads the phone's gallery, none under Robolectric) hands back one file. */
    private static ArrayList<AlbumFile> pick(Activity screen, String name, String thumb) throws Exception {
        // Writes the file into the screen's cache dir with its name as content, then delivers it
        // through the picker's static result callback as the picker would.
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes());
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        // A thumbnail is written the same way, and its path becomes the file's thumb path.
        if (thumb != null) picked.setThumbPath(pick(screen, thumb, null).get(0).getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        com.yanzhenjie.album.app.album.AlbumActivity.sResult.onAction(result);
        return result;
    }

    private byte[] served(String url) throws Exception {
        try (InputStream in = new URL(url.replace("http://localhost/", backend.url() + "/")).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void honorPictureIsAddedAndVideoReplaced() throws Exception {
        Activity home = StartScreens.mainAppHome();
        tap(home.getWindow().getDecorView(), "店铺荣誉");
        Activity honor = opened();
        tap(honor.getWindow().getDecorView(), "上传荣誉图片");
        // The picked path is what the crop result hands back below.
        String cropped = pick(honor, "honor.jpg", null).get(0).getPath();
        // the crop screen hands back the cropped picture
        Intent crop = shadowOf(honor).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(cropped);
        // Answers the crop request with RESULT_OK and the one cropped path.
        shadowOf(honor).receiveResult(crop, Activity.RESULT_OK, new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", paths));
        RecyclerView honors = honor.findViewById(R.id.recycler_view);
        ManagerScreens.idleUntil(() -> honors.getAdapter().getItemCount() == 2);
        // Index 1 is the newly added honor, after the one the store already held.
        assertArrayEquals("honor.jpg".getBytes(), served(backend.store().all("store_honors").get(1).getString("pic_url")));

        tap(home.getWindow().getDecorView(), "店铺视频");
        Activity video = opened();
        tap(video.getWindow().getDecorView(), "上传视频");
        pick(video, "first.mp4", "first.jpg");
        // The save item is taken before saving; it hides once the answer comes, and the waits
        // below rely on that.
        android.view.MenuItem save = ((android.support.v7.widget.Toolbar) video.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_save);
        ManagerScreens.menu(video, R.id.menu_save);
        ManagerScreens.idleUntil(() -> !save.isVisible()); // the answer came
        tap(video.getWindow().getDecorView(), "更换视频");
        // No thumbnail this time, so the cover stored from the first save remains.
        pick(video, "second.mp4", null);
        ManagerScreens.menu(video, R.id.menu_save);
        ManagerScreens.idleUntil(() -> !save.isVisible());
        // One record after two saves: the second save replaced the first.
        assertEquals(1, backend.store().all("store_videos").size());
        JSONObject stored = backend.store().all("store_videos").get(0);
        assertArrayEquals("second.mp4".getBytes(), served(stored.getString("video_url")));
        assertArrayEquals("first.jpg".getBytes(), served(stored.getString("cover_url")));
        assertEquals(View.VISIBLE, video.findViewById(R.id.layout_video).getVisibility());
    }
}
