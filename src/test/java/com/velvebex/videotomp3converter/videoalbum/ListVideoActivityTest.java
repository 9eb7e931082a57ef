/*
 * Checks the video list screen with one 2 s clip. After a recreate it holds a single list whose
 * only row is titled from the file name. A tap opens the trim screen for position 0, and the home
 * item goes back to StartActivity and finishes the list.
 */
package com.velvebex.videotomp3converter.videoalbum;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.StartActivity;
import com.velvebex.videotomp3converter.TestMedia;
import com.velvebex.videotomp3converter.VideoToMP3Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class ListVideoActivityTest {

    @Before
    public void setUp() {
        Phone.setUp();
    }

    @Test
    public void listsVideoTapOpensTrimScreenHomeGoesToStart() throws Exception {
        TestMedia.video("clip.mp4", 2);
        ActivityController<ListVideoActivity> screen = Robolectric.buildActivity(ListVideoActivity.class).setup();
        // a rotation restores the one list; none is added over it
        screen.recreate();
        // Idling runs the work posted during recreate before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListVideoActivity activity = screen.get();
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.root_frame)).getChildCount());
        RecyclerView list = (RecyclerView) ((FrameLayout) activity.findViewById(R.id.root_frame)).getChildAt(0);
        assertEquals(1, list.getChildCount());
        TextView title = list.getChildAt(0).findViewById(R.id.video_title);
        // The row title drops the .mp4 extension.
        assertEquals("clip", title.getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        list.getChildAt(0).performClick();
        Intent trim = shadow.getNextStartedActivity();
        assertEquals(VideoToMP3Activity.class.getName(), trim.getComponent().getClassName());
        // The tapped row's index goes as the position extra, 0 for the first row.
        assertEquals(0, trim.getIntExtra("position", -1));

        // Selecting android.R.id.home, the up button's id, must start StartActivity and finish
        // this screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(StartActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
