/*
 * Drives trimming and conversion end to end under Robolectric: the trim screen's done button and
 * name dialog, then ShowProgressActivity converting real ffmpeg-made clips, failing on a missing
 * file, and being cancelled with back. convert() starts the progress screen with the extras the
 * trim screen sends. finish() waits on its converter.c_4 and then idles the main looper. stopTask
 * cancels any leftover i.a.c_4 after each test.
 */
package com.velvebex.videotomp3converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.audioplayer.FieldValidator;
import app.audioplayer.videolist.VideoList;
import com.velvebex.videotomp3converter.videoalbum.ListVideoActivity;
import d.a.a.f;
import d.a.a.i;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class ConvertTest {

    @Before
    public void setUp() {
        Phone.setUp();
    }

    @After
    public void stopTask() throws Exception {
        // With i.a null there is nothing left to stop; otherwise c_4 is cancelled and b() is
        // polled every 10 ms until it gives true, so work from one test cannot run on into the
        // next.
        f t = i.a == null ? null : i.a.c_4;
        if (t != null) {
            t.cancel(true);
            while (!t.b()) Thread.sleep(10);
        }
    }

    /**
     * Runs what the app posted to the main looper, so UI results are in place before the asserts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * video_duration is max − min, so 1000 and 3000 give 2000; setup() takes the screen through
     * create, start and resume before it is returned.
     */
    static ShowProgressActivity convert(String input, String name, int min, int max, String ext) {
        Intent i = new Intent().putExtra("file_name", name).putExtra("min_value", min).putExtra("max_value", max)
                .putExtra("input_file_path", input).putExtra("convert_extension_type", ext).putExtra("video_duration", max - min);
        return Robolectric.buildActivity(ShowProgressActivity.class, i).setup().get();
    }

    /**
     * Waits in get() on c_4, then idles the main looper so that what it posted back reaches the
     * screen.
     */
    static ShowProgressActivity finish(ShowProgressActivity a) throws Exception {
        a.converter.c_4.get();
        idle();
        return a;
    }

    @Test
    public void doneNeedsRangeThenNameDialogStartsProgress() throws Exception {
        File v = TestMedia.video("My clip?.mp4", 4);
        Robolectric.buildActivity(ListVideoActivity.class).setup();
        VideoToMP3Activity a = Robolectric.buildActivity(VideoToMP3Activity.class,
                new Intent().putExtra("position", 0)).setup().get();
        idle();
        // Done with the whole clip still selected only gives the select-range toast and no dialog.
        a.findViewById(R.id.done_layout).performClick();
        assertEquals(a.getString(R.string.select_range_error), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((RecyclerView) a.findViewById(R.id.audio_type_recyceler)).getChildAt(3).performClick();
        // With child 3 of the format grid picked, one plus press moves the start from 0 to 1000.
        a.findViewById(R.id.plus_image_start_point).performClick();
        a.findViewById(R.id.done_layout).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.cancel_image).performClick();
        assertFalse(d.isShowing());
        a.findViewById(R.id.done_layout).performClick();
        d = ShadowDialog.getLatestDialog();
        TextView name = d.findViewById(R.id.filename_edittext);
        View error = d.findViewById(R.id.error_message_text);
        // The name comes from the file name without its extension and with the '?' dropped.
        assertEquals("My clip", name.getText().toString());
        name.setText("");
        d.findViewById(R.id.ok_text).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(d.isShowing());
        name.setText("song");
        // The error hides as soon as the text changes, before ok is pressed.
        assertEquals(View.GONE, error.getVisibility());
        d.findViewById(R.id.ok_text).performClick();
        assertFalse(d.isShowing());

        // The intent holds min 1000, max the full duration and video_duration their difference, so
        // a 4000 ms clip gives 3000; the fourth grid entry is sent as wav.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowProgressActivity.class.getName(), next.getComponent().getClassName());
        long end = VideoList.videos.get(0).duration;
        assertEquals("song", next.getStringExtra("file_name"));
        assertEquals(1000, next.getIntExtra("min_value", -1));
        assertEquals(end, next.getIntExtra("max_value", -1));
        assertEquals(end - 1000, next.getIntExtra("video_duration", -1));
        assertEquals(v.getAbsolutePath(), next.getStringExtra("input_file_path"));
        assertEquals("wav", next.getStringExtra("convert_extension_type"));
    }

    @Test
    public void conversionWritesRangeScansAndReturnsToAlbum() throws Exception {
        File v = TestMedia.video("v.mp4", 4);
        // An existing out.mp3 makes the conversion named out write out1.mp3 instead.
        File taken = new File(FieldValidator.outputFolderPath, "out.mp3");
        taken.getParentFile().mkdirs();
        taken.createNewFile();
        ShowProgressActivity a = finish(convert(v.getAbsolutePath(), "out", 1000, 3000, "mp3"));

        File out = new File(FieldValidator.outputFolderPath, "out1.mp3");
        assertTrue(out.length() > 0);
        String p = ((TextView) a.findViewById(R.id.ProgressCountTextView)).getText().toString();
        assertTrue(p, p.matches("(9\\d|100)%"));
        // The output must be scanned into the media store with the range's 2000 ms (1000 to 3000),
        // allowing 150 ms either way.
        Cursor c = a.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"duration"}, "_data=?", new String[]{out.getAbsolutePath()}, null);
        assertTrue(c.moveToFirst());
        assertEquals(2000, c.getLong(0), 150);
        // Success opens StartActivity on its album tab, index 1, and finishes the screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fragment_postion", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void unreadableInputShowsFailLayout() throws Exception {
        // A path with no file behind it ends in the fail layout instead of the progress layout,
        // with no next screen started.
        ShowProgressActivity a = finish(convert("/nowhere.mp4", "bad", 0, 3000, "mp3"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fail_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.progress_layout).getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Back after a failure finishes at once, without the confirm dialog.
        a.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWhileConvertingAsksThenCancelsAndDeletes() throws Exception {
        // ffmpeg reads a named pipe that stays open, so the conversion runs until it is cancelled
        byte[] clip = Files.readAllBytes(TestMedia.video("clip.mkv", 4).toPath());
        // mkfifo must exit with 0, so this test needs a system that has it.
        File pipe = new File(Environment.getExternalStorageDirectory(), "long.mkv");
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.getAbsolutePath()).start().waitFor());
        CountDownLatch testEnded = new CountDownLatch(1);
        Thread writer = new Thread(() -> {
            try (OutputStream out = new FileOutputStream(pipe)) {
                out.write(clip);
                testEnded.await();
            } catch (Exception e) {
                // ffmpeg was stopped before it read the whole clip
            }
        });
        writer.setDaemon(true); // if ffmpeg never opens the pipe, the writer waits forever
        writer.start();
        try {
            cancelWhileConverting(pipe);
        } finally {
            // Releasing the latch lets the writer close the pipe; join waits at most 10 s for it.
            testEnded.countDown();
            writer.join(10000);
        }
    }

    static void cancelWhileConverting(File input) throws Exception {
        ShowProgressActivity a = convert(input.getAbsolutePath(), "part", 0, 60000, "ogg");
        f task = a.converter.c_4;
        // The first back only asks: cancel_image closes the question, the screen stays and b() is
        // still false.
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.cancel_process_alert),
                ((TextView) d.findViewById(R.id.message_text)).getText().toString());
        d.findViewById(R.id.cancel_image).performClick();
        assertFalse(d.isShowing() || a.isFinishing() || task.b());

        a.onBackPressed();
        // The loop waits for the output to appear, so the confirm below deletes a file that
        // exists; a true b() ends the wait early and fails the next assert.
        File out = new File(a.outputPath);
        while (!out.exists() && !task.b()) Thread.sleep(10);
        assertFalse(task.b());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_text).performClick();
        assertTrue(task.isCancelled() && a.isFinishing());
        assertFalse(out.exists());
        while (!task.b()) Thread.sleep(10);
        // Checked again after the polling loop, so a file written back after the delete fails the
        // test.
        assertFalse(out.exists());
    }
}
