/*
 * Handles the notification choice in setAs's dialog. The song's default-sound change and the toast
 * happen only when the media store has a row for the song's path.
 */
package app.audioplayer;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.view.View;

/**
 * Dismisses the chooser dialog first, then passes the song's file path to setAsType with type code
 * 2.
 */
public class SetAsNotificationListener implements View.OnClickListener {

    /**
     * Kept for setAsType, which reads its context.
     */
    public final AudioListAdapter owner;
    public final Dialog dialog;
    public final SongInfo song;

    public SetAsNotificationListener(AudioListAdapter owner, Dialog dialog, SongInfo song) {

        this.owner = owner;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AudioListAdapter.setAsType(this.owner, RingtoneManager.TYPE_NOTIFICATION, song.path);
    }
}
