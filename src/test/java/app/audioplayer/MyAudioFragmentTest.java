/*
 * Drives the My Album tab under Robolectric against the media store. Test files are written into
 * FieldValidator.outputFolderPath, and open builds StartActivity on tab 1. It then polls until the
 * list has an adapter or the no-data view shows. The tests cover which files are listed, the
 * player dialog, and the row menu's rename, share, set-as and delete, each checked in the media
 * store, the file system and the list.
 */
package app.audioplayer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velvebex.videotomp3converter.R;
import com.velvebex.videotomp3converter.StartActivity;
import com.velvebex.videotomp3converter.TestMedia;
import com.velvebex.videotomp3converter.videoalbum.ListVideoActivity;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class MyAudioFragmentTest {
    static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    Activity activity;
    RecyclerView list;

    @Before
    public void setUp() {
        Phone.setUp();
    }

    File audio(String name) throws Exception {
        // Placed in the output folder, the only folder the tab lists.
        return TestMedia.audio(new File(FieldValidator.outputFolderPath, name + ".mp3"), 2);
    }

    void open() throws Exception {
        // The extra key is read as it is spelled here; value 1 selects the My Album tab.
        activity = Robolectric.buildActivity(StartActivity.class,
                new Intent().putExtra("fragment_postion", 1)).setup().get();
        list = activity.findViewById(R.id.join_audio_list);
        // The list loads asynchronously, so this idles the main looper every 50 ms for at most 100
        // rounds (about 5 seconds). It stops as soon as an adapter is set or the no-data view
        // shows.
        for (int i = 0; i < 100 && list.getAdapter() == null && !noData(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    boolean noData() {
        return activity.findViewById(R.id.no_data_relative).getVisibility() == View.VISIBLE;
    }

    View row(int i) {
        // Idling first lets pending binds and layout finish, so child i exists and shows current
        // data.
        shadowOf(getMainLooper()).idle();
        return list.getChildAt(i);
    }

    String title(int i) {
        return ((TextView) row(i).findViewById(R.id.song_title)).getText().toString();
    }

    Cursor query(File f) {
        // Finds the row by its _data path; column 0 is _id and column 1 is title.
        return activity.getContentResolver().query(AUDIO, new String[]{"_id", "title"}, "_data=?",
                new String[]{f.getPath()}, null);
    }

    /** The screen's width, which the row menu's dialogs fill. */
    int width() {
        return activity.getWindow().getDecorView().getWidth();
    }

    /**
     * Opens row 0's menu, runs the item, and returns the latest dialog; for items that open no
     * dialog that is an earlier one, which callers ignore.
     */
    Dialog menu(int item) {
        row(0).findViewById(R.id.song_menu).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void j9ListsConvertedFilesOrNoData() throws Exception {
        open();
        assertTrue(noData());
        // the native ad's "no fill" hides this tab's ad area
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.Ads).getVisibility());
        // Besides two real files, this adds two raw rows: "zero" in the output folder with
        // duration 0, and "elsewhere" outside it. The count of 2 below shows that both are left
        // out.
        audio("a");
        audio("b");
        ContentValues row = new ContentValues();
        row.put("title", "zero");
        row.put("_data", FieldValidator.outputFolderPath + "/zero.mp3");
        row.put("duration", 0);
        activity.getContentResolver().insert(AUDIO, row);
        row.put("title", "elsewhere");
        row.put("_data", "/sdcard/elsewhere.mp3");
        row.put("duration", 1000);
        activity.getContentResolver().insert(AUDIO, row);
        open();
        assertFalse(noData());
        // Only a and b are listed, in that order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("a", title(0));
        assertEquals("b", title(1));
        activity.findViewById(R.id.add_btn).performClick();
        assertEquals(ListVideoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j10TapPlaysInDialog() throws Exception {
        audio("a");
        open();
        row(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AudioListAdapter.mediaPlayer.isPlaying());
        ImageView button = dialog.findViewById(R.id.play_pause);
        assertEquals(R.drawable.pause5, shadowOf(button.getDrawable()).getCreatedFromResId());
        // One second covers two 500 ms progress rounds, so the bar has moved past 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(((android.widget.SeekBar) dialog.findViewById(R.id.player_seekbar)).getProgress() > 0);
        button.performClick();
        assertFalse(AudioListAdapter.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play5, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertTrue(AudioListAdapter.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause5, shadowOf(button.getDrawable()).getCreatedFromResId());
        // After 1500 ms the icon is play5 without a tap, so playback has run to its end and the
        // icon was reset.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(R.drawable.play5, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertTrue(AudioListAdapter.mediaPlayer.isPlaying());
        // Cancelling the dialog must stop the player, as the final assertion checks.
        dialog.cancel();
        shadowOf(getMainLooper()).idle();
        assertFalse(AudioListAdapter.mediaPlayer.isPlaying());
    }

    @Test
    public void j11To14RowMenu() throws Exception {
        File file = audio("a");
        open();
        Cursor c = query(file);
        c.moveToFirst();
        // The content URI built from _id is the value that share and set-as are expected to use.
        Uri uri = Uri.withAppendedPath(AUDIO, c.getString(0));

        Dialog dialog = menu(R.id.rename);
        TextView name = dialog.findViewById(R.id.filename_edittext);
        shadowOf(getMainLooper()).idle();
        // The dialog fills the screen's width, as renameSong sets MATCH_PARENT.
        assertEquals(width(), name.getRootView().getWidth());
        assertTrue(name.getHeight() > 0 && dialog.findViewById(R.id.ok_text).getHeight() > 0);
        name.setText("");
        // An empty name is rejected: the error text shows and nothing is renamed.
        dialog.findViewById(R.id.ok_text).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.error_message_text).getVisibility());
        name.setText("renamed");
        dialog.findViewById(R.id.ok_text).performClick();
        c = query(file);
        c.moveToFirst();
        // The new name reaches both the media store title and the list row.
        assertEquals("renamed", c.getString(1));
        assertEquals("renamed", title(0));

        menu(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("audio/*", share.getType());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Each pair is a choice's view id and the RingtoneManager type it sets: 1 ringtone, 2
        // notification, 4 alarm.
        int[][] choices = {{R.id.set_ringtone, 1}, {R.id.set_notification, 2}, {R.id.set_alarm, 4}};
        for (int[] choice : choices) {
            menu(R.id.set_as).findViewById(choice[0]).performClick();
            assertEquals(uri, RingtoneManager.getActualDefaultRingtoneUri(activity, choice[1]));
        }
        // Every successful choice shows the same toast, so one check after the loop is enough.
        assertEquals(activity.getString(R.string.set_as_done), ShadowToast.getTextOfLatestToast());

        View yes = menu(R.id.action_delete).findViewById(R.id.ok_text);
        shadowOf(getMainLooper()).idle();
        assertEquals(width(), yes.getRootView().getWidth());
        assertTrue(yes.getHeight() > 0);
        yes.performClick();
        // Yes removes the media store row, the file and the list item, leaving the no-data view.
        assertEquals(0, query(file).getCount());
        assertFalse(file.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(noData());
    }
}
