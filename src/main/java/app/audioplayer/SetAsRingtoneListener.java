/*
 * Handles the ringtone choice in setAs's dialog. The ringtone changes, with a toast, only when the
 * media store has a row whose path matches the song's.
 */
package app.audioplayer;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.view.View;

/**
 * Dismisses the chooser dialog first, then passes the song's file path to setAsType with type code
 * 1.
 */
public class SetAsRingtoneListener implements View.OnClickListener {

    /**
     * Kept for setAsType, which reads its context.
     */
    public final AudioListAdapter owner;
    public final Dialog dialog;
    public final SongInfo song;

    public SetAsRingtoneListener(AudioListAdapter owner, Dialog dialog, SongInfo song) {

        this.owner = owner;
        this.dialog = dialog;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AudioListAdapter.setAsType(this.owner, RingtoneManager.TYPE_RINGTONE, song.path);
    }
}
