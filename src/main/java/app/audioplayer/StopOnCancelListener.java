/*
 * Stops playback and its progress updates when a dialog is cancelled.
 */
package app.audioplayer;

import android.content.DialogInterface;
import android.media.MediaPlayer;

public class StopOnCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {

        MediaPlayer mediaPlayer = AudioListAdapter.mediaPlayer;
        // When the player is null nothing happens, including no callback removal.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            // Removes pending posts of the progress runnable, so updates stop after the reset.
            AudioListAdapter.handler.removeCallbacks(AudioListAdapter.progressRunnable);
        }
    }

    public StopOnCancelListener(AudioListAdapter owner) {

    }
}
