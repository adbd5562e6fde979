/*
 * Tests for the video screen reached through the ARouter path "/app/player", with the video
 * address carried in KEY_STRING. Each test navigates through the router, waits until an activity
 * has been started, and takes that Intent. It then builds PlayerActivity with that Intent, so the
 * screen receives exactly the extras the route produced. The first test checks the media source
 * and the ready state; the second checks that the lifecycle pauses and resumes playback.
 */
package com.synovia.telnevik.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import common.test.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerScreenTest {

    @Test
    public void theVideoRouteLoadsTheVideoAndClosesTheLoadingWhenReady() {
        Screens.app();
        ARouter.getInstance().build("/app/player").withString("KEY_STRING", "http://127.0.0.1:8360/media/intro.mp4").navigation();
        // Navigation may start the activity later, so the test waits for a started Intent before
        // taking it.
        Screens.idleUntil(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(Screens.app()).getNextStartedActivity();

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The loading dialog is captured right after setup, before the looper runs, so the test
        // can check that it is later dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Running the main looper lets the player reach the ready state, which should also close
        // the loading dialog.
        ShadowLooper.idleMainLooper();

        SimpleExoPlayer video = (SimpleExoPlayer) ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        assertEquals("http://127.0.0.1:8360/media/intro.mp4",
                ((ExtractorMediaSource) video.getMediaSource()).getUri().toString());
        assertEquals(Player.STATE_READY, video.getPlaybackState());
        assertFalse(loading.isShowing());
    }

    @Test
    public void theVideoPausesWhileTheScreenIsLeftAndPlaysOnReturn() {
        Screens.app();
        ARouter.getInstance().build("/app/player").withString("KEY_STRING", "http://127.0.0.1:8360/media/intro.mp4").navigation();
        Screens.idleUntil(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(Screens.app()).getNextStartedActivity();

        org.robolectric.android.controller.ActivityController<PlayerActivity> screen = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        SimpleExoPlayer video = (SimpleExoPlayer) ((PlayerView) screen.get().findViewById(R.id.video_view)).getPlayer();
        // Pausing the screen must clear playWhenReady, and resuming must set it again.
        screen.pause();
        assertFalse(video.getPlayWhenReady());
        screen.resume();
        assertEquals(true, video.getPlayWhenReady());
    }
}
