/*
 * Tests the trim screen on a 6 s clip made by ffmpeg: what it shows, its format grid, the cancel
 * button, the plus, minus and refresh buttons that move the range, and the seeks they ask of the
 * player. setUp fills VideoList.videos through the video list screen before building the trim
 * screen. d keeps that video's duration for the asserts.
 */
package com.velvebex.videotomp3converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audioplayer.VideoListItem;
import app.audioplayer.videolist.VideoList;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.velvebex.videotomp3converter.videoalbum.ListVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoToMP3ActivityTest {
    ActivityController<VideoToMP3Activity> screen;
    VideoToMP3Activity a;
    long d;

    @Before
    public void setUp() throws Exception {
        phone.Phone.setUp();
        TestMedia.video("clip.mp4", 6);
        // the video list fills VideoList.videos from the media store
        Robolectric.buildActivity(ListVideoActivity.class).setup();
        d = VideoList.videos.get(0).duration;
        screen = Robolectric.buildActivity(VideoToMP3Activity.class).setup();
        a = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id, int times) {
        for (int i = 0; i < times; i++) a.findViewById(id).performClick();
    }

    /**
     * Compares the bar's selected bounds, in ms, with the expected ones.
     */
    void range(long min, long max) {
        assertEquals(min, a.rangeSeekbar.getSelectedMinValue());
        assertEquals(max, a.rangeSeekbar.getSelectedMaxValue());
    }

    @Test
    public void showsVideoPicksFormatHidesBannerAndCancels() {
        // a rotation ends the old screen without back: its player is released
        screen.recreate();
        assertNull(a.player);
        a = screen.get();
        assertNotNull(a.player);
        // The 6000 ms end reads 0.06 here, as 1000 ms reads 0.01 in the range test.
        assertEquals("0.06", ((TextView) a.findViewById(R.id.max_value)).getText().toString());
        assertEquals("mp4", ((TextView) a.findViewById(R.id.formate_type)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.banner_AdView).getVisibility());
        RecyclerView grid = a.findViewById(R.id.audio_type_recyceler);
        grid.getChildAt(2).performClick();
        assertEquals(2, ((VideoListItem) grid.getAdapter()).selectedIndex);
        // Cancel releases the player, leaving it null, and finishes the screen.
        click(R.id.cancel_layout, 1);
        assertNull(a.player);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rangeButtonsKeepTwoSecondGapAndVideoEnd() {
        assertEquals(6000, d);
        range(0, d);
        // Each plus or minus press moves its bound by 1000 ms within the clip's 0 to 6000.
        click(R.id.plus_image_start_point, 1);
        range(1000, d);
        assertEquals("0.01", ((TextView) a.findViewById(R.id.min_value)).getText().toString());
        // From 1000, five more presses reach 4000 after three and then stay, since the start keeps
        // 2000 ms below the 6000 ms end.
        click(R.id.plus_image_start_point, 5);
        range(4000, d);
        // The end cannot drop from 6000 to 5000 while the start is at 4000, as that would leave
        // only 1000 ms.
        click(R.id.minus_image_end_point, 1);
        range(4000, d);
        click(R.id.refresh_image_start_point, 1);
        range(0, d);
        // With the start at 0 the end goes 5000, 4000, 3000, 2000, and the fifth press does
        // nothing.
        click(R.id.minus_image_end_point, 5);
        range(0, 2000);
        click(R.id.plus_image_end_point, 1);
        range(0, 3000);
        click(R.id.refresh_image_end_point, 1);
        range(0, d);
        // The end cannot pass the video's end, so plus at 6000 changes nothing.
        click(R.id.plus_image_end_point, 1);
        range(0, d);
    }

    @Test
    public void buttonSeeksToBoundDraggedSinceLastPress() {
        List<Long> seeks = new ArrayList<>();
        // The player is swapped for one that only records seekTo positions.
        a.player = new SimpleExoPlayer(new DefaultRenderersFactory(a), new DefaultTrackSelector(), new DefaultLoadControl(), null) {
            @Override
            public void seekTo(long positionMs) {
                seeks.add(positionMs);
            }
        };
        click(R.id.plus_image_start_point, 1);
        // a drag of the start thumb: the bar tells its change listener
        a.rangeSeekbar.setMinStartValue(3000).setMaxStartValue(d).apply();
        click(R.id.minus_image_end_point, 1);
        // The expected order is 1000 from the start press, then 3000 twice and d − 1000 (5000 for
        // this clip) across the drag and the end press.
        assertEquals(Arrays.asList(1000L, 3000L, 3000L, d - 1000), seeks);
    }
}
