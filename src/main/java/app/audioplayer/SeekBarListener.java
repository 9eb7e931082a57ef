/*
 * Seeks the shared player when the user drags a seek bar; the touch callbacks do nothing.
 */
package app.audioplayer;

import android.widget.SeekBar;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public SeekBarListener(AudioListAdapter owner) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic progress updates are skipped, and the progress value goes to seekTo as
        // milliseconds, so the bar's range must be in milliseconds.
        if (fromUser) AudioListAdapter.mediaPlayer.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
